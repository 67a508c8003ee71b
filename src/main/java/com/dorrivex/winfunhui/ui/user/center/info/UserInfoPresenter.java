/*
 * Presenter for the profile screen. upload compresses an image, Base64-encodes it off the main
 * thread and posts it through imageUpload, then returns the result through the view's upload
 * method. updateUserInfo sends the nickname and head, then changes only those two fields in the
 * stored user, posts a UserInfoEvent and tells the view it is done. Both network calls pass
 * through NetworkTransformer with the view and report through RxCallback.
 */
package com.dorrivex.winfunhui.ui.user.center.info;

import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import com.dorrivex.baselibrary.base.BasePresenter;
import com.dorrivex.baselibrary.utils.BitmapUtil;
import com.dorrivex.baselibrary.utils.CompressUtil;
import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;
import com.dorrivex.winfunhui.api.ApiService;
import com.dorrivex.winfunhui.bean.UploadBean;
import com.dorrivex.winfunhui.bean.UserBean;
import com.dorrivex.winfunhui.event.UserInfoEvent;
import com.dorrivex.winfunhui.network.NetworkTransformer;
import com.dorrivex.winfunhui.network.RetrofitClient;
import com.dorrivex.winfunhui.network.RxCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.Display> implements UserInfoContract.Presenter {

    /**
     * 压缩、Base64 后上传，与注册时相同
     */
    @Override
    public void upload(String path) {
        // Compression and decoding run on the computation scheduler, and the upload request starts
        // on the main thread once the Base64 string arrives. The error handler at the end covers
        // only compression and encoding; upload errors go to RxCallback.
        CompressUtil.asObservable(mView.getContext(), new File(path))
                .map(file -> BitmapUtil.bitmaptoBase64(BitmapFactory.decodeFile(file.getAbsolutePath()), 100))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base64 -> RetrofitClient.getAPIService(ApiService.class).imageUpload(base64)
                        .compose(new NetworkTransformer<>(mView))
                        .subscribe(new RxCallback<UploadBean>() {
                            @Override
                            public void onSuccess(@Nullable UploadBean bean) {
                                mView.upload(bean);
                            }
                        }), e -> ToastUtil.s("图片压缩失败"));
    }

    @Override
    public void updateUserInfo(String nickname, String head) {
        RetrofitClient.getAPIService(ApiService.class)
                .updateUserInfo(nickname, head)
                .compose(new NetworkTransformer<>(mView))
                .subscribe(new RxCallback<UserBean>() {
                    @Override
                    public void onSuccess(@Nullable UserBean result) {
                        //本地保存的用户(含 token)只改昵称和头像
                        UserBean user = SPUtil.getSerializableObject("userinfo");
                        // The user returned by the server is not read; the stored copy is edited
                        // and written back under the same key.
                        user.setNickname(nickname);
                        user.setHead(head);
                        // Saved before the event and completed, so anything reacting to either one
                        // reads the new nickname and head.
                        SPUtil.putSerializableObject("userinfo", user);
                        // Posted on the default EventBus before the view is told the save
                        // succeeded.
                        EventBus.getDefault().post(new UserInfoEvent(1000007));
                        mView.completed();
                    }
                });
    }
}
