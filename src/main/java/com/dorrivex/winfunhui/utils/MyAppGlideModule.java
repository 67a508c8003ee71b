package com.dorrivex.winfunhui.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** glide compiler 据此生成 GlideApp */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
