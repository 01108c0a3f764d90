// Stand-in for the utilcode library's PermissionUtils: asks for permissions and answers a callback.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public final class PermissionUtils {
    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String[] permissions) {
        this.permissions = permissions;
    }

    /** Each argument is a PermissionConstants group. */
    public static PermissionUtils permission(String... groups) {
        List<String> permissions = new ArrayList<>();
        for (String group : groups) {
            permissions.addAll(Arrays.asList(PermissionConstants.getPermissions(group)));
        }
        return new PermissionUtils(permissions.toArray(new String[0]));
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Granted already: onGranted at once. Otherwise asks Android through the activity in front and answers when that
     * activity comes back from the permission dialog (onDenied at once if no activity is in front).
     */
    public void request() {
        Application app = Utils.getApp();
        if (isGranted(app)) {
            callback.onGranted();
            return;
        }
        // The library asks from its own transparent activity. This stub asks through whatever
        // activity is in front, and reports denial at once when there is none.
        Activity activity = BaseNoModelActivity.getTopActivity();
        if (activity == null) {
            callback.onDenied();
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                // The answer is read when that activity resumes after the dialog, by checking the
                // permissions again, not from the permission result callback.
                if (a != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                if (isGranted(app)) {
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
        activity.requestPermissions(permissions, 1);
    }

    private boolean isGranted(Application app) {
        for (String permission : permissions) {
            if (app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
