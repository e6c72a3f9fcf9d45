/*
 * Writes a Bitmap to a file as a JPEG at quality 100. It can first create the parent directory,
 * and it can recycle the bitmap afterwards.
 */
package com.teldatro.checkcarowner;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 把图片存为 JPEG 文件。
 */
public final class BitmapSaver {

    /**
     * @param createDirs 是否先建好文件所在的目录
     * @param recycle    存完后是否回收 bitmap
     * @return 存好的文件路径，失败时返回 null
     */
    public static String save(Bitmap bitmap, File file, boolean createDirs, boolean recycle) {
        if (createDirs) {
            FileUtils.createOrExistsDir(file.getParent());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returns false when encoding fails, and that case yields null just as an
            // IOException does.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after success and failure alike, so with recycle true the bitmap cannot be used
            // after the call, whatever the result.
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
