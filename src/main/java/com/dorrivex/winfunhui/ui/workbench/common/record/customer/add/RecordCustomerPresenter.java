/*
 * Sends a new customer record through the Retrofit ApiService, passes the stream through a
 * NetworkTransformer given the view, and tells the view when the call succeeds. The arguments go
 * through exactly as received, so validation and the time conversion belong to the caller.
 */
package com.dorrivex.winfunhui.ui.workbench.common.record.customer.add;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

public class RecordCustomerPresenter extends BasePresenter<RecordCustomerContract.Display> implements RecordCustomerContract.Presenter {

    @Override
    public void customerAdd(int type, String name, String phone, String content, long execute_time) {
        RetrofitClient.getAPIService(ApiService.class)
                .customerAdd(type, name, phone, content, execute_time)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String s) {
                        // The response text is not used; any success simply triggers onAdd.
                        mView.onAdd();
                    }
                });
    }
}
