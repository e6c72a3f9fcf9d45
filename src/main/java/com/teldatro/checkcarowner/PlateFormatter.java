/*
 * Inserts a middle dot after the first two characters; 京A stays 京A, 京AB becomes 京A·B.
 */
package com.teldatro.checkcarowner;

/**
 * 车牌显示格式：前两位与其余部分之间加“·”，如 桂C·12345。
 */
public class PlateFormatter {

    public static String format(String plate) {
        return plate.length() > 2 ? plate.substring(0, 2) + "·" + plate.substring(2) : plate;
    }
}
