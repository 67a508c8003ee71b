/*
 * Fetches a customer's orders over the network and hands them to the attached display. orderList
 * sends the given map through the API service and lets NetworkTransformer apply its handling bound
 * to mView. On success it forwards the list, which may be null, to the view's orderList, where it
 * replaces the shown rows.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail.product;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.OrderBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.HashMap;
import java.util.List;

public class ProductPresenter extends BasePresenter<ProductContract.Display> implements ProductContract.Presenter {


    @Override
    public void orderList(HashMap<String, Object> kv) {
        RetrofitClient.getAPIService(ApiService.class)
                .orderList(kv)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<OrderBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<OrderBean> beans) {
                        mView.orderList(beans);
                    }
                });
    }
}
