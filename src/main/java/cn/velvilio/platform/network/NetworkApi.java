/*
 * Hands out Retrofit-backed ApiService proxies, with one Retrofit per backend base URL that is
 * built on first request and cached in a static field. Every getter except getMuckApiService goes
 * through createRetrofit. That helper wires the OkHttp client from initRCOkhttp, the RxJava call
 * adapter and the project's converter, so service methods return RxJava observables.
 * getMuckApiService instead uses initZtOkhttp and a base URL built from ApiUrl.HOST. Only the
 * Retrofit is reused: each getter call creates a new ApiService proxy from it.
 */
package cn.velvilio.platform.network;

import cn.velvilio.trafficnetwork.OkhttpClients;
import cn.velvilio.utils.Retrofit2ConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class NetworkApi {
    /**
     * Cached Retrofit instances, one per backend. Each stays null until its getter first runs and
     * is never reset here.
     */
    private static Retrofit userCenterRetrofit;
    private static Retrofit muckUserCenterRetrofit;
    private static Retrofit mobileRetrofit;
    private static Retrofit envRetrofit;
    private static Retrofit videoRetrofit;
    private static Retrofit lawRetrofit;
    private static Retrofit levyRetrofit;
    private static Retrofit facilityRetrofit;
    private static Retrofit rubbishRetrofit;
    private static Retrofit muckRetrofit;
    private static Retrofit newMuckRetrofit;

    /**
     * Builds a Retrofit for one base URL. The RxJava call adapter is what lets the activities
     * chain map and compose on service results. Retrofit rejects a base URL that does not end in a
     * slash, so each ApiUrl constant passed here must end with one.
     */
    private static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(OkhttpClients.initRCOkhttp())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build();
    }

    public static ApiService getUserApiService() {
        // Lazy check: the first caller builds the Retrofit, and later callers reuse the stored
        // instance.
        if (null == userCenterRetrofit) {
            userCenterRetrofit = createRetrofit(ApiUrl.BASE_API_USER);
        }
        return userCenterRetrofit.create(ApiService.class);
    }

    public static ApiService getMuckUserApiService() {
        if (null == muckUserCenterRetrofit) {
            muckUserCenterRetrofit = createRetrofit(ApiUrl.BASE_MUCK_API_USER);
        }
        return muckUserCenterRetrofit.create(ApiService.class);
    }

    public static ApiService getMobileApiService() {
        if (null == mobileRetrofit) {
            mobileRetrofit = createRetrofit(ApiUrl.BASE_API_MOBILE);
        }
        return mobileRetrofit.create(ApiService.class);
    }

    public static ApiService getEnvApiService() {
        if (null == envRetrofit) {
            envRetrofit = createRetrofit(ApiUrl.BASE_API_ENV);
        }
        return envRetrofit.create(ApiService.class);
    }

    public static ApiService getVideoApiService() {
        if (null == videoRetrofit) {
            videoRetrofit = createRetrofit(ApiUrl.BASE_API_VIDEO);
        }
        return videoRetrofit.create(ApiService.class);
    }

    public static ApiService getLawApiService() {
        if (null == lawRetrofit) {
            lawRetrofit = createRetrofit(ApiUrl.BASE_API_LAW);
        }
        return lawRetrofit.create(ApiService.class);
    }

    public static ApiService getLevyApiService() {
        if (null == levyRetrofit) {
            levyRetrofit = createRetrofit(ApiUrl.BASE_API_LEVY);
        }
        return levyRetrofit.create(ApiService.class);
    }

    public static ApiService getFacilityApiService() {
        if (null == facilityRetrofit) {
            facilityRetrofit = createRetrofit(ApiUrl.BASE_API_FACILITY);
        }
        return facilityRetrofit.create(ApiService.class);
    }

    public static ApiService getRubbishApiService() {
        if (null == rubbishRetrofit) {
            rubbishRetrofit = createRetrofit(ApiUrl.BASE_API_RUBBISH_SORT);
        }
        return rubbishRetrofit.create(ApiService.class);
    }

    public static ApiService getMuckApiService() {
        if (null == muckRetrofit) {
            // Built inline rather than through createRetrofit because it needs the other OkHttp
            // client, from initZtOkhttp. Its base URL is ApiUrl.HOST followed by "/muck-api/", so
            // relative ApiService paths resolve under that segment.
            muckRetrofit = new Retrofit.Builder()
                    .client(OkhttpClients.initZtOkhttp())
                    .baseUrl(ApiUrl.HOST + "/muck-api/")
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .build();
        }
        return muckRetrofit.create(ApiService.class);
    }

    public static ApiService getNewMuckApiService() {
        // Goes through createRetrofit with the shared client and BASE_API_MUCK, cached separately
        // from muckRetrofit.
        if(null == newMuckRetrofit) {
            newMuckRetrofit = createRetrofit(ApiUrl.BASE_API_MUCK);
        }
        return newMuckRetrofit.create(ApiService.class);
    }
}
