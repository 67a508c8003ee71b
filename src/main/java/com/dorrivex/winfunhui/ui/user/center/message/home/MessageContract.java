/*
 * Pairs MessageActivity with MessagePresenter: the presenter takes a page number and size, and the
 * display receives that page's MessageBean list. The interfaces are package-private, so only
 * classes in this package can implement them.
 */
package com.dorrivex.winfunhui.ui.user.center.message.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.MessageBean;

import java.util.List;

public class MessageContract {

    interface Display extends IBaseDisplay {
        void getMessageList(List<MessageBean> mList);
    }

    interface Presenter extends IBasePresenter<Display> {
        void getMessageList(int page, int pageCount);
    }
}
