/*
 * Formats a Unix time given in seconds as text, using the device's default locale and time zone.
 */
package com.dorrivex.winfunhui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** 秒级时间戳按 pattern 格式化 */
    public static String getDataStr(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
