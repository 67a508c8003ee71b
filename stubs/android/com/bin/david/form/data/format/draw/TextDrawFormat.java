// Stand-in for SmartTable (com.bin.david.form) TextDrawFormat: the cell's text, centred, in the content style.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.utils.DrawUtils;

public class TextDrawFormat<T> implements IDrawFormat<T> {

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return (int) paint.measureText(column.format(position));
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return DrawUtils.getTextHeight(config.getContentStyle(), config.getPaint());
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        if (config.getContentCellBackgroundFormat() != null) {
            int color = config.getContentCellBackgroundFormat().getTextColor(cellInfo);
            if (color != TableConfig.INVALID_COLOR) {
                paint.setColor(color);
            }
        }
        paint.setTextSize(paint.getTextSize() * config.getZoom());
        c.drawText(cellInfo.value, DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY((rect.top + rect.bottom) / 2, paint), paint);
    }
}
