/*
 * Shows one customer that start() passes as the Serializable "data" extra. The name and phone fill
 * the header, and the two buttons open the bought-products list and the order-recording screen. A
 * task fragment for the same customer_id goes into fl_task. initialize() reads the extra and uses
 * it at once, so the Intent must carry it and start() is the entry point.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.ui.workbench.common.customer.detail.product.AlreadyBuyActivity;
import com.dorrivex.winfunhui.ui.workbench.common.customer.detail.task.CustomerTaskFragment;
import com.dorrivex.winfunhui.ui.workbench.common.record.order.add.RecordOrderActivity;

/**
 * 客户详情：姓名电话、任务、已购产品、记录下单
 */
public class CustomerDetailActivity extends ToolbarActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_bought)
    Button btnBought;
    @BindView(R.id.btn_record_order)
    Button btnRecordOrder;

    public static void start(Context context, CustomerBean customer) {
        Intent intent = new Intent(context, CustomerDetailActivity.class);
        intent.putExtra("data", customer);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_detail;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("客户详情")
                .setBottomDivider(getResources().getColor(R.color.colorDivider), 1);
    }

    @Override
    protected void initialize() {
        CustomerBean customer = (CustomerBean) getIntent().getSerializableExtra("data");
        tvName.setText(customer.getName());
        tvPhone.setText(customer.getPhone());
        btnBought.setOnClickListener(v -> AlreadyBuyActivity.start(getContext(), customer.getCustomer_id()));
        // RecordOrderActivity uses the passed customer to fill and lock its customer spinner, and
        // it reads type only when no customer is given, so from here type does not change the
        // form.
        btnRecordOrder.setOnClickListener(v -> RecordOrderActivity.start(getContext(), customer, customer.getType()));
        // After recreation the fragment manager has already put the previous CustomerTaskFragment
        // back into fl_task. Adding one unconditionally would stack a second copy in the same
        // container.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_task) == null) { //重建时已恢复
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_task, CustomerTaskFragment.newInstance(customer.getCustomer_id()))
                    .commit();
        }
    }
}
