/*
 * Fetches the customer list through the Retrofit ApiService, passes the stream through a
 * NetworkTransformer that is given the view, and forwards each successful result to the view's
 * onCustomerList. The caller supplies the whole parameter map, so paging and filtering are decided
 * by the screen.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.CustomerBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.HashMap;
import java.util.List;

public class CustomerPresenter extends BasePresenter<CustomerContract.Display> implements CustomerContract.Presenter {

    @Override
    public void customerList(HashMap<String, Object> params) {
        RetrofitClient.getAPIService(ApiService.class)
                .customerList(params)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<CustomerBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<CustomerBean> list) {
                        // The list is marked nullable and is handed on without a check;
                        // CustomerActivity passes it straight to setLoadMore.
                        mView.onCustomerList(list);
                    }
                });
    }
}
