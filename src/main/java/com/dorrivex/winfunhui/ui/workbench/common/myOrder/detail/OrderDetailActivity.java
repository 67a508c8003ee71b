/*
 * Shows one order fetched by id and lets the user withdraw or accept it. A fragment opens it
 * through start, which puts a type and an order id into the intent. initialize reads both back,
 * sets up the goods list and asks the presenter for the order, whose reply arrives in orderDetail
 * to fill the views. The Confirm and Cancel buttons each open a prompt dialog whose positive
 * answer sends the matching request. The presenter's orderConfirm and orderCancel callbacks then
 * set RESULT_OK and close the screen.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder.detail;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.dialog.PromptDialogFragment;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.Order2Bean;
import com.dorrivex.winfunhui.bean.OrderDetailBean;
import com.dorrivex.winfunhui.ui.workbench.common.createOrder.GoodsAdapter;
import com.dorrivex.winfunhui.ui.workbench.common.myOrder.OrderContract;
import com.dorrivex.winfunhui.ui.workbench.common.myOrder.OrderPresenter;
import com.dorrivex.winfunhui.utils.RecyclerViewUtil;

import java.util.List;

public class OrderDetailActivity extends ToolbarActivity<OrderPresenter> implements OrderContract.Display {
    @BindView(R.id.tvOrderSn)
    AppCompatTextView tvOrderSn;
    @BindView(R.id.tvOrderStatus)
    AppCompatTextView tvOrderStatus;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTotalNum)
    AppCompatTextView tvTotalNum;
    @BindView(R.id.tvConfirm)
    AppCompatTextView tvConfirm;
    @BindView(R.id.tvCancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tvRemark)
    AppCompatTextView tvRemark;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvPhone)
    AppCompatTextView tvPhone;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;

    /**
     * Holds the order's product lines. It is created in initialize before the detail request goes
     * out, so orderDetail always has an adapter to fill.
     */
    private GoodsAdapter mAdapter;


    /**
     * Read from the intent in initialize and read again in orderDetail to choose which action
     * button shows. The code tests only the values 1 and 2.
     */
    private int type;
    /**
     * The same id is sent with the detail, confirm and cancel requests.
     */
    private int orderId;

    /**
     * The extras "type" and "data" must match the keys initialize reads. startActivityForResult
     * with request code 22136 lets the fragment's onActivityResult see the RESULT_OK set after a
     * confirm or cancel.
     */
    public static void start(Fragment fragment, int type, int id) {
        Intent intent = new Intent(fragment.getContext(), OrderDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", id);
        fragment.startActivityForResult(intent, 22136);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("订单详情");
    }


    @Override
    protected void initialize() {
        mAdapter = new GoodsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewUtil.autoFixHeight(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(this));

        // If the extras are missing, type falls back to 1 and the order id to 0.
        type = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getIntExtra("data", 0);
        // Called last so that mAdapter and type are already set when the reply reaches
        // orderDetail.
        getPresenter().orderDetail(type, orderId);
    }

    @Override
    public void orderList(List<Order2Bean> mList) {

    }

    @OnClick({R.id.tvConfirm, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // No request is sent until the positive button is tapped. A negative tap only
                // closes the dialog.
                new PromptDialogFragment()
                        .setTitle("温馨提示")
                        .setContent("确定要受理该订单吗？")
                        .setPositiveButton("确定")
                        .setNegativeButton("取消")
                        .setOnButtonClickListener((dialog, positive) -> {
                            if (positive) {
                                getPresenter().orderConfirm(orderId);
                            }
                        })
                        .show(getActivity());
                break;
            case R.id.tvCancel:
                new PromptDialogFragment()
                        .setTitle("温馨提示")
                        .setContent("确定要撤回该订单吗？")
                        .setPositiveButton("确定")
                        .setNegativeButton("取消")
                        .setOnButtonClickListener((dialog, positive) -> {
                            if (positive) {
                                getPresenter().orderCancel(orderId);
                            }
                        })
                        .show(getActivity());
                break;
        }
    }


    @Override
    public void orderDetail(OrderDetailBean bean) {
        // Replaces the whole goods list with the order's products.
        mAdapter.setNewData(bean.getProduct());

        tvOrderSn.setText("订单号：" + bean.getOrder_sn());
        tvOrderStatus.setText(bean.getIs_handle_text());
        // The total is formatted with %d, so a total of 3 shows as "共3件".
        tvTotalNum.setText(String.format("共%d件", bean.getTotal()));

        // At most one button shows. For an unhandled order (is_handle 0), Cancel shows when type
        // is 1 and Confirm when type is 2. A handled order, or any other type, hides both.
        tvCancel.setVisibility(type == 1 && bean.getIs_handle() == 0 ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(type == 2 && bean.getIs_handle() == 0 ? View.VISIBLE : View.GONE);

        tvRemark.setText(bean.getRemark());
        tvName.setText(bean.getConsignee());
        tvPhone.setText(bean.getPhone());
        tvAddress.setText(bean.getAddress());
    }

    @Override
    public void orderConfirm(Object o) {
        ToastUtil.s("已确认");
        // Reports success to the fragment that called start, then closes the screen. orderCancel
        // below does the same.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void orderCancel(Object o) {
        ToastUtil.s("已撤回");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }


}
