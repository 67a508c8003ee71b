/*
 * Backs the password-reset screen with two requests: sendSMS asks for a code for a phone and type,
 * and reset submits phone, new password and code. Both show the progress dialog, and failures are
 * toasted by RxCallback.
 */
package com.dorrivex.winfunhui.ui.user.reset;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Display> implements ResetPasswordContract.Presenter {

    @Override
    public void sendSMS(String phone, int type) {
        RetrofitClient.getAPIService(ApiService.class)
                .sendSMS(phone, type)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    // Success needs no view update; the only feedback comes from failures, through
                    // RxCallback's toast.
                    @Override
                    public void onSuccess(@Nullable String result) {

                    }
                });
    }

    @Override
    public void reset(String phone, String password, String sms) {
        RetrofitClient.getAPIService(ApiService.class)
                .resetPassword(phone, password, sms)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        // Reached only on code 200; any other code shows msg and leaves the screen
                        // as it is.
                        mView.completed();
                    }
                });
    }
}
