/*
 * Declares one callback per about-page entry, and AboutFragmentProvider hands out an
 * implementation through getFragmentFunction. Every callback takes no arguments and returns
 * nothing, so an implementation must hold any state it needs.
 */
package com.teldatro.checkcarowner;

/**
 * 关于页各入口的点击动作。
 */
public interface AboutActionListener {

    void onCheckForUpdatesClick();

    void onSuggestFeedBackClick();

    void onEmailFeedBackClick();

    void onShowLogLongClick();

    void onPrivacyPolicyClick();

    void onUserAgreementClick();

    void onMachineCodeClick();

    void onInfoCollectionListClick();

    void onThirdPartyDataSharingClick();

    void onPersonalCenterClick();

    void onWechatClick();

    void onQQClick();

    void onElderModelClick();
}
