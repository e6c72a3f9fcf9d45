/*
 * Hosts a preview screen that shows one about-screen style at a time inside R.id.container and
 * lets the user switch styles from a picker. A button opens a dialog listing six labels, and the
 * chosen label decides which about fragment class is instantiated. showUI then swaps that fragment
 * in through the child fragment manager. It wraps the fragment in a provider that also supplies a
 * demo action listener, where most actions only show a toast, and a fixed style. Style one is
 * shown whenever the view is created.
 */
package com.valsavia.uiabout.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldatro.checkcarowner.AboutActionListener;
import com.teldatro.checkcarowner.AboutFragmentProvider;
import com.teldatro.checkcarowner.StylePickerDialog;
import com.valsavia.uiabout.R;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.base.ViewBingBaseFragment;
import com.valsavia.uiabout.databinding.FragmentPreviewBinding;
import com.valsavia.uiabout.entity.AboutFragmentStyle;

import java.util.ArrayList;

public class PreviewFragment extends ViewBingBaseFragment<FragmentPreviewBinding> {

    public PreviewFragment() {
        super(R.layout.fragment_preview);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mBinding.fbSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are rebuilt on each tap and must match the case strings in
                // onStyleSelected exactly, since a switch on strings compares them with equals.
                ArrayList<String> styleList = new ArrayList<>();
                styleList.add("样式一");
                styleList.add("样式二");
                styleList.add("样式三");
                styleList.add("样式四");
                styleList.add("样式五");
                styleList.add("样式六");
                // The dialog reports the selected label text rather than an index, which is why
                // the mapping below goes through string cases.
                new StylePickerDialog.Builder().show(mContext, styleList, new StylePickerDialog.OnStyleSelectedListener() {
                    @Override
                    public void onStyleSelected(String selectedStyle) {
                        switch (selectedStyle){
                            case "样式一":
                                showUI(new AboutFragment_one());
                                break;
                            case "样式二":
                                // Each case creates a fresh fragment instance, so nothing carries
                                // over from an earlier selection of the same style.
                                showUI(new AboutFragment_tow());
                                break;
                            case "样式三":
                                showUI(new AboutFragment_three());
                                break;
                            case "样式四":
                                showUI(new AboutFragment_four());
                                break;
                            case "样式五":
                                showUI(new AboutFragment_five());
                                break;
                            case "样式六":
                                showUI(new AboutFragment_six());
                                break;
                            // Any label not listed above, such as one added to the list without a
                            // matching case, falls back to style one.
                            default:
                                showUI(new AboutFragment_one());
                                break;
                        }
                    }
                }).display();
            }
        });

        // Runs on every view creation, so after the view is recreated the container is reset to
        // style one rather than keeping the last pick.
        showUI(new AboutFragment_one());
    }


    private void showUI(BaseAboutFragment fragment){

        // The child fragment manager keeps the about fragment inside this fragment's container;
        // replace removes whatever fragment is already there, and commit schedules the swap rather
        // than running it immediately.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container,
                        BaseAboutFragment.createAboutFragment(new AboutFragmentProvider() {
                            @Override
                            public BaseAboutFragment getFragment() {
                                return fragment;
                            }

                            @Override
                            public AboutActionListener getFragmentFunction() {
                                // A new listener object is returned on each call; every callback
                                // shows a short toast naming the action, except the long-press log
                                // callback.
                                return new AboutActionListener() {
                                    @Override
                                    public void onCheckForUpdatesClick() {
                                        Toast.makeText(mContext, "检查更新", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onElderModelClick() {
                                        Toast.makeText(mContext, "长辈模式", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onEmailFeedBackClick() {
                                        Toast.makeText(mContext, "邮箱反馈", Toast.LENGTH_SHORT).show();

                                    }

                                    @Override
                                    public void onInfoCollectionListClick() {
                                        Toast.makeText(mContext, "收集清单", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onMachineCodeClick() {
                                        Toast.makeText(mContext, "机器码", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onPersonalCenterClick() {
                                        Toast.makeText(mContext, "用户中心", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onPrivacyPolicyClick() {
                                        Toast.makeText(mContext, "隐私政策", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onQQClick() {
                                        Toast.makeText(mContext, "qq客服", Toast.LENGTH_SHORT).show();
                                    }

                                    // Left empty, so long-pressing the version text has no visible
                                    // effect in this preview, although AboutFragment_tow still
                                    // consumes the long press.
                                    @Override
                                    public void onShowLogLongClick() {
                                    }

                                    @Override
                                    public void onSuggestFeedBackClick() {
                                        Toast.makeText(mContext, "意见反馈", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onThirdPartyDataSharingClick() {
                                        Toast.makeText(mContext, "共享清单", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onUserAgreementClick() {
                                        Toast.makeText(mContext, "用户协议", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onWechatClick() {
                                        Toast.makeText(mContext, "微信客服", Toast.LENGTH_SHORT).show();
                                    }
                                };
                            }

                            @Override
                            public AboutFragmentStyle getFragmentStyle() {
                                // A new style is built on each call with top style 0, so
                                // AboutFragment_tow shows its gradient banner and the version
                                // label "版本: 23.01.17". Row visibility flags, tint and the
                                // background color list are not set here, so they keep the
                                // builder's defaults.
                                return new AboutFragmentStyle.Builder()
                                        .setBgColor(Color.parseColor("#f8fafb"))
                                        .setTopStyle(0)
                                        .setTopBgColor(Color.parseColor("#f8f8f8"))
                                        .setAppIconRes(R.drawable.ic_launcher)
                                        .setVersionStr("23.01.17").build();
                            }
                        })
                ).commit();
    }
}
