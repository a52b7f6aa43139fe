/*
 * Helpers for Retrofit calls made with RxJava. rxSchedulers moves work to the io threads and
 * delivers results on the main thread. exceptionTransformer passes any failure through
 * handleException, which returns a ResponseThrowable carrying a numeric code and a Chinese
 * message. handleException checks the error's class in order and returns at the first match;
 * anything unmatched becomes UNKNOWN.
 */
package com.bratetra.jewelry.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

public class RxUtil {

    /**
     * Codes used when the failure did not come with a status from the server.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * Requests run on the io threads, results come back on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a ResponseThrowable. A response that arrives (any status, 100 too)
     * goes on to onNext unchanged, where the callers read its status.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(
                (Throwable throwable) -> Observable.error(handleException(throwable)));
    }

    public static ResponseThrowable handleException(Throwable e) {
        // Errors that are already mapped pass through unchanged, so applying the transformer twice
        // does not wrap them again.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // An error answer in the server's envelope keeps its status and msg, e.g. 100.
            try {
                // string() reads and consumes the error body, so the body can be parsed only this
                // once.
                ResponseBody body = httpException.response().errorBody();
                JsonElement element = new JsonParser().parse(body.string());
                JsonObject object = element.getAsJsonObject();
                // Example: an error body {"status":100,"msg":"x"} becomes code 100 with message
                // "x"; if msg is missing, the generic network text is used.
                if (object.has("status")) {
                    return new ResponseThrowable(e, object.get("status").getAsInt(),
                            object.has("msg") ? object.get("msg").getAsString() : "网络错误");
                }
            } catch (Exception ignored) {
            }
            // Reached when the body is null, is not JSON, is not an object, lacks status or has a
            // non-integer status; each of these cases either throws inside the try or skips the
            // status branch.
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误");
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }
}
