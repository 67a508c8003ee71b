/*
 * Paged message list. initialize() wires the refresh layout, the recycler view with its item
 * decoration, and MessageAdapter, then loads the first page. MessagePresenter fetches each page
 * and calls back getMessageList, which hands the rows to setLoadMore.
 */
package com.dorrivex.winfunhui.ui.user.center.message.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.MessageBean;

import java.util.List;

/**
 * 我的消息
 */
public class MessageActivity extends RefreshActivity<MessagePresenter> implements MessageContract.Display {

    private MessageAdapter mAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("我的消息")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        initRecyclerView();
        addItemDecoration();
        mAdapter = new MessageAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // mAdapter must be set before this call, since the response is passed to setLoadMore
        // together with it.
        loadData();
    }

    @Override
    protected void loadData() {
        // mPage and PAGE_COUNT are inherited from RefreshActivity; each call requests that page at
        // that size.
        getPresenter().getMessageList(mPage, PAGE_COUNT);
    }

    @Override
    public void getMessageList(List<MessageBean> mList) {
        setLoadMore(mAdapter, mList);
    }

    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_refresh;
    }
}
