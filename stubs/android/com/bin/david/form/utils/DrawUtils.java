// Stand-in for SmartTable (com.bin.david.form) DrawUtils: text placement helpers.
package com.bin.david.form.utils;

import android.graphics.Paint;

import com.bin.david.form.data.style.FontStyle;

public class DrawUtils {

    public static float getTextCenterX(int left, int right, Paint paint) {
        Paint.Align align = paint.getTextAlign();
        if (align == Paint.Align.LEFT) return left;
        if (align == Paint.Align.RIGHT) return right;
        return (left + right) / 2f;
    }

    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2;
    }

    public static int getTextHeight(FontStyle style, Paint paint) {
        style.fillPaint(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }
}
