/*
 * Defines the reset screen's view–presenter pair. The presenter sends SMS codes and resets the
 * password, and the display's completed callback is what the activity treats as success.
 */
package com.dorrivex.winfunhui.ui.user.reset;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public class ResetPasswordContract {

    interface Display extends IBaseDisplay {
        void completed();
    }

    interface Presenter extends IBasePresenter<Display> {

        void sendSMS(String phone, int type);

        void reset(String phone, String password, String sms);
    }
}
