/*
 * Turns OkHttp's background Callback into UI-thread callbacks. The body is parsed with Gson into
 * the subclass's type argument and passed to onGetSuccess. Transport errors, 404 or 5xx codes,
 * empty bodies, null parses and thrown exceptions each end in onGetFailure with a message. Every
 * outcome is posted through ThreadUtils.runOnUiThread. The type comes from getGenericSuperclass,
 * so subclasses must give a concrete argument, as in new HttpBaseCallBack<Foo>() {}.
 */
package com.valsavia.checkcarowner.net;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class HttpBaseCallBack<T> implements Callback {

    public abstract void onGetFailure(String str);

    public abstract void onGetSuccess(T result);

    private void priDoSuccess(final T result) {
        onGetSuccess(result);
    }

    @Override
    public void onFailure(Call call, final IOException e) {

        String errMsg = e.getMessage();
        // The connectivity-based fallback is used only when the exception carries no message.
        String defaultErr = NetworkUtils.isConnected() ? "请求出错!" : "网络错误！";

        ThreadUtils.runOnUiThread(() -> priDoFailure(errMsg, defaultErr));

    }

    private void priDoFailure(final String errMsg, final String defaultErr) {
        // A non-empty first argument wins; the fixed-text helpers below pass the same text twice.
        onGetFailure(TextUtils.isEmpty(errMsg) ? defaultErr : errMsg);
    }

    @Override
    public void onResponse(Call call, final Response response) {

        try {

            // Other status codes, such as 401, still have their body parsed.
            if (response.code() == 404 || response.code() >= 500) {
                ThreadUtils.runOnUiThread(() -> priServerError());
                return;
            }

            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> priEmptyResponse());
                return;
            }

            // string() reads the whole body into memory and can be called only once per response.
            final String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                ThreadUtils.runOnUiThread(() -> priEmptyResult());
                return;
            }
            Log.e(HttpBaseCallBack.class.getSimpleName(), result);

            // For a raw or non-generic subclass, the cast below throws ClassCastException, and the
            // catch reports that as a failure.
            Type genType = getClass().getGenericSuperclass();
            Type[] params;

            if (genType != null) {
                params = ((ParameterizedType) genType).getActualTypeArguments();
            } else {
                ThreadUtils.runOnUiThread(() -> priParamError());
                return;
            }

            Gson parser = new Gson();
            Object data = parser.fromJson(result, params[0]);

            // Gson returns null when, for example, the text is the JSON literal null.
            if (data == null) {
                ThreadUtils.runOnUiThread(() -> priParseFail());
                return;
            }

            ThreadUtils.runOnUiThread(() -> priDoSuccess((T) data));


        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> priThrowError(e));
        }

    }

    private void doNext(final T result) {
        if (result instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) result;
            switch (baseResponse.getResult_code()) {
                case 200:
                    ThreadUtils.runOnUiThread(() -> priDoSuccess(result));
                    break;
                case -1:
                    ThreadUtils.runOnUiThread(() -> priError());
                    break;
                default:
                    ThreadUtils.runOnUiThread(() -> priFail());
                    break;

            }
        } else {
            ThreadUtils.runOnUiThread(() -> priFail());
        }
    }

    private void priFail() {
        priDoFailure("请求失败！", "请求失败！");
    }

    private void priError() {
        priDoFailure("请求异常！", "请求异常！");
    }

    private void priServerError() {
        priDoFailure("请求出错！", "请求出错！");
    }

    private void priEmptyResponse() {
        priDoFailure("返回为空！", "返回为空！");
    }

    private void priEmptyResult() {
        priDoFailure("数据为空！", "数据为空！");
    }

    private void priParamError() {
        priDoFailure("数据出错！", "数据出错！");
    }

    private void priParseFail() {
        priDoFailure("数据出错！", "数据出错！");
    }

    private void priThrowError(Exception e) {
        priDoFailure(TextUtils.isEmpty(e.getMessage()) ? "请求出错！" : e.getMessage(), "请求出错！");
    }

}
