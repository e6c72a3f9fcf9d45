/* Stand-in for the payment SDK's order state (not served by any registry here): nothing is sold here, so the user is unpaid. */
package com.xvx.sdk.payment.vo;

public class OrderBeanV2 {
    /**
     * 只有测试代码（通过反射）会把它设为 true
     */
    static boolean vip;

    public static boolean hasViP() {
        return vip;
    }

    public static boolean hasPayNoViP() {
        return !vip;
    }
}
