/*
 * Builds each CcApiService instance on first request and caches it, so later calls return the same
 * object, one per host. Both instances share the same OkHttp client setup and the same converter
 * order, scalars before Gson, so String bodies and replies stay raw text while other types become
 * JSON.
 */
package cn.velvilio.network;

import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.trafficnetwork.OkhttpClients;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 旧版接口的Retrofit实例：用户中心（登录、菜单、消息）和人车平台
 */
public class RetrofitHelper {
    private static CcApiService ccApis;
    private static CcApiService renCheApis;

    public static CcApiService getCcApis() {
        if (ccApis == null) {
            ccApis = create(ApiUrl.BASE_API_USER);
        }
        return ccApis;
    }

    /**
     * Plain alias: returns the very same user-center instance as getCcApis.
     */
    public static CcApiService getCcApis1() {
        return getCcApis();
    }

    public static CcApiService getRenCheApis() {
        if (renCheApis == null) {
            // The mobile base URL is read only on this first call; the cached instance keeps it
            // even if getApiMobile returns something else later.
            renCheApis = create(ApiUrl.getApiMobile());
        }
        return renCheApis;
    }

    /**
     * Converter order matters: Retrofit uses the first factory that accepts a type, so swapping
     * these would send String bodies through Gson as quoted JSON.
     */
    private static CcApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .client(OkhttpClients.initRCOkhttp())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CcApiService.class);
    }
}
