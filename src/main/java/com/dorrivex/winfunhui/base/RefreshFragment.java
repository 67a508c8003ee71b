/*
 * Fragment version of RefreshActivity, built on lazy loading, where lazyLoad() fetches page mPage.
 * It shares the page size and the replace/append logic with RefreshActivity through its static
 * setLoadMore.
 */
package com.dorrivex.winfunhui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.winfunhui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 下拉刷新、上拉加载的列表 Fragment；按 mPage 取数据的是 lazyLoad()
 */
public abstract class RefreshFragment<P extends IBasePresenter> extends BaseLazyFragment<P> {
    /**
     * Shares one page size with RefreshActivity, so activity and fragment lists page alike.
     */
    protected static final int PAGE_COUNT = RefreshActivity.PAGE_COUNT;
    protected int mPage = 1;
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;

    protected void initRefreshLayout() {
        // getView() is set only after onCreateView returns, so call this from initEventAndData or
        // later.
        mRefreshLayout = getView().findViewById(R.id.mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            onRefresh();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            // Calls lazyLoad() directly rather than through the once-only trigger, so later pages
            // are not blocked by the loaded flag.
            lazyLoad();
        });
    }

    protected void initRecyclerView() {
        mRecyclerView = getView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void addItemDecoration() {
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(getContext()));
    }

    /**
     * Restarts from page 1 by calling lazyLoad() directly, regardless of whether the first lazy
     * load has happened.
     */
    public void onRefresh() {
        mPage = 1;
        lazyLoad();
    }

    protected void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    /** 第一页替换数据，之后追加；不足一页则没有更多 */
    protected void setLoadMore(BaseQuickAdapter adapter, List list) {
        // Passes this fragment's refresh layout and current page to the shared logic.
        RefreshActivity.setLoadMore(mRefreshLayout, adapter, list, mPage);
    }
}
