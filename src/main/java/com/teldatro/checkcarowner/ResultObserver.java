/*
 * One-method callback that delivers a value of type T per call.
 */
package com.teldatro.checkcarowner;

/**
 * 结果回调：成功时传入结果，失败时传入 null。
 */
public interface ResultObserver<T> {

    void onNext(T t);
}
