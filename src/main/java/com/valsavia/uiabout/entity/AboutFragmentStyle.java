/*
 * Holds the about-page appearance as public fields on a Builder; build wraps that same builder,
 * which stays readable through the builder field. Setters return the builder for chaining, and
 * fields without a setter are assigned directly.
 */
package com.valsavia.uiabout.entity;

/**
 * 关于页的外观：颜色、顶部UI、图标、版本号、备案号和各入口是否显示，由 Builder 设置。
 */
public class AboutFragmentStyle {

    /**
     * Not a copy: changing the builder after build also changes every style built from it.
     */
    public final Builder builder;

    private AboutFragmentStyle(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        /**
         * Stays 0 when never set, as does every int field here.
         */
        public int bgColor;
        // 非 null 时用渐变背景，bgColor 不再使用
        public int[] bgColors;
        // 顶部UI 0=色块 , 1=彩虹, 2=图片 3=纯色块
        public int topStyle;
        public int topBgColor;
        public int topBgRes;
        public int appIconRes;
        public String versionStr;
        public int versionStrColor;
        public int iconTintColor;
        public String beiAnHaoStr;
        public int beiAnHaoStrColor;
        // 各入口：个人中心、QQ客服、微信客服、长辈模式、邮箱反馈、意见反馈、机器码、检查更新、隐私政策、用户协议、收集清单、共享清单
        public boolean isShowGRZX = true, isShowKFQQ = true, isShowKFWX = true, isShowZBMS = true;
        public boolean isShowYXFK, isShowYJFK = true, isShowJQM, isShowJCGX = true;
        public boolean isShowYSZC = true, isShowYHXY = true, isShowSJQD = true, isShowGXQD = true;

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setBgColors(int[] bgColors) {
            this.bgColors = bgColors;
            return this;
        }

        /**
         * Takes the 0 to 3 values listed on the field and stores the value as given.
         */
        public Builder setTopStyle(int topStyle) {
            this.topStyle = topStyle;
            return this;
        }

        public Builder setTopBgColor(int topBgColor) {
            this.topBgColor = topBgColor;
            return this;
        }

        public Builder setAppIconRes(int appIconRes) {
            this.appIconRes = appIconRes;
            return this;
        }

        public Builder setVersionStr(String versionStr) {
            this.versionStr = versionStr;
            return this;
        }

        public Builder setBeiAnHaoStr(String beiAnHaoStr) {
            this.beiAnHaoStr = beiAnHaoStr;
            return this;
        }

        public Builder setBeiAnHaoStrColor(int beiAnHaoStrColor) {
            this.beiAnHaoStrColor = beiAnHaoStrColor;
            return this;
        }

        public Builder showYXFK(boolean show) {
            this.isShowYXFK = show;
            return this;
        }

        public Builder showJQM(boolean show) {
            this.isShowJQM = show;
            return this;
        }

        public Builder showZBMS(boolean show) {
            this.isShowZBMS = show;
            return this;
        }

        /**
         * Each call wraps this same builder, so two styles built from one builder share all their
         * fields.
         */
        public AboutFragmentStyle build() {
            return new AboutFragmentStyle(this);
        }
    }
}
