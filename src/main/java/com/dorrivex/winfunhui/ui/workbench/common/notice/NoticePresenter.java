/*
 * Fetches notices from the API service and passes each result to the bound Display. Each request
 * gets the service from RetrofitClient, composes it with a NetworkTransformer built from the view
 * and subscribes with an RxCallback. That callback's onSuccess forwards the result, which may be
 * null, to the Display method named like the request.
 */
package com.dorrivex.winfunhui.ui.workbench.common.notice;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.NoticeBean;
import com.dorrivex.winfunhui.bean.NoticeDetailBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import java.util.List;

public class NoticePresenter extends BasePresenter<NoticeContract.Display> implements NoticeContract.Presenter {


    @Override
    public void getNoticeList(int page, int pageCount) {
        RetrofitClient.getAPIService(ApiService.class)
                .getNoticeList(page, pageCount)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<List<NoticeBean>>() {
                    @Override
                    public void onSuccess(@Nullable List<NoticeBean> mList) {
                        // mView is the Display held by BasePresenter. A null list is passed
                        // through unchanged.
                        mView.getNoticeList(mList);
                    }
                });
    }

    @Override
    public void getNoticeDetail(int noticeId) {
        // The notice id is sent as given, with no check on its value.
        RetrofitClient.getAPIService(ApiService.class)
                .getNoticeDetail(noticeId)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<NoticeDetailBean>() {
                    @Override
                    public void onSuccess(@Nullable NoticeDetailBean bean) {
                        mView.getNoticeDetail(bean);
                    }
                });
    }
}
