// Stand-in for SmartTable (com.bin.david.form.core.SmartTable): draws fixed column titles and the cells through
// the formats, scrolls by drag, and reports a tapped cell to the data's item click listener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.TableInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;

import java.util.Arrays;
import java.util.List;

public class SmartTable<T> extends View {

    private static final int MIN_WIDTH = 80;
    private static final int MIN_HEIGHT = 60;

    private TableConfig mConfig;
    private TableData<T> mTableData;
    private BaseSelectFormat mSelectFormat;
    private boolean mMeasured;
    private int mRowHeight, mTotalWidth, mTotalHeight, mOffX, mOffY;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;
    private int mSelCol = -1, mSelRow = -1;
    private int mTouchSlop;
    private final Rect mRect = new Rect();
    private final CellInfo<T> mCellInfo = new CellInfo<>();

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConfig = new TableConfig(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TableConfig getConfig() {
        return mConfig;
    }

    public TableData<T> getTableData() {
        return mTableData;
    }

    public void setTableData(TableData<T> tableData) {
        mTableData = tableData;
        mSelCol = mSelRow = -1;
        notifyDataChanged();
    }

    public void setSelectFormat(BaseSelectFormat selectFormat) {
        mSelectFormat = selectFormat;
    }

    public void notifyDataChanged() {
        mMeasured = false;
        invalidate();
    }

    // 计算列宽、行高(统一行高),标题行固定在顶部
    private void ensureMeasured() {
        if (mMeasured || mTableData == null) return;
        mMeasured = true;
        Paint paint = mConfig.getPaint();
        int vp = mConfig.getVerticalPadding(), hp = mConfig.getHorizontalPadding();
        int titleH = Math.max(MIN_HEIGHT, DrawUtils.getTextHeight(mConfig.getColumnTitleStyle(), paint) + 2 * vp);
        int rowH = Math.max(MIN_HEIGHT, DrawUtils.getTextHeight(mConfig.getContentStyle(), paint) + 2 * vp);
        List<Column<T>> columns = mTableData.getColumns();
        mTotalWidth = 0;
        for (Column<T> column : columns) {
            mConfig.getColumnTitleStyle().fillPaint(paint);
            int w = (int) paint.measureText(column.getColumnName());
            for (int i = 0; i < column.getDatas().size(); i++) {
                w = Math.max(w, column.getDrawFormat().measureWidth(column, i, mConfig));
                rowH = Math.max(rowH, column.getDrawFormat().measureHeight(column, i, mConfig) + 2 * vp);
            }
            column.setComputeWidth(Math.max(MIN_WIDTH, w + 2 * hp));
            mTotalWidth += column.getComputeWidth();
        }
        if (columns.size() > 0 && mTotalWidth < mConfig.getMinTableWidth()) {
            int extra = (mConfig.getMinTableWidth() - mTotalWidth) / columns.size();
            for (Column<T> column : columns) {
                column.setComputeWidth(column.getComputeWidth() + extra);
            }
            mTotalWidth += extra * columns.size();
        }
        // Every row gets the same height, the tallest cell found in any column, whereas the
        // library sizes each row from its own cells.
        int[] lines = new int[mTableData.getLineSize()];
        Arrays.fill(lines, rowH);
        TableInfo info = mTableData.getTableInfo();
        info.setTitleHeight(titleH);
        info.setLineHeightArray(lines);
        mRowHeight = rowH;
        mTotalHeight = titleH + lines.length * rowH;
        scrollTable(0, 0);
    }

    private void scrollTable(float dx, float dy) {
        mOffX = (int) Math.max(0, Math.min(mOffX + dx, Math.max(0, mTotalWidth - getWidth())));
        mOffY = (int) Math.max(0, Math.min(mOffY + dy, Math.max(0, mTotalHeight - getHeight())));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mMeasured) scrollTable(0, 0);
    }

    /**
     * Draws only the column titles and the cells: no table title or row and column sequence is
     * drawn here, though the library draws them while their config flags are on, as they are by
     * default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mTableData == null) return;
        ensureMeasured();
        Paint paint = mConfig.getPaint();
        List<Column<T>> columns = mTableData.getColumns();
        BaseCellBackgroundFormat bg = mConfig.getContentCellBackgroundFormat();
        int titleH = mTableData.getTableInfo().getTitleHeight();
        int first = mOffY / mRowHeight;
        int last = (mOffY + getHeight() - titleH) / mRowHeight;
        canvas.save();
        canvas.clipRect(0, titleH, getWidth(), getHeight());
        int left = -mOffX;
        for (int c = 0; c < columns.size(); c++) {
            Column<T> column = columns.get(c);
            int w = column.getComputeWidth();
            if (left + w > 0 && left < getWidth()) {
                for (int r = first; r <= last && r < column.getDatas().size(); r++) {
                    int top = titleH + r * mRowHeight - mOffY;
                    mRect.set(left, top, left + w, top + mRowHeight);
                    mCellInfo.set(column, column.getDatas().get(r), column.format(r), c, r);
                    if (bg != null) bg.drawBackground(canvas, mRect, mCellInfo, paint);
                    column.getDrawFormat().draw(canvas, mRect, mCellInfo, mConfig);
                    drawGrid(canvas, paint);
                    if (c == mSelCol && r == mSelRow && mSelectFormat != null) {
                        mSelectFormat.draw(canvas, mRect, mConfig);
                    }
                }
            }
            left += w;
        }
        canvas.restore();
        left = -mOffX;
        for (Column<T> column : columns) {
            mRect.set(left, 0, left + column.getComputeWidth(), titleH);
            left += column.getComputeWidth();
            if (mRect.right <= 0 || mRect.left >= getWidth()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF5F5F5);
            canvas.drawRect(mRect, paint);
            mConfig.getColumnTitleStyle().fillPaint(paint);
            canvas.drawText(column.getColumnName(), DrawUtils.getTextCenterX(mRect.left, mRect.right, paint),
                    DrawUtils.getTextCenterY(mRect.centerY(), paint), paint);
            drawGrid(canvas, paint);
        }
    }

    private void drawGrid(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFE0E0E0);
        canvas.drawRect(mRect, paint);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        ensureMeasured();
        return direction < 0 ? mOffY > 0 : mOffY < mTotalHeight - getHeight();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        ensureMeasured();
        return direction < 0 ? mOffX > 0 : mOffX < mTotalWidth - getWidth();
    }

    /**
     * Handles only drag and tap: scrolling stops when the finger lifts, with no fling as in the
     * library, and there is no pinch zoom.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTableData == null) return super.onTouchEvent(event);
        ensureMeasured();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - x, dy = mLastY - y;
                if (!mDragging && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    mDragging = true;
                    boolean own = Math.abs(x - mDownX) > Math.abs(y - mDownY)
                            ? canScrollHorizontally((int) Math.signum(dx)) : canScrollVertically((int) Math.signum(dy));
                    if (own && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) scrollTable(dx, dy);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) onTap(x, y);
                break;
        }
        return true;
    }

    private void onTap(float x, float y) {
        int titleH = mTableData.getTableInfo().getTitleHeight();
        if (y < titleH) return;
        int row = (int) ((y - titleH + mOffY) / mRowHeight);
        List<Column<T>> columns = mTableData.getColumns();
        int left = -mOffX;
        for (int c = 0; c < columns.size(); c++) {
            Column<T> column = columns.get(c);
            if (x >= left && x < left + column.getComputeWidth()) {
                if (row >= column.getDatas().size()) return;
                mSelCol = c;
                mSelRow = row;
                invalidate();
                if (mTableData.getOnItemClickListener() != null) {
                    mTableData.getOnItemClickListener().onClick(column, column.format(row), column.getDatas().get(row), c, row);
                }
                return;
            }
            left += column.getComputeWidth();
        }
    }
}
