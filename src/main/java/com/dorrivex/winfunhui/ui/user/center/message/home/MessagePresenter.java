/*
 * Loads one page of messages through the API, with thread switching and a progress dialog from
 * NetworkTransformer. On a success code it posts an EventBus event before handing the list to the
 * view. Errors and non-success codes fall through to RxCallback's default toasts.
 */
package com.dorrivex.winfunhui.ui.user.center.message.home;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.MessageBean;
import com.dorrivex.winfunhui.event.UserInfoEvent;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MessagePresenter extends BasePresenter<MessageContract.Display> implements MessageContract.Presenter {

    @Override
    public void getMessageList(int page, int pageCount) {
        RetrofitClient.getAPIService(ApiService.class)
                .messageList(page, pageCount)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<MessageBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<MessageBean> mList) {
                        //取列表后服务端已标为已读，通知用户中心刷新消息数
                        EventBus.getDefault().post(new UserInfoEvent(10000011));
                        // mList may be null under onSuccess's contract and is passed on unchanged.
                        mView.getMessageList(mList);
                    }
                });
    }
}
