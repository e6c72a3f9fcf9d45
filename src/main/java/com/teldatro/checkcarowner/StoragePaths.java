package com.teldatro.checkcarowner;

import android.os.Environment;

/**
 * 公共存储目录。
 */
public final class StoragePaths {
    /** 系统相册的图片目录 */
    public static final String PICTURES_DIR =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
}
