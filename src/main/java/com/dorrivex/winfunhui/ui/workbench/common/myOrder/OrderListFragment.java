/*
 * Shows a paged list of orders for the type given in the fragment arguments. Pages are requested
 * from the presenter and handed to the refresh base class. Tapping a row opens the order detail
 * screen. Each row's cancel and confirm buttons first ask for confirmation in a dialog, then call
 * the presenter. The list reloads after a successful cancel or confirm, or when a matching
 * activity result comes back with RESULT_OK.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.dialog.PromptDialogFragment;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshFragment;
import com.dorrivex.winfunhui.bean.Order2Bean;
import com.dorrivex.winfunhui.bean.OrderDetailBean;
import com.dorrivex.winfunhui.ui.workbench.common.myOrder.detail.OrderDetailActivity;

import java.util.List;

public class OrderListFragment extends RefreshFragment<OrderPresenter> implements OrderContract.Display, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private int type;
    private OrderAdapter mAdapter;

    /**
     * Stores type in the arguments bundle, so it survives fragment re-creation. Create instances
     * through this factory, because initialize reads the argument without a fallback.
     */
    public static OrderListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview_refresh;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initialize() {
        // Read before anything else, because both the adapter and every lazyLoad request depend on
        // type.
        type = getArguments().getInt("type");
        initRecyclerView();
        initRefreshLayout();
        // A transparent divider 10dp high only adds spacing between rows.
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(getActivity(), Color.TRANSPARENT, DisplayUtil.dip2px(getContext(), 10)));
        mAdapter = new OrderAdapter(type);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        // Triggers the first page load once the adapter is attached, so results have somewhere to
        // go.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Asks for page mPage of PAGE_COUNT orders; the presenter answers through orderList.
        getPresenter().orderList(type, getPosition(), mPage, PAGE_COUNT);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDetailActivity.start(this, type, mAdapter.getItem(position).getOrder_id());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Captured before the dialog opens, so the lambda acts on the order that was tapped.
        Order2Bean item = mAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.tvCancel:
                new PromptDialogFragment().setTitle("温馨提示").setContent("确定要撤回该订单吗？").setPositiveButton("确定").setNegativeButton("取消").setOnButtonClickListener((dialog, confirmed) -> {
                    if (confirmed) {
                        getPresenter().orderCancel(item.getOrder_id());
                    }
                }).show(getChildFragmentManager());
                break;
            case R.id.tvConfirm:
                new PromptDialogFragment().setTitle("温馨提示").setContent("确定要受理该订单吗？").setPositiveButton("确定").setNegativeButton("取消").setOnButtonClickListener((dialog, confirmed) -> {
                    if (confirmed) {
                        getPresenter().orderConfirm(item.getOrder_id());
                    }
                }).show(getChildFragmentManager());
                break;
        }
    }

    @Override
    public void orderList(List<Order2Bean> data) {
        // The page goes to the base class's setLoadMore together with the adapter.
        setLoadMore(mAdapter, data);
    }

    @Override
    public void orderDetail(OrderDetailBean data) {

    }

    @Override
    public void orderConfirm(Object data) {
        ToastUtil.s("已确认");
        // Calls onRefresh so the list shows the order's changed state.
        onRefresh();
    }

    @Override
    public void orderCancel(Object data) {
        ToastUtil.s("已撤回");
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and RESULT_OK match; any other result changes
        // nothing here.
        if (requestCode == 22136 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
