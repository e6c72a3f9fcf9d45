/*
 * Turns a drawable resource into a Bitmap. It loads the resource through ContextCompat and renders
 * it with ImageUtils, so any Drawable type the resource resolves to can be converted.
 */
package com.teldatro.checkcarowner;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;

/**
 * 位图工具。
 */
public class BitmapUtils {

    /**
     * 把图片资源画成位图（矢量图、形状图同样适用）。
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        return ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context, resId));
    }
}
