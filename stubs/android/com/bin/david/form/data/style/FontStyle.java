// Stand-in for SmartTable (com.bin.david.form) FontStyle: text size, colour and alignment of a cell text.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;

public class FontStyle {

    private float textSize;
    private int textColor;
    private Paint.Align align = Paint.Align.CENTER;

    public FontStyle(Context context, int sp, int textColor) {
        this.textSize = sp * context.getResources().getDisplayMetrics().scaledDensity;
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextAlign(align);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
    }
}
