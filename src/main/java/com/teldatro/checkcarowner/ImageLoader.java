package com.teldatro.checkcarowner;

import android.content.Context;
import android.graphics.Bitmap;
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

    public void addItem(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public void display(Context context, Bitmap bitmap, ImageView view) {
        load(context, bitmap, view);
    }

    public void displayFromPath(Context context, String path, ImageView view) {
        load(context, path, view);
    }
}
