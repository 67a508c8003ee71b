/*
 * Lets the banner library load images through ImageUtil.load; each path goes through
 * String.valueOf, so a null path becomes the text "null".
 */
package com.dorrivex.winfunhui.widget;

import android.content.Context;
import android.widget.ImageView;

import com.dorrivex.winfunhui.utils.ImageUtil;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtil.load(imageView, String.valueOf(path));
    }
}
