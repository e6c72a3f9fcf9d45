/* Stand-in for the ad SDK's splash screen (not served by any registry here): no ads, pre-init does nothing. */
package com.android.vy;

import android.app.Activity;

public class SplashUI {

    public static void preInitGdt(Activity activity) {
    }
}
