/*
 * Builds the backgrounds of the plate input cells in code. The normal and highlight cells share
 * cell(), which draws a white rounded box with a 1dp border in the given color. The energy cell
 * replaces that border with a dashed green one, and getSolid returns a filled oval. Each call
 * creates a new drawable, so no instance is shared between views.
 */
package com.teldatro.checkcarowner;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 车牌输入格的背景：普通、当前输入（高亮）、新能源（绿色虚线框），以及纯色圆点。
 */
public class CellDrawables {

    public static Drawable getNormal() {
        return cell(Color.parseColor("#CCCCCC"));
    }

    public static Drawable getHighlight() {
        return cell(Color.parseColor("#1E5BB8"));
    }

    public static Drawable getEnergy() {
        // Stroke color 0 is transparent, and the next line replaces that stroke with a dashed one:
        // 4dp dashes with 2dp gaps.
        GradientDrawable drawable = cell(0);
        drawable.setStroke(DensityUtils.dp2px(1f), Color.parseColor("#2BB24C"), DensityUtils.dp2px(4f), DensityUtils.dp2px(2f));
        return drawable;
    }

    public static Drawable getSolid(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private static GradientDrawable cell(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(DensityUtils.dp2px(4f));
        drawable.setStroke(DensityUtils.dp2px(1f), strokeColor);
        return drawable;
    }
}
