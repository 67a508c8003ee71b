/*
 * Clears Glide's memory cache at once, then starts a background thread for the disk cache and
 * returns without waiting for it.
 */
package com.dorrivex.winfunhui.utils;

import com.bumptech.glide.Glide;
import com.dorrivex.winfunhui.app.App;

public class FileCacheUtil {

    /** 清除图片内存缓存（主线程）和磁盘缓存（子线程） */
    public static void clearImageAllCache() {
        Glide.get(App.getInstance()).clearMemory();
        new Thread(() -> Glide.get(App.getInstance()).clearDiskCache()).start();
    }
}
