/*
 * Wraps a failure as its cause and picks a user-facing message once, in the constructor, by the
 * cause's type; the first matching branch wins. toString returns that message instead of the usual
 * class name and text.
 */
package com.prinenor.commonlibrary.frame.network.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 请求失败，带给用户看的提示
 */
public class ApiException extends Exception {

    private final String displayMessage;

    public ApiException(Throwable e) {
        super(e);
        if (e instanceof HttpException) {
            displayMessage = "网络错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            displayMessage = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            displayMessage = "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            displayMessage = "网络连接失败，请检查网络";
        } else {
            // Unmatched causes pass their own message through, falling back to 未知错误 when it is
            // null.
            displayMessage = e.getMessage() != null ? e.getMessage() : "未知错误";
        }
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    @Override
    public String toString() {
        return displayMessage;
    }
}
