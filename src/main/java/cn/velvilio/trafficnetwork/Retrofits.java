/*
 * Builds Retrofit clients for the app's backends and turns service interfaces into callable
 * proxies: each createXxxService method calls a matching getter and hands its result to
 * createService. Every getter pairs an OkHttpClient from OkhttpClients with a base URL, the RxJava
 * call adapter and a converter, most often Gson in lenient mode. Apart from getMessageRetrofit,
 * which builds once and then reuses messageRetrofit, the getters build a new client and Retrofit
 * on every call and store it in a static field. getTrafficRetrofit, getMobileTerminalRetrofit and
 * getAuthorityRetrofit all write authorityRetrofit, so that field holds whichever of them ran
 * last.
 */
package cn.velvilio.trafficnetwork;

import cn.velvilio.platform.network.ApiUrl;
import cn.velvilio.ui.activity.MainActivity;
import cn.velvilio.utils.Retrofit2ConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit对象的管理类
 */
public class Retrofits {

    /**
     * Each slot is written by its getter and its setter; only messageRetrofit is read back by its
     * getter, the others are replaced by a fresh instance on every get.
     */
    private static Retrofit ztRetrofit = null;
    private static Retrofit lxRetrofit = null;
    private static Retrofit singleCarRetrofit = null;
    private static Retrofit singleCarDetailRetrofit = null;
    private static Retrofit caseRetrofit = null;
    private static Retrofit loginRetrofit = null;
    private static Retrofit messageRetrofit=null;
    /**
     * 智慧交通系统(交通态势) 中的所有service
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createTrafficService(Class<S> serviceClass) {
        // Traffic services reach ApiUrl.HOST with the Zt OkHttp client and lenient Gson; a new
        // Retrofit is built for every service created here.
        return createService(serviceClass,getTrafficRetrofit());
    }
    public static <S> S createTRencheService(Class<S> serviceClass) {
        // The three mobile-terminal factories differ only in the GlobalUrls address passed to
        // getMobileTerminalRetrofit, so they share its client and converter setup.
        return createService(serviceClass, getMobileTerminalRetrofit(GlobalUrls.MOBILE_TERMINAL));
    }

    public static <S> S intelligentVideoService(Class<S> serviceClass) {
        return createService(serviceClass, getMobileTerminalRetrofit(GlobalUrls.INTELLIGENT_VIDEO));
    }

    public static <S> S environmentMonitorService(Class<S> serviceClass) {
        return createService(serviceClass, getMobileTerminalRetrofit(GlobalUrls.ENVIRONMENT_MONITOR));
    }
    /**
     * Same configuration as getLoginRetrofit (Zt client, ApiUrl.HOST, lenient Gson), but the
     * result is kept in authorityRetrofit.
     */
    public static Retrofit getTrafficRetrofit() {
        OkHttpClient okHttpClient = OkhttpClients.initZtOkhttp();
        // A lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        authorityRetrofit=new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiUrl.HOST)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return authorityRetrofit;
    }

    /**
     * Unlike the other getters, the base URL comes from the caller and responses go through
     * Retrofit2ConverterFactory on the RC OkHttp client; Retrofit's builder rejects a base URL
     * whose path does not end in a slash.
     */
    public static Retrofit getMobileTerminalRetrofit(String baseUrl) {
        OkHttpClient okHttpClient = OkhttpClients.initRCOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        authorityRetrofit=new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .build();
        return authorityRetrofit;
    }
    /**
     * Declared below the methods that assign it; Java resolves static fields by name inside method
     * bodies, so the position does not matter.
     */
    private static Retrofit authorityRetrofit=null;

    /**
     * 权限相关的api
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createAuthorityService(Class<S> serviceClass) {
        // Authority calls use MainActivity.TEST_AUTHORITY_MENU as the base address with the Zt
        // client and lenient Gson.
        return createService(serviceClass, getAuthorityRetrofit());
    }

    public static Retrofit getAuthorityRetrofit() {
        OkHttpClient okHttpClient = OkhttpClients.initZtOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
         authorityRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(MainActivity.TEST_AUTHORITY_MENU)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return authorityRetrofit;
    }

    public static Retrofit getZtRetrofit() {
        OkHttpClient okHttpClient = OkhttpClients.initZtOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Converter order matters: Retrofit asks factories in the order added, so String and
        // primitive bodies go to the scalars converter before Gson, which would otherwise accept
        // every type.
        ztRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiUrl.HOST)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return ztRetrofit;
    }

    /**
     * 创建一个请求实例
     *
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createService(Class<S> serviceClass) {
        // The default factory: services created without a Retrofit go to ApiUrl.HOST through
        // getZtRetrofit, the only configuration here that also converts plain strings.
        return createService(serviceClass, getZtRetrofit());
    }

    public static <S> S createService(Class<S> serviceClass, Retrofit retrofit) {
        // The getters in this class never return null, so this guard only fires for a
        // caller-supplied Retrofit, failing with a readable message before create is reached.
        if (retrofit == null) {
            throw new NullPointerException("retrofit 不能为null");
        }
        // Retrofit builds a dynamic proxy for serviceClass, which must be an interface; its
        // annotated methods become HTTP calls whose Rx return types the RxJava adapter supplies.
        return retrofit.create(serviceClass);
    }

    public static Retrofit getLxRetrofit() {
        OkHttpClient okHttpClient = OkhttpClients.initZtOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Same setup as getZtRetrofit but aimed at GlobalUrls.LXHOST and without the scalars
        // converter.
        lxRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(GlobalUrls.LXHOST)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return lxRetrofit;
    }

    /**
     * 用于辆位模块，初始化
     *
     * @return
     */
    public static Retrofit getSingleCarRetrofit() {
        OkHttpClient okHttpClient = OkhttpClients.initZtOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Bicycle location calls reach GlobalUrls.HOST2 with the Zt client and lenient Gson.
        singleCarRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(GlobalUrls.HOST2)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return singleCarRetrofit;
    }

    /**
     * 用于单车定位
     *
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createSingleCarService(Class<S> serviceClass) {
        return createService(serviceClass, getSingleCarRetrofit());
    }

    public static Retrofit getSingleCarDetailRetrofit() {
        // Only the OkHttp client differs from getSingleCarRetrofit: both use GlobalUrls.HOST2, but
        // this one takes its client from initSingleCarDetailOkhttp.
        OkHttpClient okHttpClient = OkhttpClients.initSingleCarDetailOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        singleCarDetailRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(GlobalUrls.HOST2)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return singleCarDetailRetrofit;
    }

    public static <S> S createSingleCarDetailService(Class<S> serviceClass) {
        return createService(serviceClass, getSingleCarDetailRetrofit());
    }

    public static void setZtRetrofit(Retrofit retrofit) {
        ztRetrofit = retrofit;
    }

    public static void setLxRetrofit(Retrofit retrofit) {
        lxRetrofit = retrofit;
    }

    public static void setSingleCarRetrofit(Retrofit retrofit) {
        singleCarRetrofit = retrofit;
    }

    public static void setSingleCarDetailRetrofit(Retrofit retrofit) {
        singleCarDetailRetrofit = retrofit;
    }

    public static void setCaseRetrofit(Retrofit retrofit) {
        caseRetrofit = retrofit;
    }
    /**
     * A non-null Retrofit stored here is what getMessageRetrofit and createMessageService return
     * from then on, because that getter builds only while the field is null; passing null makes
     * the next get build a new one.
     */
    public static void setMessageRetrofit(Retrofit retrofit) {
        messageRetrofit = retrofit;
    }
    /**
     * 初始化案事件
     *
     * @return
     */
    public static Retrofit getCaseRetrofit() {
        // Case-event services use the client from initCaseOkhttp and the base address in
        // MainActivity.HOST4.
        OkHttpClient okHttpClient = OkhttpClients.initCaseOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        caseRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(MainActivity.HOST4)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return caseRetrofit;
    }
    /**
     * 用于案事件
     *
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createCaseService(Class<S> serviceClass) {
        return createService(serviceClass, getCaseRetrofit());
    }

    /**
     * 初始化消息
     * @return
     */
    public static Retrofit getMessageRetrofit() {
        OkHttpClient okHttpClient=OkhttpClients.initMessageOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Built on the first call only, with the MainActivity.TRAFFIC_MENU address read at that
        // moment; later calls return the same instance.
        if(messageRetrofit==null) {
            messageRetrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(MainActivity.TRAFFIC_MENU)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return messageRetrofit;
    }
    /**
     * 用于消息
     *
     * @param serviceClass
     * @param <S>
     * @return
     */
    public static <S> S createMessageService(Class<S> serviceClass) {
        return createService(serviceClass, getMessageRetrofit());
    }
    /**
     * 登录
     * @return
     */
    public static Retrofit getLoginRetrofit(){
        OkHttpClient okHttpClient = OkhttpClients.initZtOkhttp();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Configured like getTrafficRetrofit but kept in loginRetrofit, so building it leaves
        // authorityRetrofit untouched.
        loginRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiUrl.HOST)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return loginRetrofit;
    }
    public static <S> S createLoginService(Class<S> serviceClass) {
        return createService(serviceClass, getLoginRetrofit());
    }

}
