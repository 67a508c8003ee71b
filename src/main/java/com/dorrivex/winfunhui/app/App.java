/*
 * Application subclass that keeps a static instance and initialises toast, preferences and push
 * services at startup.
 */
package com.dorrivex.winfunhui.app;

import android.app.Application;

import com.dorrivex.baselibrary.utils.SPUtil;
import com.dorrivex.baselibrary.utils.ToastUtil;

import cn.jpush.android.api.JPushInterface;

public class App extends Application {
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the init calls, so anything they trigger can already reach getInstance().
        sInstance = this;
        // ToastUtil and SPUtil hold static state that every later call depends on, so both are set
        // up here, before any screen runs.
        ToastUtil.init(this);
        SPUtil.init(this);
        // Starts the JPush push service with the application context.
        JPushInterface.init(this);
    }
}
