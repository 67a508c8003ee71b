/*
 * Reusable compose() step for requests that yield BaseResponse. Presenters build one around their
 * mView and apply it before subscribing with an RxCallback. mShowProgress decides whether the
 * view's progress dialog wraps the request.
 */
package com.dorrivex.winfunhui.network;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.winfunhui.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在io线程，结果回到主线程；默认显示加载框
 */
public class NetworkTransformer<T> implements ObservableTransformer<BaseResponse<T>, BaseResponse<T>> {
    private final IBaseDisplay mView;
    private final boolean mShowProgress;

    public NetworkTransformer(IBaseDisplay view) {
        this(view, true);
    }

    public NetworkTransformer(IBaseDisplay view, boolean showProgress) {
        mView = view;
        mShowProgress = showProgress;
    }

    @Override
    public ObservableSource<BaseResponse<T>> apply(Observable<BaseResponse<T>> upstream) {
        // subscribeOn runs the request on the io pool; observeOn delivers results to the main
        // thread, where RxCallback shows toasts and presenters call the view.
        Observable<BaseResponse<T>> observable = upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With progress off, only the thread switching is applied.
        if (!mShowProgress) {
            return observable;
        }
        // doFinally runs on complete, error or dispose, so the dialog is hidden even when the
        // request is cancelled.
        return observable.doOnSubscribe(d -> mView.showProgressDialog())
                .doFinally(mView::hideProgressDialog);
    }
}
