/*
 * Holds one shared instance that hands any source Glide accepts to Glide, tied to the given
 * Context's lifecycle, and puts the image into the view.
 */
package com.teldatro.checkcarowner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 经 Glide 把图片（资源 id、网址、文件路径或位图）显示到 ImageView。
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, Object source, ImageView view) {
        Glide.with(context).load(source).into(view);
    }
}
