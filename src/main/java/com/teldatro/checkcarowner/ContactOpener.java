package com.teldatro.checkcarowner;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * 客服联系方式的操作。
 */
public class ContactOpener {

    /**
     * 复制到剪贴板。
     */
    public static void copyToClipboard(String text) {
        ClipboardUtils.copyText(text);
    }
}
