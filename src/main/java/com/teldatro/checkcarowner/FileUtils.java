package com.teldatro.checkcarowner;

/**
 * 文件工具，交给 utilcode 的 FileUtils。
 */
public final class FileUtils {

    public static boolean exists(String path) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(path);
    }

    /** 不带点的扩展名，如 "pdf"；没有时为空串 */
    public static String getExtension(String path) {
        return com.blankj.utilcode.util.FileUtils.getFileExtension(path);
    }

    /** 目录不存在时创建 */
    public static boolean ensureDir(String path) {
        return com.blankj.utilcode.util.FileUtils.createOrExistsDir(path);
    }
}
