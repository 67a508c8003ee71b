/*
 * Reads the night-mode flag from SPUtil's preferences. It returns false when the flag was never
 * stored, and it needs SPUtil.init to have run first.
 */
package com.dorrivex.baselibrary.utils;

/**
 * 基础设置项，存于 SPUtil 的 SharedPreferences
 */
public class BaseSPManager {
    private static final String KEY_NIGHT_MODE = "night_mode";

    public static boolean isNightMode() {
        return SPUtil.preferences().getBoolean(KEY_NIGHT_MODE, false);
    }
}
