/*
 * Loads one page of a customer's tasks and delivers it to the display. taskList passes its four
 * ints to the API's taskList in the order it receives them. It composes NetworkTransformer with
 * mView and false, and on success calls completed with the list, which may be null.
 */
package com.dorrivex.winfunhui.ui.workbench.common.customer.detail.task;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.TaskBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.List;

public class CustomerTaskPresenter extends BasePresenter<CustomerTaskContract.Display> implements CustomerTaskContract.Presenter {


    @Override
    public void taskList(int customer_id, int status,int type, int page) {
        RetrofitClient.getAPIService(ApiService.class)
                .taskList(customer_id, status,type, page)
                .compose(new NetworkTransformer<List<TaskBean>>(mView, false))
                .subscribe(new RxCallback<List<TaskBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<TaskBean> t) {
                        mView.completed(t);
                    }
                });
    }
}
