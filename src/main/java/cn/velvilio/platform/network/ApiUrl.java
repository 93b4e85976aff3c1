package cn.velvilio.platform.network;

/**
 * Base addresses of the backends. All of them are built from one setting, the system property
 * "api.host" (default: the example host), each under its own path.
 */
public class ApiUrl {
    public static final String HOST = System.getProperty("api.host", "https://api.example");

    public static final String BASE_API_USER = HOST + "/user/";
    public static final String BASE_MUCK_API_USER = HOST + "/muck-user/";
    public static final String BASE_API_MOBILE = HOST + "/mobile/";
    public static final String BASE_API_ENV = HOST + "/env/";
    public static final String BASE_API_VIDEO = HOST + "/video/";
    public static final String BASE_API_LAW = HOST + "/law/";
    public static final String BASE_API_LEVY = HOST + "/levy/";
    public static final String BASE_API_FACILITY = HOST + "/facility/";
    public static final String BASE_API_RUBBISH_SORT = HOST + "/rubbish/";
    public static final String BASE_API_MUCK = HOST + "/muck/";
    public static final String BASE_PHOTO_URL = HOST + "/photo/";
    /** The vehicle video stream (WebSocket), a setting of its own: "api.ws". */
    public static final String VIDEO_STREAM = System.getProperty("api.ws", "ws://203.0.113.10:1078");
    /** The mobile terminal's video stream (WebSocket), under the same setting. */
    public static final String TERMINAL_VIDEO_STREAM = System.getProperty("api.ws", "ws://203.0.113.1:1078");

    public static String getApiPhoto() {
        return BASE_PHOTO_URL;
    }

    public static String getApiMobile() {
        return BASE_API_MOBILE;
    }

    public static String getApiIntelligentVideo() {
        return BASE_API_VIDEO;
    }

    public static String getApiEnvironmentMonitor() {
        return BASE_API_ENV;
    }

    public static String getApiRubbishSort() {
        return BASE_API_RUBBISH_SORT;
    }
}
