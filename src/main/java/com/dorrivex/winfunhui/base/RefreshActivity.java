/*
 * List Activity with pull-to-refresh and load-more, built on a SmartRefreshLayout and RecyclerView
 * found by fixed ids. A refresh resets mPage to 1 and a load-more increments it, and then
 * subclasses fetch page mPage in loadData. After a page arrives, the static setLoadMore replaces
 * or appends adapter data and decides whether more pages remain. RefreshFragment reuses that
 * static method. initRefreshLayout and initRecyclerView must run after the content view is set.
 */
package com.dorrivex.winfunhui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.winfunhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 下拉刷新、上拉加载的列表 Activity
 */
public abstract class RefreshActivity<P extends IBasePresenter> extends ToolbarActivity<P> {
    /**
     * Page size, also shared with RefreshFragment. A reply shorter than this ends paging.
     */
    protected static final int PAGE_COUNT = 10;
    /**
     * Page numbers start at 1; page 1 always means replacing the list.
     */
    protected int mPage = 1;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;

    protected void initRefreshLayout() {
        mRefreshLayout = findViewById(R.id.mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            onRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // Incremented before loadData, so loadData reads the page it should fetch.
            mPage++;
            loadData();
        });
    }

    protected void initRecyclerView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    protected void addItemDecoration() {
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(this));
    }

    protected abstract void loadData();

    /**
     * Public so a refresh can be started without the pull gesture; it always restarts from page 1.
     */
    public void onRefresh() {
        mPage = 1;
        loadData();
    }

    /**
     * Ends both the refresh and load-more indicators without changing data or the no-more state,
     * for use on a failed request.
     */
    protected void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    protected void setLoadMore(BaseQuickAdapter adapter, List list) {
        setLoadMore(mRefreshLayout, adapter, list, mPage);
    }

    /** 第一页替换数据，之后追加；不足一页则没有更多（RefreshFragment 同用） */
    @SuppressWarnings("unchecked")
    static void setLoadMore(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter, List list, int page) {
        // A null list is treated as empty.
        int size = list == null ? 0 : list.size();
        if (page == 1) {
            // Page 1 replaces the data even when the list is null or empty, which clears the list.
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        refreshLayout.finishRefresh();
        // Example: with PAGE_COUNT 10, a reply of 10 items leaves load-more enabled and 7 items
        // ends it. A last page of exactly 10 triggers one more request, and its empty reply then
        // ends paging.
        if (size < PAGE_COUNT) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
