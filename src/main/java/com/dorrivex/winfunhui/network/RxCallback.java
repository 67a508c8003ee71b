/*
 * Presenters subclass it anonymously, implementing onSuccess and optionally overriding onFailure
 * to replace the default toast.
 */
package com.dorrivex.winfunhui.network;

import android.support.annotation.Nullable;
import android.util.Log;

import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 解析 {code, msg, data}：code 200 交给 onSuccess，其余提示 msg
 */
public abstract class RxCallback<T> implements Observer<BaseResponse<T>> {
    public static final int CODE_SUCCESS = 200;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Any code other than 200 counts as a failure, even when data is present.
        if (response.getCode() == CODE_SUCCESS) {
            onSuccess(response.getData());
        } else {
            onFailure(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport and parse errors skip both onSuccess and onFailure; they are only logged and
        // shown as a generic network toast.
        Log.w("RxCallback", e);
        ToastUtil.l("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    /**
     * data is passed through exactly as received and may be null.
     */
    public abstract void onSuccess(@Nullable T data);

    public void onFailure(int code, String msg) {
        ToastUtil.l(msg);
    }
}
