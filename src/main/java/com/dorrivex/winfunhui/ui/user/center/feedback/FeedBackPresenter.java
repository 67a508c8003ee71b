/*
 * Sends feedback text through the ApiService feedback call obtained from RetrofitClient.
 * NetworkTransformer is bound to the current view, and on success the view is told to finish
 * through completed(). Only onSuccess is overridden here.
 */
package com.dorrivex.winfunhui.ui.user.center.feedback;

import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.Display> implements FeedBackContract.Presenter {

    @Override
    public void submit(String content) {
        RetrofitClient.getAPIService(ApiService.class)
                .feedback(content)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String data) {
                        // The returned string is ignored; any successful response, even null data,
                        // closes the screen.
                        mView.completed();
                    }
                });
    }
}
