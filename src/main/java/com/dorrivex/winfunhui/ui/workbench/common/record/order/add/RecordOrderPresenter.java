/*
 * Serves the record-order screen with two independent Retrofit requests, each passed through a
 * NetworkTransformer given the view. customerList forwards the returned customers to
 * onCustomerList. customerOrderAdd submits one order and reports success through onAdd. The two
 * calls share no state, so they may be made in any order.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.order.add;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.HashMap;
import java.util.List;

public class RecordOrderPresenter extends BasePresenter<RecordOrderContract.Display> implements RecordOrderContract.Presenter {

    @Override
    public void customerList(HashMap<String, Object> params) {
        // Same request and handling as CustomerPresenter.customerList, reporting to this screen's
        // own onCustomerList.
        RetrofitClient.getAPIService(ApiService.class)
                .customerList(params)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CustomerBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CustomerBean> list) {
                        mView.onCustomerList(list);
                    }
                });
    }

    @Override
    public void customerOrderAdd(int customer_id, int product_id, int num, String money, long deal_time, String remark) {
        // The amount goes through as a String and the deal time as a long, exactly as the screen
        // supplies them.
        RetrofitClient.getAPIService(ApiService.class)
                .customerOrderAdd(customer_id, product_id, num, money, deal_time, remark)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String s) {
                        // The response text is ignored; any success counts as a saved order.
                        mView.onAdd();
                    }
                });
    }
}
