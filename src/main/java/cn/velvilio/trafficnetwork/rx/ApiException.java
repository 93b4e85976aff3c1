/*
 * Turns any error from a request chain into one exception carrying a numeric code and a message
 * for display. handlerException checks the type in order. An ApiException passes through, and
 * server and HTTP errors keep their own codes. Parse errors get PARSE_ERROR, I/O errors get
 * NETWORK_ERROR, and anything else gets UNKNOWN.
 */
package cn.velvilio.trafficnetwork.rx;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 统一的请求异常：错误码和提示
 */
public class ApiException extends Exception {
    /**
     * Local codes; the same errorCode field also holds HTTP status codes or the server's own
     * codes, depending on the branch that built it.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    private final int errorCode;
    private final String msg;

    public ApiException(Throwable cause, int errorCode, String msg) {
        super(msg, cause);
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public static ApiException handlerException(Throwable e) {
        if (e instanceof ApiException) {
            // Returned as is, so mapping an error twice doesn't wrap it again.
            return (ApiException) e;
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            return new ApiException(e, serverException.code, serverException.getMessage());
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException(e, httpException.code(), "网络错误：" + httpException.message());
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(e, PARSE_ERROR, "数据解析错误");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException || e instanceof IOException) {
            // ConnectException, SocketTimeoutException and UnknownHostException are all
            // IOExceptions, so any IOException not matched earlier lands here.
            return new ApiException(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        // The message may be null when the throwable has none.
        return new ApiException(e, UNKNOWN, e.getMessage());
    }

    /**
     * 服务器返回的错误
     */
    public static class ServerException extends RuntimeException {
        /**
         * Read directly by handlerException, which the enclosing class is allowed to do.
         */
        private final int code;

        public ServerException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
