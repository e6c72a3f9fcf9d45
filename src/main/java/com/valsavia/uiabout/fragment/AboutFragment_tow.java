/*
 * Renders one style of an about screen from the style settings held by its base class, and routes
 * taps on its rows to the shared action listener. When the view is created, row clicks are wired
 * first. Then uiStyle applies the background, top banner, icon, version text, icon tint, row
 * visibility and filing text. Finally, the three top-banner views get tap handlers. topUiStyle
 * reads curTopStyle, which uiStyle sets from the style builder just before calling it. Each
 * handler that forwards to the listener checks it for null first, so those taps do nothing when no
 * listener was supplied.
 */
package com.valsavia.uiabout.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.teldatro.checkcarowner.GradientUtils;
import com.valsavia.uiabout.R;
import com.valsavia.uiabout.base.BaseAboutFragment;
import com.valsavia.uiabout.databinding.FragmentAboutTowBinding;

public class AboutFragment_tow extends BaseAboutFragment<FragmentAboutTowBinding> {

    /**
     * Passes this style's layout resource to the base constructor; the views read through mBinding
     * below are those of FragmentAboutTowBinding.
     */
    public AboutFragment_tow() {
        super(R.layout.fragment_about_tow);
    }

    private void initClick(){

        // Within this fragment, long-pressing the version text is the only way to reach
        // onShowLogLongClick.
        mBinding.tvVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (null != clickListener){
                    clickListener.onShowLogLongClick();
                }
                // Returns true even when no listener is set, so the long press is always consumed
                // and no ordinary click follows it.
                return true;
            }
        });

        // Each row gets its own handler, and each handler forwards to exactly one listener
        // callback; the filing text is the exception and opens a URL itself.
        mBinding.clGrzx.setOnClickListener(this::handlePersonalCenterClick);
        mBinding.clKfqq.setOnClickListener(this::handleQQClick);
        mBinding.clKfwx.setOnClickListener(this::handleWechatClick);
        mBinding.clZbms.setOnClickListener(this::handleElderModelClick);
        mBinding.clYxfk.setOnClickListener(this::handleEmailFeedBackClick);
        mBinding.clYjfk.setOnClickListener(this::handleSuggestFeedBackClick);
        mBinding.clJqm.setOnClickListener(this::handleMachineCodeClick);
        mBinding.clJcgx.setOnClickListener(this::handleUpdateCheckClick);
        mBinding.clYszc.setOnClickListener(this::handlePrivacyPolicyClick);
        mBinding.clYhxy.setOnClickListener(this::handleUserAgreementClick);
        mBinding.clSjqd.setOnClickListener(this::handleInfoCollectionClick);
        mBinding.clGxqd.setOnClickListener(this::handleThirdPartyDataClick);
        mBinding.tvBeianhao.setOnClickListener(this::openFilingsUrl);
    }

    /**
     * Like the other row handlers below, it ignores the clicked view and silently does nothing
     * when no listener was provided.
     */
    private void handlePersonalCenterClick(View view) {
        if (null != clickListener){
            clickListener.onPersonalCenterClick();
        }
    }
    private void handleQQClick(View view) {
        if (null != clickListener){
            clickListener.onQQClick();
        }
    }
    private void handleWechatClick(View view) {
        if (null != clickListener){
            clickListener.onWechatClick();
        }
    }
    private void handleElderModelClick(View view) {
        if (null != clickListener){
            clickListener.onElderModelClick();
        }
    }
    private void handleEmailFeedBackClick(View view) {
        if (null != clickListener){
            clickListener.onEmailFeedBackClick();
        }
    }
    private void handleSuggestFeedBackClick(View view) {
        if (null != clickListener){
            clickListener.onSuggestFeedBackClick();
        }
    }
    private void handleMachineCodeClick(View view) {
        if (null != clickListener){
            clickListener.onMachineCodeClick();
        }
    }
    private void handleUpdateCheckClick(View view) {
        if (null != clickListener){
            clickListener.onCheckForUpdatesClick();
        }
    }
    private void handlePrivacyPolicyClick(View view) {
        if (null != clickListener){
            clickListener.onPrivacyPolicyClick();
        }
    }
    private void handleUserAgreementClick(View view) {
        if (null != clickListener){
            clickListener.onUserAgreementClick();
        }
    }
    private void handleInfoCollectionClick(View view) {
        if (null != clickListener){
            clickListener.onInfoCollectionListClick();
        }
    }
    private void handleThirdPartyDataClick(View view) {
        if (null != clickListener){
            clickListener.onThirdPartyDataSharingClick();
        }
    }
    /**
     * The target comes from the app_filings_url string resource, not from the filing text shown in
     * tvBeianhao, so changing that text does not change where the tap leads; ACTION_VIEW lets the
     * system pick an app for the URL's scheme.
     */
    private void openFilingsUrl(View view) {
        String url = getString(R.string.app_filings_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
    /**
     * The image, gradient and colorful banner views share one action: tapping whichever of them is
     * visible calls switchTopUI from the base class.
     */
    private void handleImageClick(View view) {
        switchTopUI();
    }
    private void handleGradientClick(View view) {
        switchTopUI();
    }
    private void handleColorfulClick(View view) {
        switchTopUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Row listeners are set before styling; uiStyle only changes appearance and visibility, so
        // a row hidden with GONE keeps its listener but cannot be tapped.
        initClick();

        // If the style or the binding is not available, uiStyle changes nothing and the layout
        // keeps its XML defaults.
        uiStyle();

        // 设置点击事件
        mBinding.vImage.setOnClickListener(this::handleImageClick);
        mBinding.vGradient.setOnClickListener(this::handleGradientClick);
        mBinding.vColorful.setOnClickListener(this::handleColorfulClick);
    }

    /**
     * Every branch leaves exactly one of the three banner views VISIBLE; the others use INVISIBLE,
     * which keeps their layout space, so switching styles does not change the space these views
     * occupy.
     */
    @Override
    public void topUiStyle() {
        switch(curTopStyle){
            case 1:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.VISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // A topBgRes of 0 means none was set, so the bundled R.mipmap.bg image is used;
                // any nonzero id is loaded as given.
                mBinding.vImage.setImageDrawable(ContextCompat.getDrawable(mContext, (fragmentStyle.builder.topBgRes == 0 ? R.mipmap.bg: fragmentStyle.builder.topBgRes)));
                break;
            case 3:
                mBinding.vGradient.setVisibility(View.INVISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.VISIBLE);
                // Clearing the drawable matters when coming from style 2, because an image left
                // from that style would otherwise be drawn over the solid background color.
                mBinding.vImage.setImageDrawable(null);
                mBinding.vImage.setBackgroundColor(fragmentStyle.builder.topBgColor);
                break;
            default:
                // 顶部UI 0=色块 , 1=彩虹, 2=图片 3=纯色块
                mBinding.vGradient.setVisibility(View.VISIBLE);
                mBinding.vColorful.setVisibility(View.INVISIBLE);
                mBinding.vImage.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 1. 设置背景
     * 2. 加载顶部样式
     * 3. 加载图标
     * 4. 加载版本号
     * 5. 设置图标着色与各入口的显示
     * 6. 加载备案号
     */
    @Override
    public void uiStyle(){

        // 背景
        if (null != fragmentStyle && null != mBinding){

            // 设置背景
            if (null != fragmentStyle.builder.bgColors){
                // A non-null bgColors array takes priority, and bgColor is then ignored;
                // GradientUtils builds the gradient from those colors.
                mBinding.scrollView.setBackground(GradientUtils.createGradientBackground(fragmentStyle.builder.bgColors));
            }else{
                mBinding.scrollView.setBackgroundColor(fragmentStyle.builder.bgColor);
            }

            // 顶部UI 0=色块 , 1=彩虹, 2=图片 3=纯色块
            curTopStyle = fragmentStyle.builder.topStyle;
            // curTopStyle is assigned on the line above because topUiStyle reads that field rather
            // than the builder.
            topUiStyle();

            // app 图标
            if (fragmentStyle.builder.appIconRes == 0){
                // A resource id of 0 marks the icon as unset and removes the icon view from the
                // layout; a nonzero id is loaded into the view without touching its visibility.
                mBinding.ivIcon.setVisibility(View.GONE);
            }else {
                mBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, fragmentStyle.builder.appIconRes));
            }

            // 版本号
            mBinding.tvVersion.setText(TextUtils.isEmpty(fragmentStyle.builder.versionStr) ? "" : "版本: " + fragmentStyle.builder.versionStr);
            // A null or empty versionStr yields an empty label, and otherwise the text is
            // prefixed: for example "23.01.17" shows as "版本: 23.01.17". A color of 0 is read as
            // unset and keeps the layout's text color.
            if (fragmentStyle.builder.versionStrColor != 0){
                mBinding.tvVersion.setTextColor(fragmentStyle.builder.versionStrColor);
            }

            // 图标着色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // setImageTintList exists only from API 21, hence the version check; on older
                // devices, or when the tint color is 0, the icons keep whatever tint the layout
                // gives them.
                if (fragmentStyle.builder.iconTintColor != 0){
                    // One single-color ColorStateList is shared by all twelve row icons, so they
                    // all tint the same in every state.
                    ColorStateList tintList = ColorStateList.valueOf(fragmentStyle.builder.iconTintColor);
                    mBinding.ivGrzx.setImageTintList(tintList);
                    mBinding.ivYxfk.setImageTintList(tintList);
                    mBinding.ivQq.setImageTintList(tintList);
                    mBinding.ivWechat.setImageTintList(tintList);
                    mBinding.ivZbms.setImageTintList(tintList);
                    mBinding.ivYjfk.setImageTintList(tintList);
                    mBinding.ivJiqima.setImageTintList(tintList);
                    mBinding.ivJcgx.setImageTintList(tintList);
                    mBinding.ivYszc.setImageTintList(tintList);
                    mBinding.ivYhxy.setImageTintList(tintList);
                    mBinding.ivSjqd.setImageTintList(tintList);
                    mBinding.ivGxqd.setImageTintList(tintList);
                }
            }
            // Each flag picks VISIBLE or GONE for one row; GONE removes the row from layout, so
            // later rows move up instead of leaving a gap.
            mBinding.clGrzx.setVisibility(fragmentStyle.builder.isShowGRZX ? View.VISIBLE : View.GONE);
            mBinding.clKfqq.setVisibility(fragmentStyle.builder.isShowKFQQ ? View.VISIBLE : View.GONE);
            mBinding.clKfwx.setVisibility(fragmentStyle.builder.isShowKFWX ? View.VISIBLE : View.GONE);
            mBinding.clZbms.setVisibility(fragmentStyle.builder.isShowZBMS ? View.VISIBLE : View.GONE);
            mBinding.clYxfk.setVisibility(fragmentStyle.builder.isShowYXFK ? View.VISIBLE : View.GONE);
            mBinding.clYjfk.setVisibility(fragmentStyle.builder.isShowYJFK ? View.VISIBLE : View.GONE);
            mBinding.clJqm.setVisibility(fragmentStyle.builder.isShowJQM ? View.VISIBLE : View.GONE);
            mBinding.clJcgx.setVisibility(fragmentStyle.builder.isShowJCGX ? View.VISIBLE : View.GONE);
            mBinding.clYszc.setVisibility(fragmentStyle.builder.isShowYSZC ? View.VISIBLE : View.GONE);
            mBinding.clYhxy.setVisibility(fragmentStyle.builder.isShowYHXY ? View.VISIBLE : View.GONE);
            mBinding.clSjqd.setVisibility(fragmentStyle.builder.isShowSJQD ? View.VISIBLE : View.GONE);
            mBinding.clGxqd.setVisibility(fragmentStyle.builder.isShowGXQD ? View.VISIBLE : View.GONE);

            // A null or empty filing string becomes an empty label, and its color follows the same
            // 0-means-unset rule as the version text.
            mBinding.tvBeianhao.setText(!TextUtils.isEmpty(fragmentStyle.builder.beiAnHaoStr) ? fragmentStyle.builder.beiAnHaoStr : "");
            if (fragmentStyle.builder.beiAnHaoStrColor != 0){
                mBinding.tvBeianhao.setTextColor(fragmentStyle.builder.beiAnHaoStrColor);
            }
        }
    }
}
