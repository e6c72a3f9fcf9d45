/*
 * Looks up vehicle details by VIN with an asynchronous GET to the vin endpoint under CarApi's base
 * URL. It passes the parsed CarVinEntity to the observer, or null on any failure.
 */
package com.teldatro.checkcarowner;

import com.valsavia.checkcarowner.entity.vin.CarVinEntity;
import com.valsavia.checkcarowner.net.HttpBaseCallBack;
import com.valsavia.checkcarowner.net.NetClient;

/**
 * VIN 查询接口：成功时回调解析后的结果，任何失败都回调 null；回调在 UI 线程。
 */
public class CarVinApi {

    public static void queryVin(String vin, ResultObserver<CarVinEntity> observer) {
        NetClient.get(CarApi.url("vin").addQueryParameter("vin", vin).build().toString(), new HttpBaseCallBack<CarVinEntity>() {
            @Override
            public void onGetFailure(String str) {
                observer.onNext(null);
            }

            @Override
            public void onGetSuccess(CarVinEntity result) {
                observer.onNext(result);
            }
        });
    }
}
