// Stand-in for the utilcode library's short-named permission request (the storage permission the widget-add job needs).
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import stark.common.basic.base.BaseNoModelActivity;

public final class u_2 {

    /** READ_MEDIA_IMAGES from Android 13, WRITE_EXTERNAL_STORAGE before. */
    public static String permission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    /**
     * Granted already: onGranted at once. Otherwise asks Android through the activity in front and answers when that
     * activity comes back from the permission dialog (onDenied at once if no activity is in front).
     */
    public static void f(s_2 callback) {
        Application app = h_2.o();
        String permission = permission();
        if (app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        Activity activity = BaseNoModelActivity.getTopActivity();
        if (activity == null) {
            callback.onDenied();
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                if (app.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) app.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onActivityCreated(Activity a, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
        });
        activity.requestPermissions(new String[]{permission}, 1);
    }
}
