/*
 * Builds HTTP requests for the car endpoints and turns each response into a single observer call.
 * Every URL comes from url(path), which picks the base address and appends the path. List
 * endpoints go through getList as a GET with a list callback. Write endpoints post a Gson JSON
 * body of string pairs through resultCallBack. Both adapters pass the parsed result on success and
 * null on failure, so observers must treat null as an error.
 */
package com.teldatro.checkcarowner;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valsavia.checkcarowner.entity.CarEntity;
import com.valsavia.checkcarowner.net.HttpBaseCallBack;
import com.valsavia.checkcarowner.net.HttpBaseListCallBack;
import com.valsavia.checkcarowner.net.NetClient;
import com.valsavia.mta.util.ResultBean;
import com.xvx.sdk.payment.db.UserLoginDb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 车辆信息接口：搜索、保存、修改、删除、查询当前用户的车辆。
 * 成功时回调解析后的结果，任何失败都回调 null；回调在 UI 线程。
 */
public class CarApi {

    /**
     * Shared Gson that serializes the parameter maps into request bodies.
     */
    private static final Gson GSON = new Gson();

    /**
     * 服务地址取自设置 car_server_url（资源），系统属性 car_server_url 可以覆盖它。
     */
    static HttpUrl.Builder url(String path) {
        // The system property wins when it is set. Otherwise the resource string is used as the
        // base.
        String base = System.getProperty("car_server_url", Utils.getApp().getString(R.string.car_server_url));
        // addPathSegments splits the path on slashes, so "car/search" adds two segments to the
        // base. HttpUrl.get throws IllegalArgumentException if the base is not a valid http or
        // https URL.
        return HttpUrl.get(base).newBuilder().addPathSegments(path);
    }

    /**
     * type：0 车牌号，1 车主姓名，2 车主手机号。
     */
    public static void searchCars(String text, int type, ResultObserver<List<CarEntity>> observer) {
        // HttpUrl encodes the query values, so the text may contain spaces or Chinese characters.
        // For example, type 0 gives a URL ending in car/search?type=0&text=... .
        getList(url("car/search").addQueryParameter("type", String.valueOf(type)).addQueryParameter("text", text).build(), observer);
    }

    public static void queryCars(ResultObserver<List<CarEntity>> observer) {
        // Lists the cars of the logged-in user. The id is read from UserLoginDb at call time, not
        // cached.
        getList(url("car/list").addQueryParameter("user_id", UserLoginDb.getUserID()).build(), observer);
    }

    public static void saveCarInfo(Map<String, String> params, ResultObserver<ResultBean> observer) {
        NetClient.post(url("car/save").build().toString(), GSON.toJson(params), resultCallBack(observer));
    }

    /**
     * 按车牌号修改当前用户的车辆。
     */
    public static void update(Map<String, String> params, ResultObserver<ResultBean> observer) {
        NetClient.post(url("car/update").build().toString(), GSON.toJson(params), resultCallBack(observer));
    }

    /**
     * 按车牌号删除当前用户的车辆。
     */
    public static void delete(CarEntity car, ResultObserver<ResultBean> observer) {
        // Sends only user_id and carPlate, so the server must identify the car by its plate within
        // this user.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", UserLoginDb.getUserID());
        params.put("carPlate", car.getCarPlate());
        NetClient.post(url("car/delete").build().toString(), GSON.toJson(params), resultCallBack(observer));
    }

    /**
     * Builds a plain GET and enqueues it on the shared NetClient instance. The call is
     * asynchronous and returns before the observer fires.
     */
    private static void getList(HttpUrl url, ResultObserver<List<CarEntity>> observer) {
        Request request = new Request.Builder().url(url).build();
        NetClient.getInstance().newCall(request).enqueue(new HttpBaseListCallBack<List<CarEntity>>() {
            @Override
            public void onGetFailure() {
                observer.onNext(null);
            }

            @Override
            public void onGetSuccess(List<CarEntity> result) {
                observer.onNext(result);
            }
        });
    }

    /**
     * Adapts the network callback to ResultObserver. The failure message str is dropped, so
     * observers see only null.
     */
    private static HttpBaseCallBack<ResultBean> resultCallBack(ResultObserver<ResultBean> observer) {
        return new HttpBaseCallBack<ResultBean>() {
            @Override
            public void onGetFailure(String str) {
                observer.onNext(null);
            }

            @Override
            public void onGetSuccess(ResultBean result) {
                observer.onNext(result);
            }
        };
    }
}
