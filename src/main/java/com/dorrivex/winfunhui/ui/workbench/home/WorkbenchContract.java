/*
 * Defines the two roles shared by the workbench tab and the retail screen. The presenter fetches
 * banner, product and notice data, and hands results back through the display callbacks.
 */
package com.dorrivex.winfunhui.ui.workbench.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.BannerBean;
import com.dorrivex.winfunhui.bean.NoticeMinBean;

import java.util.List;

public class WorkbenchContract {

    public interface Display extends IBaseDisplay {

        void onBanner(List<BannerBean> list);

        void getNoticeMinList(List<NoticeMinBean> list);

    }

    public interface Presenter extends IBasePresenter<Display> {

        void getBanner(int num);

        void getProduct();

        void getNoticeMinList();
    }

}
