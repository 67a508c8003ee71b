// Stand-in for SmartTable (com.bin.david.form) TableConfig: styles, paddings and formats of a table.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Paint;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {

    public static final int INVALID_COLOR = 0;

    private FontStyle tableTitleStyle;
    private FontStyle columnTitleStyle;
    private FontStyle contentStyle;
    private int verticalPadding = 10;
    private int horizontalPadding = 20;
    /**
     * These three flags are only stored: this stub's SmartTable never reads them, unlike the
     * library, which draws the sequences and the table title while they are on.
     */
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean showTableTitle = true;
    private int minTableWidth;
    private float zoom = 1f;
    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TableConfig(Context context) {
        tableTitleStyle = new FontStyle(context, 15, 0xFF333333);
        columnTitleStyle = new FontStyle(context, 13, 0xFF333333);
        contentStyle = new FontStyle(context, 13, 0xFF333333);
    }

    public TableConfig setTableTitleStyle(FontStyle tableTitleStyle) {
        this.tableTitleStyle = tableTitleStyle;
        return this;
    }

    public FontStyle getColumnTitleStyle() {
        return columnTitleStyle;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    public int getMinTableWidth() {
        return minTableWidth;
    }

    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        return this;
    }

    public BaseCellBackgroundFormat<CellInfo> getContentCellBackgroundFormat() {
        return contentCellBackgroundFormat;
    }

    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    public float getZoom() {
        return zoom;
    }

    public Paint getPaint() {
        return paint;
    }
}
