/*
 * Three precompiled patterns, each matched against the whole string, check plate, owner name and
 * phone input.
 */
package com.teldatro.checkcarowner;

import java.util.regex.Pattern;

/**
 * 输入格式校验：车牌、车主姓名、手机号各一条规则。
 */
public class InputValidator {

    /**
     * 省份简称 + 发牌机关字母 + 5 位（新能源 6 位）字母数字，末位可为挂、学、警、港、澳；不含 I、O。
     */
    private static final Pattern PLATE = Pattern.compile("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    /**
     * 2 到 20 个汉字，可含间隔号“·”。
     */
    private static final Pattern NAME = Pattern.compile("^[\u4e00-\u9fa5·]{2,20}$");
    /**
     * 11 位大陆手机号。
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPlateNumber(String text) {
        // Example: 京A12345 has 7 characters and matches; 京A1234 has 6 and fails, since after the
        // letter at least four characters plus a final one are needed.
        return PLATE.matcher(text).matches();
    }

    public static boolean isOwnerName(String text) {
        return NAME.matcher(text).matches();
    }

    public static boolean isPhoneNumber(String text) {
        // Example: 13812345678 matches; 12812345678 fails on its second digit.
        return PHONE.matcher(text).matches();
    }
}
