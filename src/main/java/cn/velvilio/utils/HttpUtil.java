package cn.velvilio.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;

/**
 * Plain GETs outside Retrofit (version check and apk download) through OkGo.
 */
public class HttpUtil {

    private static HttpUtil httpUtil;

    private HttpUtil() {
    }

    public static HttpUtil getHttpInstance() {
        if (httpUtil == null) {
            synchronized (HttpUtil.class) {
                if (httpUtil == null) {
                    httpUtil = new HttpUtil();
                }
            }
        }
        return httpUtil;
    }

    public void getJson(String url, StringCallback callback) {
        OkGo.<String>get(url).execute(callback);
    }

    /**
     * The callback names the folder and file name the download is written to.
     */
    public void downloadFile(Context context, String url, FileCallback callback) {
        OkGo.<File>get(url).execute(callback);
    }
}
