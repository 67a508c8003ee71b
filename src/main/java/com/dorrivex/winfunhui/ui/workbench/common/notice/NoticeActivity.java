/*
 * Shows a paged, refreshable list of notices and opens a notice's detail screen when a row is
 * tapped. initialize sets up the inherited refresh layout and list, attaches the adapter and loads
 * the first page. loadData asks the presenter for page mPage of PAGE_COUNT items. The reply comes
 * back through getNoticeList, which passes the rows to the inherited setLoadMore.
 */
package com.dorrivex.winfunhui.ui.workbench.common.notice;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.NoticeBean;
import com.dorrivex.winfunhui.bean.NoticeDetailBean;

import java.util.List;

public class NoticeActivity extends RefreshActivity<NoticePresenter> implements NoticeContract.Display, BaseQuickAdapter.OnItemClickListener {

    private NoticeAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("公告");
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        initRecyclerView();
        addItemDecoration();
        mAdapter = new NoticeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The activity is its own row click listener, which is why it implements
        // OnItemClickListener.
        mAdapter.setOnItemClickListener(this);

        loadData();
    }

    @Override
    public void loadData() {
        // The page number and page size come from the RefreshActivity base class.
        getPresenter().getNoticeList(mPage, PAGE_COUNT);
    }

    @Override
    public void getNoticeList(List<NoticeBean> mList) {
        // The list can be null, because the presenter's callback marks it @Nullable.
        setLoadMore(mAdapter, mList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data. Only that notice's id is passed to the detail
        // screen.
        NoticeDetailActivity.start(getActivity(), mAdapter.getItem(position).getNotice_id());
    }

    @Override
    public void getNoticeDetail(NoticeDetailBean bean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_refresh;
    }
}
