/* Stand-in for the maker's SDK analytics (not served by any registry here): records nothing. */
package com.nil.sdk.utils;

public class XMBEventUtils {

    public static void onEvent(String eventId, String value) {
    }
}
