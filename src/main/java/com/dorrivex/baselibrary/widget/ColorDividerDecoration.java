/*
 * Adds a solid-colour line below every item of a vertical RecyclerView except the last one.
 * getItemOffsets reserves mHeight pixels under each such item. onDraw paints a rectangle of that
 * height into the reserved gap, across the list width minus padding. Both methods use the same
 * last-item test, so space and painting stay in step.
 */
package com.dorrivex.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向列表的纯色分割线，画在每项(最后一项除外)下方
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Parsed once when the class loads and shared by every instance built without an explicit
     * colour.
     */
    public static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");

    private final Paint mPaint = new Paint();
    /**
     * Thickness in pixels; it is used both as the reserved gap and as the drawn height.
     */
    private final int mHeight;

    public ColorDividerDecoration(Context context) {
        this(context, DEFAULT_COLOR);
    }

    public ColorDividerDecoration(Context context, int color) {
        // The default thickness is 1 pixel.
        this(context, color, 1);
    }

    /** height 单位 px */
    public ColorDividerDecoration(Context context, int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with 5 items, positions 0 to 3 get a bottom gap of mHeight and position 4 gets
        // none.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line spans the parent's inner width, between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Skips the last item, matching getItemOffsets, so no line is drawn where no gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts after the child's bottom margin, so it fills exactly the gap
            // reserved below that child.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
