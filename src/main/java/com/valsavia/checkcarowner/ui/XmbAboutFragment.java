/*
 * Shows an about screen by placing a library-built about fragment into a container in this
 * fragment's own view, configured through an anonymous provider. The provider hands back the
 * fragment instance passed to init, a style assembled from resources and fixed flags, and a
 * listener that routes each about-screen click to a helper elsewhere in the app. The flow is
 * onViewCreated, then init, then createAboutFragment, then a child transaction that is committed.
 * The provider and listener call getActivity() and getString(), so they rely on this fragment
 * still being attached to its activity whenever the library invokes them.
 */
package com.valsavia.checkcarowner.ui;

import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ClipboardUtils;
import com.google.android.material.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.teldatro.checkcarowner.AboutActionListener;
import com.teldatro.checkcarowner.AboutFragmentProvider;
import com.teldatro.checkcarowner.ChannelUtils;
import com.teldatro.checkcarowner.ContactSettings;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.base.ViewBingBaseFragment;
import com.valsavia.uiabout.databinding.FragmentPreviewBinding;
import com.valsavia.uiabout.entity.AboutFragmentStyle;
import com.valsavia.uiabout.fragment.AboutFragment_three;
import com.xvx.sdk.payment.utils.PayUtils;

/**
 * Holds no fields of its own; everything the child about screen needs is produced on demand by the
 * provider built in init.
 */
public class XmbAboutFragment extends ViewBingBaseFragment<FragmentPreviewBinding> {
    /**
     * Hands a fixed resource id to the base class; no arguments bundle is read, so every instance
     * is configured the same way.
     */
    public XmbAboutFragment() {
        super(2131493590);
    }

    /**
     * Returns a new instance on each call rather than a shared one.
     */
    public static Fragment getInstance() {
        return new XmbAboutFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation; the transaction uses replace, so a recreated view gets a
        // fresh child instead of a second one stacked on the old.
        init(new AboutFragment_three());
    }

    private void init(BaseAboutFragment baseAboutFragment) {
        // The child fragment manager ties the about fragment's lifecycle to this fragment, and
        // commit() only schedules the swap, so the child is not in place when init returns.
        getChildFragmentManager().beginTransaction().replace(R.id.container, BaseAboutFragment.createAboutFragment(new AboutFragmentProvider() {
            @Override
            public BaseAboutFragment getFragment() {
                // Returns the same instance that init received, so repeated calls never build a
                // new screen.
                return baseAboutFragment;
            }

            @Override
            public AboutFragmentStyle getFragmentStyle() {
                // Builds a new style on each call: two background colors taken in order from color
                // resources, top style 1, the version name from ChannelUtils, the flags showYXFK
                // and showJQM on and showZBMS off, and a string resource for setBeiAnHaoStr whose
                // color parses to opaque ARGB 0xFF1C95F6.
                AboutFragmentStyle fragmentStyle = new AboutFragmentStyle.Builder()
                        .setBgColors(new int[]{ContextCompat.getColor(getActivity(), 2131100091), ContextCompat.getColor(getActivity(), 2131100092)})
                        .setTopStyle(1)
                        .setAppIconRes(2131231157)
                        .setVersionStr(ChannelUtils.getVersionName(getActivity()))
                        .showYXFK(true)
                        .showJQM(true)
                        .showZBMS(false)
                        .setBeiAnHaoStr(getString(2131820609))
                        .setBeiAnHaoStrColor(Color.parseColor("#1c95f6"))
                        .build();

                return fragmentStyle;
            }

            @Override
            public AboutActionListener getFragmentFunction() {
                return new AboutActionListener() {
                    @Override
                    public void onCheckForUpdatesClick() {
                        // The second argument is passed as true on every click from this screen.
                        BaseUtils.checkUpdate(getActivity(), true);
                    }

                    @Override
                    public void onSuggestFeedBackClick() {
                        FeedbackUIV2.start(getActivity(), "意见反馈");
                    }

                    @Override
                    public void onEmailFeedBackClick() {
                        BaseUtils.openEmailFeedback(getActivity());
                    }

                    @Override
                    public void onShowLogLongClick() {
                        BaseUtils.showLog();
                    }

                    @Override
                    public void onPrivacyPolicyClick() {
                        // Opens an in-app page built from two string resources, each resolved at
                        // click time.
                        WebHtmlActivity.openPage(getActivity(), getString(2131821046), getString(2131821152));
                    }

                    @Override
                    public void onUserAgreementClick() {
                        // Same call shape as the privacy policy entry, with its own pair of string
                        // resources.
                        WebHtmlActivity.openPage(getActivity(), getString(2131821134), getString(2131821153));
                    }

                    @Override
                    public void onMachineCodeClick() {
                        BaseUtils.showMachineCode();
                    }

                    @Override
                    public void onInfoCollectionListClick() {
                        // Opens a fixed address with a title from a string resource; the boolean
                        // argument matches the one used for the data-sharing entry.
                        WebHtmlActivity.openUrl(getActivity(), true, getString(2131820982), "https://info.example/static/comm/comm_personal_info_list.html");
                    }

                    @Override
                    public void onThirdPartyDataSharingClick() {
                        // Uses the same fixed host as the information collection entry and differs
                        // only in the page path and the title resource.
                        WebHtmlActivity.openUrl(getActivity(), true, getString(2131821075), "https://info.example/static/comm/comm_info_share_list.html");
                    }

                    @Override
                    public void onPersonalCenterClick() {
                        PayUtils.gotoPersonalDataUI(getActivity());//个人中心
                    }

                    @Override
                    public void onWechatClick() {
                        // Copies the configured WeChat id, falling back to the built-in one
                        ClipboardUtils.copyText(ContactSettings.getConfigValue(AdSwitchUtils.Vs.kf_wx.value, "example_service"));
                        // Shown only after the copy call returns, so the id is already on the
                        // clipboard when the user reads the prompt; nothing checks whether the
                        // copy succeeded.
                        MessageDialog.show("微信客服", "微信号已经复制成功，请手动切换微信并添加好友。")
                                .setOkButton("确定")
                                .show()
                                .setTitleIcon(2131231157);
                    }

                    @Override
                    public void onQQClick() {
                        // Same lookup-with-fallback as onWechatClick, but with the QQ config key
                        // and a numeric default.
                        ClipboardUtils.copyText(ContactSettings.getConfigValue(AdSwitchUtils.Vs.kf_qq.value, "100000001"));
                        MessageDialog.show("QQ客服", "QQ号已经复制成功，请手动切换QQ并添加好友。")
                                .setOkButton("确定")
                                .show()
                                .setTitleIcon(2131231157);
                    }

                    @Override
                    public void onElderModelClick() {

                    }
                };
            }
        })).commit();
    }
}
