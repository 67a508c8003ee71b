/*
 * Loads images into ImageViews, turning relative paths into full addresses on the host string
 * resource, and clears Glide's image caches as an Observable.
 */
package com.dorrivex.winfunhui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.app.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ImageUtil {

    /** 加载图片，相对路径拼上 host */
    public static void load(ImageView imageView, String url) {
        GlideApp.with(imageView).load(getFullUrl(url)).into(imageView);
    }

    private static String getFullUrl(String url) {
        // Null, empty or already absolute values (any containing "://") pass through unchanged.
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        // Adds exactly one slash between host and path, so "img/a.png" and "/img/a.png" both end
        // up as host plus "/img/a.png".
        return App.getInstance().getString(R.string.host) + (url.startsWith("/") ? "" : "/") + url;
    }

    /** 清除图片缓存，完成后在主线程发出 true */
    public static Observable<Boolean> clearCache(Context context) {
        // The memory cache is cleared at once on the calling thread; the disk cache is cleared
        // only when the result is subscribed, on the io scheduler, and true is then delivered on
        // the main thread.
        Glide.get(context).clearMemory();
        return Observable.fromCallable(() -> {
            Glide.get(context).clearDiskCache();
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
