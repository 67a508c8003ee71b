/*
 * Shows a paged list of goods where the user picks items and quantities, then starts order
 * creation with the chosen beans. Initialization wires the refresh layout, recycler view and
 * SelectGoodsAdapter, then requests the first page, and the presenter's list callback hands each
 * page to setLoadMore. Row taps open product detail, child taps change quantity or selection on
 * the bean and rebind that row, and the header's selected state tracks whether every row is
 * selected. The order button passes the selected beans to CreateOrderActivity.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder.product;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.EmptyUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.GoodsDetailBean;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.CreateOrderActivity;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.productDetail.ProductDetailActivity;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.search.SearchActivity;

import java.util.List;

public class SelectProductActivity extends RefreshActivity<ProductPresenter> implements ProductContract.Display, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.llSelectAll)
    LinearLayout llSelectAll;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectProductActivity.class));
    }

    private SelectGoodsAdapter mAdapter;

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder toolbar) {
        // The search icon opens SearchActivity; this screen itself always loads with no search
        // key.
        return toolbar.setTitle("下订单")
                .addRightImage(R.drawable.search, (v) -> SearchActivity.start(this));//跳转到查询页面
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        initRecyclerView();
        addItemDecoration();

        mAdapter = new SelectGoodsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // This activity handles both whole-row taps and the icon taps the adapter registers in
        // onBindVH.
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        loadData();
    }

    @Override
    protected void loadData() {
        getPresenter().getGoodsList(null, mPage, PAGE_COUNT);
    }

    @Override
    public void onItemClick(BaseQuickAdapter bqa, View view, int position) {
        //商品详情
        ProductDetailActivity.start(getActivity(),mAdapter.getItem(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter bqa, View view, int position) {
        // The current quantity is read once here; only the minus and plus cases write it back.
        int num = mAdapter.getItem(position).getNum();
        switch (view.getId()) {
            case R.id.ivSub:
                // Quantity never drops below 1: 3 becomes 2, while 1 stays 1.
                if (num > 1) {
                    num -= 1;
                } else {
                    num = 1;
                }
                mAdapter.getItem(position).setNum(num);

                break;
            case R.id.ivAdd:
                num += 1;
                mAdapter.getItem(position).setNum(num);
                break;

            case R.id.ivSelect:

                mAdapter.getItem(position).setSelected(!mAdapter.getItem(position).isSelected());
                // After the toggle, the header is recomputed from every row, so unselecting one
                // row clears it and selecting the last unselected row sets it.
                llSelectAll.setSelected(mAdapter.isSelectAll());
                break;

            default:
                break;
        }
        // Rebinding the row pushes the new quantity and selection into its views; the adapter
        // detaches its watcher while setting the text, so the new quantity is not treated as typed
        // input.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void getGoodsList(List<GoodsBean> data) {
        setLoadMore(mAdapter, data);
    }

    @Override
    public void getGoodsDetail(GoodsDetailBean data) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The header is cleared on refresh rather than recomputed from the rows.
        llSelectAll.setSelected(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_product;
    }

    @OnClick({R.id.llSelectAll, R.id.tvOrderNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSelectAll://全选
                // The header's own selected state decides the direction: if it is selected, every
                // row is unselected; otherwise every row is selected.
                if (view.isSelected()) {
                    view.setSelected(false);
                    mAdapter.unSelectAll();
                } else {
                    view.setSelected(true);
                    mAdapter.selectAll();
                }
                break;
            case R.id.tvOrderNow://立即下单
                List<GoodsBean> selectedGoods = mAdapter.getSelectedGoods();

                // With nothing selected, a toast is shown and the screen stays put instead of
                // opening order creation.
                if (EmptyUtil.isEmpty(selectedGoods)) {
                    ToastUtil.s("您还未选择任何商品");
                    return;
                }
                CreateOrderActivity.start(this,selectedGoods);

                break;
            default:
                break;
        }
    }
}
