/*
 * Shows the orders one customer has bought as a pull-to-refresh list. start puts the customer id
 * in the intent, and initialize reads it back. initialize then attaches AlreadyBuyAdapter to the
 * RecyclerView and asks ProductPresenter for the orders. The presenter answers through orderList,
 * which swaps the adapter's rows and ends the refresh. Each pull reloads the whole list for the
 * same customer.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.RefreshActivity;
import com.dorrivex.winfunhui.bean.OrderBean;
import com.dorrivex.winfunhui.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlreadyBuyActivity extends RefreshActivity<ProductPresenter> implements ProductContract.Display {

    private int mCustomer_id;
    private List<OrderBean> mOrderBeans;
    private AlreadyBuyAdapter mAlreadyBuyAdapter;

    /**
     * The id goes under the "data" extra, which is the key initialize reads.
     */
    public static void start(Context context, int customer_id) {
        Intent intent = new Intent(context, AlreadyBuyActivity.class);
        intent.putExtra("data", customer_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_buy;
    }

    @Override
    @Nullable
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui)
                .setTitle("已购产品")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        initRecyclerView();

        // Falls back to 0 when the extra is absent, so the request then asks for customer id 0.
        mCustomer_id = getIntent().getIntExtra("data", 0);

        // Only the starting empty list; setNewData in orderList later gives the adapter the
        // server's list.
        mOrderBeans = new ArrayList<>();
        mAlreadyBuyAdapter = new AlreadyBuyAdapter(R.layout.item_customer_already_buy, mOrderBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAlreadyBuyAdapter);
        // Adds 14dp, converted to pixels for the screen density, below every row.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DisplayUtil.dip2px(getContext(), 14);
            }
        });

        // Runs after the adapter exists, because the reply from this call lands in it.
        loadData();

    }

    @Override
    public void loadData() {
        // Only customer_id is sent and no page number, so each call fetches the full list.
        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_id", mCustomer_id);
        getPresenter().orderList(params);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public ProductPresenter createPresenter() {
        return new ProductPresenter();
    }

    @Override
    public void orderList(List<OrderBean> beans) {
        // Replaces all rows rather than appending; a null list from the presenter arrives here
        // unchanged.
        mAlreadyBuyAdapter.setNewData(beans);
        finishRefresh();
    }


    public static class AlreadyBuyAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

        public AlreadyBuyAdapter(int layoutResId, @Nullable List<OrderBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderBean item) {
            helper.setText(R.id.tv_order_sn, item.getOrder_sn());
            helper.setText(R.id.tv_product_name, item.getProduct_name());
            // Appending "" turns the int into text; passing the bare int would select the setText
            // overload that reads it as a string resource id.
            helper.setText(R.id.tv_product_num, item.getNum() + "");
            helper.setText(R.id.tv_money, item.getMoney());
            helper.setText(R.id.tv_date, DateUtil.getDataStr(item.getDeal_time(), "yyyy-MM-dd"));
            helper.setText(R.id.tv_remark, item.getRemark());
        }
    }

}
