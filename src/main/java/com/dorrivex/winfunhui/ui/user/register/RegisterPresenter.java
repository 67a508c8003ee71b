/*
 * Presenter for the registration screen that sends its requests through the Retrofit ApiService
 * and hands the results back to the view held in mView. Each network call is wrapped by
 * NetworkTransformer bound to the view, and its RxCallback's onSuccess passes on the possibly-null
 * result. The upload path adds a local step first: it compresses and Base64-encodes the chosen
 * picture, then starts the image request.
 */
package com.dorrivex.winfunhui.ui.user.register;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.baselibrary.utils.BitmapUtil;
import com.dorrivex.baselibrary.utils.CompressUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.AppConfigBean;
import com.dorrivex.winfunhui.bean.UploadBean;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class RegisterPresenter extends BasePresenter<RegisterContract.Display> implements RegisterContract.Presenter {

    @Override
    public void appConfig() {
        // Only this call passes false as the second NetworkTransformer argument. The config bean
        // goes to the view unchecked, so appConfig(bean) may receive null.
        RetrofitClient.getAPIService(ApiService.class).appConfig()
                .compose(new NetworkTransformer<>(mView, false))
                .subscribe(new RxCallback<AppConfigBean>() {
                    @Override
                    public void onSuccess(@Nullable AppConfigBean bean) {
                        mView.appConfig(bean);
                    }
                });
    }

    @Override
    public void sendSMS(String phone, int type) {
        // The response is discarded, so success has no visible effect here. Any other reaction
        // comes only from the transformer and callback base class.
        RetrofitClient.getAPIService(ApiService.class).sendSMS(phone, type)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(@Nullable String bean) {

                    }
                });
    }

    /**
     * Compresses the image, encodes it as Base64 and uploads it.
     */
    @Override
    public void upload(String path) {
        // Because of subscribeOn, compression, decoding and Base64 encoding at quality 100 run on
        // the computation scheduler. A failure in any of them reaches the error handler, which
        // only shows a toast.
        CompressUtil.asObservable(mView.getContext(), new File(path)).map(file -> {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            return BitmapUtil.bitmaptoBase64(bitmap, 100);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgressDialog())
                .doFinally(() -> mView.hideProgressDialog())
                .subscribe(base64 -> {
                    // A separate request is started on the main thread for each encoded string.
                    // Its result reaches the view through upload(bean).
                    RetrofitClient.getAPIService(ApiService.class).imageUpload(base64)
                            .compose(new NetworkTransformer<>(mView))
                            .subscribe(new RxCallback<UploadBean>() {
                                @Override
                                public void onSuccess(@Nullable UploadBean bean) {
                                    mView.upload(bean);
                                }
                            });
                }, e -> ToastUtil.s("图片压缩失败"));

    }

    @Override
    public void register(String phone, String sms, String agentCode, String name, String idCard, String wechat, String password,
                         String checkPassword, String identity, String cardFront, String cardBack) {

        // All eleven values are passed through unchanged, with no local checks. On success the
        // returned UserBean is ignored and the view is only told completed().
        RetrofitClient.getAPIService(ApiService.class).register(phone, sms, agentCode, name, idCard, wechat, password, checkPassword, identity, cardFront, cardBack)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserBean>() {
                    @Override
                    public void onSuccess(@Nullable UserBean bean) {
                        mView.completed();
                    }
                });
    }
}
