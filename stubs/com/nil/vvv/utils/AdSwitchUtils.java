/* Stand-in for the maker's SDK ad switches (not served by any registry here): the config keys the app reads. */
package com.nil.vvv.utils;

public class AdSwitchUtils {

    public enum Vs {
        kf_wx, kf_qq;

        /**
         * 配置项的键名
         */
        public final String value = name();
    }
}
