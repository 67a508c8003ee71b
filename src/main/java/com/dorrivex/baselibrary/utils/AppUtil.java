/*
 * Two helpers: reading this app's version name and opening this app's page in the system settings.
 */
package com.dorrivex.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class AppUtil {

    public static String getVersionName(Context context) {
        try {
            // Returns an empty string if the package manager cannot find this package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 打开本应用的系统设置页(权限被拒后让用户手动开启) */
    public static void openAppSetting(Context context) {
        // The "package:" URI names this app, so the settings screen opens on its details page,
        // where permissions can be granted by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
