/*
 * Builds OkHttp clients that differ only in which saved preference supplies the Authorization
 * header: initRCOkhttp reads "access_token" and the other factories read "traffictoken". Each call
 * builds a new client with a 15 s connect timeout and a 30 s read timeout.
 */
package cn.velvilio.trafficnetwork;

import com.prinenor.commonlibrary.base.BaseApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp客户端：每个请求带上该平台登录时保存的token
 */
public class OkhttpClients {

    /** 智慧交通平台 */
    public static OkHttpClient initZtOkhttp() {
        return tokenClient("traffictoken");
    }

    /** 人车平台及新平台 */
    public static OkHttpClient initRCOkhttp() {
        return tokenClient("access_token");
    }

    public static OkHttpClient initSingleCarDetailOkhttp() {
        return tokenClient("traffictoken");
    }

    public static OkHttpClient initCaseOkhttp() {
        return tokenClient("traffictoken");
    }

    public static OkHttpClient initMessageOkhttp() {
        return tokenClient("traffictoken");
    }

    private static OkHttpClient tokenClient(final String tokenKey) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read on every request, so a token saved after the client was
                    // built is still used; "" is passed as the default, and header() replaces any
                    // Authorization header already on the request.
                    Request request = chain.request().newBuilder()
                            .header("Authorization", BaseApplication.mPref.get(tokenKey, ""))
                            .build();
                    return chain.proceed(request);
                })
                .build();
    }
}
