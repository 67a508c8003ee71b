/*
 * check calls onSucceed at once when every requested permission is already granted. Otherwise it
 * adds a PermissionFragment with no view and requests the permissions through it. That fragment
 * removes itself when the result arrives and reports to the listener, showing the given message on
 * denial. The message and listener sit in plain fields of the fragment, so they are lost if it is
 * recreated.
 */
package com.dorrivex.baselibrary.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限：已全部授予则立即回调，否则经一个无界面 Fragment 申请
 */
public class RxPermissionsUtil {
    public static final String[] CAMERA_STORAGE = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final String TAG = "RxPermissionsUtil";

    public interface OnPermissionRequestListener {
        void onSucceed();

        void onFailed();
    }

    /** 被拒绝时提示 msg 并回调 onFailed() */
    public static void check(FragmentActivity activity, String[] permissions, String msg, OnPermissionRequestListener listener) {
        boolean granted = true;
        for (String permission : permissions) {
            // A single ungranted permission makes the whole set count as not granted.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onSucceed();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mMsg = msg;
        fragment.mListener = listener;
        // commitNow attaches the fragment synchronously, which the next line needs, because a
        // fragment that is not attached cannot request permissions.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        // The result callback does not check request code 1.
        fragment.requestPermissions(permissions, 1);
    }

    public static class PermissionFragment extends Fragment {
        String mMsg;
        OnPermissionRequestListener mListener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result array counts as denied; with any results, every one must be granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment removes itself before reporting; commitAllowingStateLoss lets this run
            // even if the result arrives after state has been saved.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mListener == null) return; //重建后回调已丢失
            if (granted) {
                mListener.onSucceed();
            } else {
                ToastUtil.l(mMsg);
                mListener.onFailed();
            }
        }
    }
}
