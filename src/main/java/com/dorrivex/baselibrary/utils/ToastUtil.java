/*
 * Shows short or long toasts from anywhere through a static application context. init must run
 * first.
 */
package com.dorrivex.baselibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Application context, so a static field does not hold on to an Activity.
     */
    private static Context sContext;

    /** Application.onCreate 中调用 */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void s(String msg) {
        // Uses the context captured by init; the message is shown as given.
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void l(String msg) {
        Toast.makeText(sContext, msg, Toast.LENGTH_LONG).show();
    }
}
