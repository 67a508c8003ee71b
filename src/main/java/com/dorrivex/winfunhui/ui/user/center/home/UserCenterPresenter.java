/*
 * Sends each user-center request through an ApiService built by RetrofitClient, composes it with a
 * NetworkTransformer bound to mView, and hands successful results to the Display from
 * RxCallback.onSuccess. loginOut gives the transformer only the view, while appConfig and
 * messageNum also pass false. The userInfo success handler does not touch the view. Because the
 * callbacks use mView, the view must still be attached when a response arrives.
 */
package com.dorrivex.winfunhui.ui.user.center.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.AppConfigBean;
import com.dorrivex.winfunhui.bean.MessageNumBean;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

public class UserCenterPresenter extends BasePresenter<UserCenterContract.Display> implements UserCenterContract.Presenter {

    /**
     * After a successful logout request, onLoginOut is called and the String body is ignored.
     */
    @Override
    public void loginOut() {
        //退出登录
        RetrofitClient.getAPIService(ApiService.class)
                .loginOut()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String result) {
                        mView.onLoginOut();
                    }
                });
    }

    @Override
    public void userInfo() {
        //用户信息
        RetrofitClient.getAPIService(ApiService.class)
                .userInfo()
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserBean>() {
                    @Override
                    public void onSuccess(@Nullable UserBean result) {

                    }
                });
    }

    /**
     * Unlike loginOut, this call passes false as a second argument to NetworkTransformer.
     */
    @Override
    public void appConfig() {
        //配置信息
        RetrofitClient.getAPIService(ApiService.class)
                .appConfig()
                .compose(new NetworkTransformer<>(mView, false))
                .subscribe(new RxCallback<AppConfigBean>() {
                    @Override
                    public void onSuccess(@Nullable AppConfigBean result) {
                        // The config bean goes to the view as received and may be null, as the
                        // annotation allows.
                        mView.onAppConfig(result);
                    }
                });
    }

    @Override
    public void messageNum() {
        //消息数量
        RetrofitClient.getAPIService(ApiService.class)
                .messageNum()
                .compose(new NetworkTransformer<>(mView, false))
                .subscribe(new RxCallback<MessageNumBean>() {
                    @Override
                    public void onSuccess(@Nullable MessageNumBean result) {
                        // Only the unread count reaches the view, as an int taken from the bean.
                        mView.onMessage(result.getUnread_num());
                    }
                });
    }
}
