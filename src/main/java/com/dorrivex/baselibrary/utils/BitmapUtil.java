/*
 * Turns a bitmap into a Base64 string of its JPEG encoding.
 */
package com.dorrivex.baselibrary.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /** 以 JPEG(quality 0-100) 编码后转为 Base64(不换行) */
    public static String bitmaptoBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality is passed straight to Bitmap.compress. The whole encoded image is held in memory
        // before it is converted to text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
