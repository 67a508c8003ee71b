/*
 * Thin wrappers over android.util.Log that always use one fixed tag.
 */
package com.dorrivex.baselibrary.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "winfunhui";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
