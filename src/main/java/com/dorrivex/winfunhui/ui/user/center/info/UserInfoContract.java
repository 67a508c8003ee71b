/*
 * Package-private contract for the user-info screen. The display side receives an UploadBean and a
 * bare completed() signal; the presenter side takes a file path to upload, plus the nickname and
 * head to save.
 */
package com.dorrivex.winfunhui.ui.user.center.info;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.UploadBean;

public class UserInfoContract {

    interface Display extends IBaseDisplay {
        void upload(UploadBean bean);

        void completed();
    }

    interface Presenter extends IBasePresenter<Display> {
        void upload(String path);

        void updateUserInfo(String nickname, String head);
    }
}
