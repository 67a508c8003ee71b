/*
 * Shows goods chosen by the caller, collects a receiver's name, phone, address and remark,
 * validates them, and submits an order through the presenter. start puts the list into the intent
 * under "data", and initialize reads it back into both the adapter and the list field. The finish
 * click builds a product JSON from that same list and calls the presenter. On success the
 * presenter calls orderAdd here, which sets RESULT_OK and closes the screen.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirkowu.basetoolbar.BaseToolbar;
import com.dorrivex.baselibrary.utils.CheckUtil;
import com.dorrivex.baselibrary.widget.ColorDividerDecoration;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.base.ToolbarActivity;
import com.dorrivex.winfunhui.bean.GoodsBean;
import com.dorrivex.winfunhui.bean.OrderIdBean;
import com.dorrivex.winfunhui.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderActivity extends ToolbarActivity<CreateOrderPresenter> implements CreateOrderContract.Display {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edtRemark)
    AppCompatEditText edtRemark;
    @BindView(R.id.edtName)
    AppCompatEditText edtName;
    @BindView(R.id.edtPhone)
    AppCompatEditText edtPhone;
    @BindView(R.id.edtAddress)
    AppCompatEditText edtAddress;
    @BindView(R.id.tvFinish)
    TextView tvFinish;

    private GoodsAdapter mAdapter;
    private List<GoodsBean> list;

    /**
     * The cast needs data to really be an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static void start(Context context, List<GoodsBean> data) {
        Intent intent = new Intent(context, CreateOrderActivity.class);
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) data);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder.setTitle("下单");
    }

    @Override
    protected void initialize() {
        mAdapter = new GoodsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewUtil.autoFixHeight(mRecyclerView, new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ColorDividerDecoration(this));
        // The list is kept so that getProductJsons sends exactly the items shown in the adapter.
        list = getIntent().getParcelableArrayListExtra("data");
        mAdapter.setNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @OnClick(R.id.tvFinish)
    public void onViewClicked() {//完成下单
        String name = edtName.getText().toString();
        String phone = edtPhone.getText().toString();
        String address = edtAddress.getText().toString();
        // Each CheckUtil call returns true when the value fails, which stops submission at the
        // first bad field. The remark is never checked, so it may be empty.
        if (CheckUtil.isEmpty(name, "请填写收货人姓名"))
            return;
        if (CheckUtil.isEmpty(phone, "请填写电话号码"))
            return;
        if (CheckUtil.isIllegalPhone(phone, "手机号码格式不正确"))
            return;
        if (CheckUtil.isEmpty(address, "请填写详细收货地址"))
            return;
        String remark = edtRemark.getText().toString();
        getPresenter().orderAdd(getProductJsons(),name,phone,address,remark);

    }

    /**
     * Builds one JSON object mapping product id to quantity, both as strings. For example, ids 12
     * and 15 with nums 2 and 1 give {"12":"2","15":"1"}. A repeated id overwrites the earlier
     * entry, and a failed put only prints the stack trace and skips that item.
     */
    public String getProductJsons() {
        JSONObject jsonObject=new JSONObject();
        for (GoodsBean bean : list) {
            try {
                jsonObject.put(String.valueOf(bean.getProduct_id()),String.valueOf(bean.getNum()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * The returned order id is not used. RESULT_OK only tells a caller that started this screen
     * for a result that the order went through.
     */
    @Override
    public void orderAdd(OrderIdBean model) {
        setResult(RESULT_OK);
        finish();
    }
}
