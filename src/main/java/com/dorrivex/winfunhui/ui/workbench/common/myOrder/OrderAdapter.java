/*
 * Turns each Order2Bean into an order card: order number, status text, item count, a nested list
 * of goods, and cancel/confirm buttons. The type given in the constructor decides which button may
 * show. Each card's ViewHolder owns one GoodsAdapter, which is refilled on every bind.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrivex.baselibrary.base.BaseRVHolder;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.Order2Bean;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.GoodsAdapter;
import com.dorrivex.winfunhui.utils.RecyclerViewUtil;

public class OrderAdapter extends BaseQuickAdapter<Order2Bean, OrderAdapter.ViewHolder> {
    /**
     * 1 allows the cancel button and 2 the confirm button; any other value shows neither.
     */
    private int type;

    public OrderAdapter(int type) {
        super(R.layout.item_order);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, Order2Bean bean) {
        // Converts the layout position into a data index. For example, with one header view,
        // layout position 3 becomes index 2.
        onBindVH(holder, bean, holder.getLayoutPosition() - getHeaderLayoutCount());
    }

    public void onBindVH(ViewHolder holder, Order2Bean bean, int position) {
        holder.setText(R.id.tvOrderSn, String.format("订单号：%s", bean.getOrder_sn()))
                .setText(R.id.tvOrderStatus, bean.getIs_handle_text())
                .setText(R.id.tvTotalNum, String.format("共%d件", bean.getTotal()));

        // a click on a goods row counts as a click on the whole order item
        holder.goodsAdapter.setNewData(bean.getProduct());
        // A new listener is set on every bind so it captures this bind's position. A reused holder
        // then reports its current order, not one from an earlier bind.
        holder.goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int goodsPosition) {
                // Sends the data index through the outer adapter's own item-click path, so the
                // whole-card listener sees the same index as a card click.
                setOnItemClick(holder.itemView, position);
            }
        });

        // Buttons show only for unhandled orders (is_handle 0). Clicks on them go to the adapter's
        // child-click listener, which must tell them apart by view id.
        holder.setVisible(R.id.tvCancel, type == 1 && bean.getIs_handle() == 0)
                .setVisible(R.id.tvConfirm, type == 2 && bean.getIs_handle() == 0).addOnClickListener(R.id.tvConfirm).addOnClickListener(R.id.tvCancel);
    }

    class ViewHolder extends BaseRVHolder {
        RecyclerView mRecyclerView;

        GoodsAdapter goodsAdapter;

        /**
         * Builds the nested goods list once per holder; later binds only swap its data.
         */
        public ViewHolder(View view) {
            super(view);
            goodsAdapter = new GoodsAdapter();

            mRecyclerView = getView(R.id.mRecyclerView);
            RecyclerViewUtil.autoFixHeight(mRecyclerView, new LinearLayoutManager(mContext));
            // A light grey divider goes between goods rows.
            mRecyclerView.addItemDecoration(new ColorDividerDecoration(mContext, Color.parseColor("#CCCCCC")));
            mRecyclerView.setAdapter(goodsAdapter);
        }
    }
}
