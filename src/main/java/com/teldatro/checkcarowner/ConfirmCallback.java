/*
 * Declares a single no-argument callback, onNext, for letting a flow continue.
 */
package com.teldatro.checkcarowner;

/**
 * 确认回调：用户确认（或流程继续）时调用。
 */
public interface ConfirmCallback {

    void onNext();
}
