/*
 * Defines the view–presenter pair for registration. The presenter accepts requests to send SMS
 * codes, upload a picture by path, register and load app config. Results come back through the
 * display's upload, completed and appConfig callbacks.
 */
package com.dorrivex.winfunhui.ui.user.register;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.AppConfigBean;
import com.dorrivex.winfunhui.bean.UploadBean;

public class RegisterContract {

    interface Display extends IBaseDisplay {
        void upload(UploadBean bean);

        void completed();

        void appConfig(AppConfigBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {

        /**
         * The reset screen calls the same operation with type 3.
         */
        void sendSMS(String phone, int type);

        void upload(String path);

        void register(String phone, String sms, String agentCode, String name, String idCard, String wechat, String password, String checkPassword, String identity, String cardFront, String cardBack);

        void appConfig();
    }
}
