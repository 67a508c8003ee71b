/*
 * Pairs the login screen's display and presenter interfaces; the presenter, tied to a Display
 * through IBasePresenter, offers sendSMS, login by type and recordLivelyDay.
 */
package com.dorrivex.winfunhui.ui.user.login;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public class LoginContract {

    interface Display extends IBaseDisplay {


        void completed();
    }

    interface Presenter extends IBasePresenter<Display> {


        void sendSMS(String phone, int type);

        void login(int type, String phone, String password, String sms);
        void recordLivelyDay();
    }
}
