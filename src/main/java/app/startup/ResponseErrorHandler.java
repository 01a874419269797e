/*
 * Turns a failed request's throwable into a short Chinese toast. It logs the message first, then
 * picks the text by exception type, and for HTTP errors picks it by status code.
 */
package app.startup;

import app.share.ToastUtils;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {

        Timber.tag("Catch-Error").w(t.getMessage());

        // Checks run in order, and any throwable that matches none of them, such as another
        // IOException, gets the unknown-error text.
        String errTips = "";
        if (t instanceof UnknownHostException) {
            errTips = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errTips = "请求网络超时";
        } else if (t instanceof HttpException) {
            errTips = describeHttpError(((HttpException) t));
        } else if(t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException  || t instanceof JsonIOException){
            errTips = "数据解析错误";
        }else{
            errTips = "未知错误";
        }

        ToastUtils.showShortToast(errTips);
    }

    /**
     * Maps 500, 404, 403 and 307 to fixed texts; any other code, for example 401, returns the
     * server's reason phrase from HttpException.message().
     */
    private String describeHttpError(HttpException httpException) {

        if(httpException.code() == 500) {//	服务器内部错误
           return  "服务器发生错误";
        }else if(httpException.code() == 404) {//	请求地址不存在
           return  "请求地址不存在";
        }else if(httpException.code() == 403) {//	请求被服务器拒绝
           return  "请求被服务器拒绝";
        }else if (httpException.code() == 307) {//	请求被重定向到其他页面
           return "请求被重定向到其他页面";
        }

        return httpException.message();

    }
}
