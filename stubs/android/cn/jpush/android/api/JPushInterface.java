// Stand-in for JPush (cn.jpush.android.api): no push service here; keeps the alias it is given and drops it on delete.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String sAlias;

    // 没有推送服务：调试开关与初始化无事可做
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static String getAlias(Context context, int sequence) {
        return sAlias;
    }
}
