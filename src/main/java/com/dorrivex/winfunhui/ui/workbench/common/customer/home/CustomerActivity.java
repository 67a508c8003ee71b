/*
 * Shows a paged list of customers filtered by the TypeBean that start puts in the "data" extra,
 * and opens the customer detail screen when a row is tapped. initialize reads the bean, sets up
 * the refresh layout and list, and starts the first load at once. loadData builds a fresh
 * parameter map from the bean and the current page, and CustomerPresenter reports the page back
 * through onCustomerList, which hands it to setLoadMore. The toolbar title switches on the bean's
 * status.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.bean.TypeBean;
import com.dorrivex.winfunhui.ui.workbench.common.customer.detail.CustomerDetailActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 客户列表（零售/代理，待成交/已成交）
 */
public class CustomerActivity extends RefreshActivity<CustomerPresenter> implements CustomerContract.Display, BaseQuickAdapter.OnItemClickListener {

    private CustomerAdapter mAdapter;
    /**
     * Set in initialize and read on every load, so start must be given a non-null bean.
     */
    private TypeBean mTypeBean;

    public static void start(Context context, TypeBean typeBean) {
        Intent intent = new Intent(context, CustomerActivity.class);
        intent.putExtra("data", typeBean);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        // Reads the extra itself instead of using mTypeBean, so the title does not depend on
        // initialize having run. Status 1 picks the first title, and any other value picks the
        // second.
        TypeBean typeBean = (TypeBean) getIntent().getSerializableExtra("data");
        return builder.setBackButton(R.drawable.fanghui).setTitle(typeBean.getStatus() == 1 ? "已成交客户" : "待成交客户");
    }

    @Override
    protected void initialize() {
        mTypeBean = (TypeBean) getIntent().getSerializableExtra("data");
        initRefreshLayout();
        initRecyclerView();
        addItemDecoration();
        mAdapter = new CustomerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // The first page is requested here directly, with no refresh gesture needed.
        loadData();
    }

    @Override
    public void loadData() {
        // A new map is built on each call, so the "page" entry always carries the current mPage.
        // The keys are type, status, page and page_size.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", mTypeBean.getType());
        params.put("status", mTypeBean.getStatus());
        params.put("page", mPage);
        params.put("page_size", PAGE_COUNT);
        getPresenter().customerList(params);
    }

    @Override
    public void onCustomerList(List<CustomerBean> list) {
        setLoadMore(mAdapter, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CustomerDetailActivity.start(getContext(), mAdapter.getItem(position));
    }

    @Override
    public CustomerPresenter createPresenter() {
        return new CustomerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_refresh;
    }
}
