/*
 * Carries out each order request through the order service. Each method applies NetworkTransformer
 * bound to the current view, subscribes with an RxCallback, and hands the success payload to the
 * display method of the same name. The payload may be null and is passed on unchanged. Failures
 * are left to RxCallback and the transformer, since no onError is overridden here.
 */
package com.dorrivex.winfunhui.ui.workbench.common.myOrder;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.bean.Order2Bean;
import com.dorrivex.winfunhui.bean.OrderDetailBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.Display> implements OrderContract.Presenter {

    @Override
    public void orderList(int type, int sub_type, int page, int limit) {
        // Arguments go to the service unchanged, and the resulting list, which may be null, goes
        // straight to mView.orderList.
        RetrofitClient.getOrderService().orderList(type, sub_type, page, limit).compose(new NetworkTransformer<>(mView)).subscribe(new RxCallback<List<Order2Bean>>() {

            @Override
            public void onSuccess(@Nullable List<Order2Bean> data) {
                // mView is used when the response arrives, so the display must still be attached
                // at that point.
                mView.orderList(data);
            }
        });
    }

    @Override
    public void orderDetail(int type, int order_id) {
        // type and order_id go to the service as given, and the detail bean goes to
        // mView.orderDetail.
        RetrofitClient.getOrderService().orderDetail(type, order_id).compose(new NetworkTransformer<>(mView)).subscribe(new RxCallback<OrderDetailBean>() {

            @Override
            public void onSuccess(@Nullable OrderDetailBean data) {
                mView.orderDetail(data);
            }
        });
    }

    @Override
    public void orderConfirm(int order_id) {
        // The Object payload is not inspected; the display is called as soon as the call succeeds.
        RetrofitClient.getOrderService().orderConfirm(order_id).compose(new NetworkTransformer<>(mView)).subscribe(new RxCallback<Object>() {

            @Override
            public void onSuccess(@Nullable Object data) {
                mView.orderConfirm(data);
            }
        });
    }

    @Override
    public void orderCancel(int order_id) {
        // Same flow as orderConfirm, using the cancel endpoint and the orderCancel callback.
        RetrofitClient.getOrderService().orderCancel(order_id).compose(new NetworkTransformer<>(mView)).subscribe(new RxCallback<Object>() {

            @Override
            public void onSuccess(@Nullable Object data) {
                mView.orderCancel(data);
            }
        });
    }
}
