/*
 * Pairs the view and presenter interfaces for the notice screens. Each Presenter request has a
 * Display callback of the same name that receives its result.
 */
package com.dorrivex.winfunhui.ui.workbench.common.notice;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.NoticeBean;
import com.dorrivex.winfunhui.bean.NoticeDetailBean;

import java.util.List;

public class NoticeContract {

    interface Display extends IBaseDisplay {
        void getNoticeList(List<NoticeBean> mList);

        void getNoticeDetail(NoticeDetailBean bean);
    }

    interface Presenter extends IBasePresenter<Display> {
        /**
         * page and pageCount are passed to the list request unchanged.
         */
        void getNoticeList(int page, int pageCount);

        void getNoticeDetail(int noticeId);
    }

}
