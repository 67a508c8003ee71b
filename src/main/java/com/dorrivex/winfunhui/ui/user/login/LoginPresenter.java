/*
 * Issues the login-related network requests through the Retrofit API service, each composed with a
 * NetworkTransformer bound to the view and consumed by an RxCallback. A successful login stores
 * the user and triggers recordLivelyDay() before telling the view it is done. The responses to the
 * SMS and lively-day requests are not used.
 */
package com.dorrivex.winfunhui.ui.user.login;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

public class LoginPresenter extends BasePresenter<LoginContract.Display> implements LoginContract.Presenter {


    @Override
    public void sendSMS(String phone, int type) {
        RetrofitClient.getAPIService(ApiService.class)
                .sendSMS(phone, type)
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {

                    }
                });
    }

    @Override
    public void login(int type, String phone, String password, String sms) {
        RetrofitClient.getAPIService(ApiService.class)
                .login(type, phone, password, sms)
                .compose(new NetworkTransformer<UserBean>(mView))
                .subscribe(new RxCallback<UserBean>() {
                    @Override
                    public void onSuccess(@Nullable UserBean bean) {
                        // The user is saved under the key "userinfo" first. recordLivelyDay() is
                        // then fired without waiting for its result, and only after that does
                        // completed() let the view leave, so the user object is already stored
                        // when the main screen starts.
                        SPUtil.putSerializableObject("userinfo",bean);
                        recordLivelyDay();
                        mView.completed();
                    }
                });

    }

    @Override
    public void recordLivelyDay() {
        RetrofitClient.getAPIService(ApiService.class)
                .recordLivelyDay()
                .compose(new NetworkTransformer<String>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {

                    }
                });
    }
}
