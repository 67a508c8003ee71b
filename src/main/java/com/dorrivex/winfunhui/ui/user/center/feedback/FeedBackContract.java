/*
 * Pairs the feedback view and presenter: submit sends content, and completed reports success back.
 */
package com.dorrivex.winfunhui.ui.user.center.feedback;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;

public class FeedBackContract {

    interface Display extends IBaseDisplay {

        void completed();
    }

    interface Presenter extends IBasePresenter<Display> {

        void submit(String content);

    }

}
