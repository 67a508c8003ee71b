/*
 * Sets a layout manager and turns off nested scrolling, so the scrolling parent takes the scroll
 * gestures.
 */
package com.dorrivex.winfunhui.utils;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewUtil {

    /** 嵌套在滚动布局中的列表：按内容撑开高度，不单独滚动 */
    public static void autoFixHeight(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
