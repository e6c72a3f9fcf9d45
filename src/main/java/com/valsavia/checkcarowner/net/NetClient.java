/*
 * Sends GET, multipart image upload and JSON POST requests through one lazily created OkHttpClient
 * shared by all calls. enqueue returns at once, and the HttpBaseCallBack gets the outcome on an
 * OkHttp thread and moves it to the UI thread itself. If building a request throws, for example on
 * an invalid URL, the exception is printed and the callback is never invoked.
 */
package com.valsavia.checkcarowner.net;

import com.blankj.utilcode.util.NetworkUtils;
import com.valsavia.mta.util.SSLSocketFactoryCompat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetClient {
    private static OkHttpClient okHttpClient;


    public static void get(String url, HttpBaseCallBack callBack) {
        try {
            OkHttpClient client = getInstance();
            Request request = new Request.Builder().url(url).build();
            client.newCall(request).enqueue(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void postFile(String url, HashMap<String, String> params, File file, HttpBaseCallBack callBack) {
        try {
            OkHttpClient client = getInstance();

            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            // Entries with a null value are left out; the rest become plain text form fields.
            for (String key : params.keySet()) {
                if (params.get(key) != null) {
                    builder.addFormDataPart(key, String.valueOf(params.get(key)));
                }
            }


            // The file goes in the part named image, with its own file name and an image/jpg
            // content type.
            builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
            ;

            MultipartBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .url(url)
                    .header("Content-Type", "application/form-data")
                    .post(requestBody)
                    .build();
            client.newCall(request).enqueue(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void post(String url, String postContent, HttpBaseCallBack callBack) {
        try {
            OkHttpClient client = getInstance();
            // The string is encoded as UTF-8, following the media type's charset.
            RequestBody body = RequestBody.create(postContent, MediaType.parse("application/json;charset=utf-8"));
            Request request = new Request.Builder().url(url).post(body).build();
            client.newCall(request).enqueue(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The outer null test skips locking once the client exists. The inner test keeps two threads
     * that both saw null from building two clients. If building throws, the field stays null, null
     * is returned and the next call tries again.
     */
    public static OkHttpClient getInstance() {
        if (okHttpClient == null) {
            try {
                synchronized (NetClient.class) {
                    if (okHttpClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        SSLSocketFactoryCompat.trustSSLCertificate(builder);

                        // Connecting may take up to 15 seconds; after that, each read or write may
                        // wait up to 20 seconds.
                        builder.connectTimeout(15, TimeUnit.SECONDS);
                        builder.writeTimeout(20, TimeUnit.SECONDS)
                                .readTimeout(20, TimeUnit.SECONDS);

                        //添加拦截器
                        builder.addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Request request = chain.request();
                                Response response = chain.proceed(request);
                                // 构建出的新响应未被使用，返回的仍是原响应
                                if (NetworkUtils.isConnected()) {
                                    int maxAge = 0;
                                    response.newBuilder()
                                            .header("Cache-Control", "public, max-age=" + maxAge)
                                            .removeHeader("Pragma")
                                            .build();
                                } else {
                                    //max-stale 为1天
                                    int maxStale = 60 * 60 * 24;
                                    // maxStale works out to 86400 seconds.
                                    response.newBuilder()
                                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                                            .removeHeader("Pragma")
                                            .build();
                                }
                                return response;
                            }
                        });

                        okHttpClient = builder.build();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return okHttpClient;
    }
}
