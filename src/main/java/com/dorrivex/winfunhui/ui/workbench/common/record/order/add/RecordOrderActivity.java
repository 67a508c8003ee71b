/*
 * Records one order. The user picks a customer and a product from spinners and types the quantity,
 * amount, deal date and remark, then save() sends them through RecordOrderPresenter. Products come
 * from the list cached in SPUtil under "product". Customers are either the single customer passed
 * in the Intent, with the spinner locked, or a list that the presenter fetches for the given type
 * and returns via onCustomerList(). mCustomers and mProducts stay index-aligned with their
 * spinners' adapters, and save() relies on that to map selected positions back to beans. onAdd()
 * is the success callback and closes the screen.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.order.add;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.bean.ProductBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 记录下单
 */
public class RecordOrderActivity extends ToolbarActivity<RecordOrderPresenter> implements RecordOrderContract.Display {
    @BindView(R.id.sp_customer)
    Spinner spCustomer;
    @BindView(R.id.sp_product)
    Spinner spProduct;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_deal_date)
    EditText etDealDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Starts empty, so a save made before any customer list arrives is stopped by the first check
     * in save().
     */
    private List<CustomerBean> mCustomers = new ArrayList<>();
    private List<ProductBean> mProducts;

    public static void start(Context context, CustomerBean customer, int type) {
        Intent intent = new Intent(context, RecordOrderActivity.class);
        intent.putExtra("data", customer);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_order;
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setBackButton(R.drawable.fanghui).setTitle("记录下单");
    }

    @Override
    protected void initialize() {
        mProducts = SPUtil.getSerializableObject("product");
        // A missing cache leaves an empty list, which gives an empty spinner and the "请选择产品"
        // message on save.
        if (mProducts == null)
            mProducts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ProductBean bean : mProducts) {
            names.add(bean.getProduct_name());
        }
        spProduct.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        // The deal date defaults to today in the same yyyy-MM-dd pattern that save() parses.
        etDealDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        btnSave.setOnClickListener(v -> save());

        CustomerBean customer = (CustomerBean) getIntent().getSerializableExtra("data");
        if (customer != null) {
            onCustomerList(Collections.singletonList(customer));
            spCustomer.setEnabled(false);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // Without a type extra, the request uses 1.
            params.put("type", getIntent().getIntExtra("type", 1));
            getPresenter().customerList(params);
        }
    }

    @Override
    public void onCustomerList(List<CustomerBean> list) {
        // Replaces the list rather than appending to it, so each adapter position matches the bean
        // at the same index.
        mCustomers = list;
        List<String> names = new ArrayList<>();
        for (CustomerBean bean : list) {
            names.add(bean.getName() + " " + bean.getPhone());
        }
        spCustomer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    private void save() {
        if (mCustomers.isEmpty()) {
            ToastUtil.l("请选择客户");
            return;
        }
        if (mProducts.isEmpty()) {
            ToastUtil.l("请选择产品");
            return;
        }
        String num = etNum.getText().toString().trim();
        String money = etMoney.getText().toString().trim();
        String date = etDealDate.getText().toString().trim();
        if (CheckUtil.isEmpty(num, "请输入数量"))
            return;
        if (CheckUtil.isEmpty(money, "请输入金额"))
            return;
        long dealTime;
        try {
            // parse returns milliseconds and the division keeps whole seconds, so 1,700,000,123 ms
            // becomes 1,700,000 s.
            dealTime = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            ToastUtil.l("成交日期格式为 yyyy-MM-dd");
            return;
        }
        // The spinner position indexes the list stored in onCustomerList(); both the list and the
        // adapter were built from the same list in the same order.
        CustomerBean customer = mCustomers.get(spCustomer.getSelectedItemPosition());
        ProductBean product = mProducts.get(spProduct.getSelectedItemPosition());
        // The amount goes on as trimmed text, while the quantity is parsed to an int first.
        getPresenter().customerOrderAdd(customer.getCustomer_id(), product.getProduct_id(), Integer.parseInt(num),
                money, dealTime, etRemark.getText().toString().trim());
    }

    @Override
    public void onAdd() {
        ToastUtil.l("保存成功");
        finish();
    }

    @Override
    public RecordOrderPresenter createPresenter() {
        return new RecordOrderPresenter();
    }
}
