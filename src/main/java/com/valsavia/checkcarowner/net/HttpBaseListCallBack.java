/*
 * Follows the same flow as HttpBaseCallBack: the body is parsed with Gson into the subclass's
 * directly declared type argument and passed to onGetSuccess on the UI thread. Every failure path
 * ends in onGetFailure with no message, posted to the UI thread. That covers transport errors, 404
 * or 5xx codes, missing or empty bodies, an unreadable type argument, a null parse and any
 * exception.
 */
package com.valsavia.checkcarowner.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class HttpBaseListCallBack<T> implements Callback {

    public abstract void onGetFailure();

    public abstract void onGetSuccess(T result);

    /**
     * Success is posted to the UI thread rather than called on OkHttp's worker thread.
     */
    private void deliveryResult(final T result) {
        ThreadUtils.runOnUiThread(() -> priDoSuccess(result));
    }

    private void priDoSuccess(final T result) {
        onGetSuccess(result);
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        ThreadUtils.runOnUiThread(() -> priDoFailure());
    }

    private void priDoFailure() {
        onGetFailure();
    }

    @Override
    public void onResponse(Call call, final Response response) {

        try {

            if (response.code() == 404 || response.code() >= 500) {
                ThreadUtils.runOnUiThread(() -> priDoFailure());
                return;
            }

            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> priDoFailure());
                return;
            }

            final String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                ThreadUtils.runOnUiThread(() -> priDoFailure());
                return;
            }

            Type genType = getClass().getGenericSuperclass();
            Type[] params;

            if (genType != null) {
                params = ((ParameterizedType) genType).getActualTypeArguments();
            } else {
                ThreadUtils.runOnUiThread(() -> priDoFailure());
                return;
            }
            Gson parser = new Gson();
            Object data = parser.fromJson(result, params[0]);

            if (data != null) {
                deliveryResult((T) data);
            } else {
                ThreadUtils.runOnUiThread(() -> priDoFailure());
            }


        } catch (Exception e) {
            // A ClassCastException from a raw subclass and a Gson syntax error both end up here.
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> priDoFailure());
        }

    }

}
