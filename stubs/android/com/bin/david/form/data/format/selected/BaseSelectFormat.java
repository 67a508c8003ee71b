// Stand-in for SmartTable (com.bin.david.form) BaseSelectFormat: highlights the selected cell.
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

public class BaseSelectFormat {

    public void draw(Canvas canvas, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x223A8DFF);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(0xFF3A8DFF);
        canvas.drawRect(rect, paint);
        paint.setStrokeWidth(1);
    }
}
