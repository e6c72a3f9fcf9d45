package com.teldatro.checkcarowner;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * 摘要：MD5 的十六进制串。
 */
public final class Hasher {

    public static String hash(String data) {
        return EncryptUtils.encryptMD5ToString(data);
    }
}
