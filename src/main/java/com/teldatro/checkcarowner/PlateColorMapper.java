/*
 * Maps the plate's first character, passed as a String, to a background color through a string
 * switch.
 */
package com.teldatro.checkcarowner;

import android.graphics.Color;

/**
 * 车牌首字对应的号牌底色：使、领馆为黑色，武警（WJ）为红色，其余为蓝色。
 */
public class PlateColorMapper {

    public static int getColor(String first) {
        switch (first) {
            case "使":
            case "领":
                return Color.BLACK;
            // Only the exact string "W" matches; "WJ" falls through to the default.
            case "W":
                return Color.RED;
            default:
                return Color.parseColor("#1E5BB8");
        }
    }
}
