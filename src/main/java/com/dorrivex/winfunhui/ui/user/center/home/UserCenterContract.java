/*
 * Pairs the user-center presenter requests (log out, user info, app config and unread message
 * count) with the display callbacks that receive their results. Through IBasePresenter, the
 * presenter is typed to this Display.
 */
package com.dorrivex.winfunhui.ui.user.center.home;

import com.dorrivex.baselibrary.base.IBaseDisplay;
import com.dorrivex.baselibrary.base.IBasePresenter;
import com.dorrivex.winfunhui.bean.AppConfigBean;

public class UserCenterContract {

    interface Presenter extends IBasePresenter<Display> {
        /**
         * 退出登录
         */
        void loginOut();

        /**
         * 用户信息
         */
        void userInfo();

        /**
         * 获取配置
         */
        void appConfig();

        /**
         * 消息条数
         */
        void messageNum();

    }

    interface Display extends IBaseDisplay {
        /**
         * 退出登录
         */
        void onLoginOut();

        /**
         * 消息数量
         */
        void onMessage(int num);

        /**
         * 获取配置
         */
        void onAppConfig(AppConfigBean result);
    }
}
