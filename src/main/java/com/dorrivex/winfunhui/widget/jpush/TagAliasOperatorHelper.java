/*
 * Sets and clears the JPush alias through one shared instance. setAlias() uses the phone of the
 * user cached under "userinfo" and does nothing when no user is cached. deleteAlias() clears the
 * alias.
 */
package com.dorrivex.winfunhui.widget.jpush;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.winfunhui.app.App;
import com.dorrivex.winfunhui.bean.UserBean;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名：登录后设为当前用户手机号，退出时删除
 */
public class TagAliasOperatorHelper {
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    /**
     * Incremented before every request, so each JPush call carries a new sequence number, starting
     * at 1.
     */
    private int mSequence;

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void setAlias() {
        UserBean user = SPUtil.getSerializableObject("userinfo");
        if (user != null) {
            JPushInterface.setAlias(App.getInstance(), ++mSequence, user.getPhone());
        }
    }

    public void deleteAlias() {
        JPushInterface.deleteAlias(App.getInstance(), ++mSequence);
    }
}
