/*
 * Sends the order fields to the order service and hands a successful response back to the view.
 */
package com.dorrivex.winfunhui.ui.workbench.common.createOrder;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.bean.OrderIdBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

public class CreateOrderPresenter extends BasePresenter<CreateOrderContract.Display> implements CreateOrderContract.Presenter {
    @Override
    public void orderAdd(String productJson, String name, String mobile, String address, String remark) {
        // The request runs through a NetworkTransformer bound to mView, and only onSuccess is
        // overridden. The view therefore hears only about success, and the model it receives may
        // be null.
        RetrofitClient.getOrderService().orderAdd(productJson, name, mobile, address, remark).compose(new NetworkTransformer<OrderIdBean>(mView)).subscribe(new RxCallback<OrderIdBean>() {
            @Override
            public void onSuccess(@Nullable OrderIdBean model) {
                mView.orderAdd(model);
            }
        });
    }
}
