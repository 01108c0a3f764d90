// Stand-in for stark.common.basic.utils.StkPermissionHelper: asks Android for permissions through the resumed activity, after showing why, and reports the outcome.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

public final class StkPermissionHelper {
    public static final int REQUEST_CODE = 0x5A7;
    private static Builder sPending;

    private StkPermissionHelper() {
    }

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** Called by BaseNoModelActivity with the result of the system request. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Builder pending = sPending;
        if (requestCode != REQUEST_CODE || pending == null) return;
        sPending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        pending.report(granted);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static final class Builder {
        private final List<String> mPermissions = new ArrayList<>();
        private String mDesc;
        private ACallback mCallback;

        private Builder(String[] permissions) {
            for (String p : permissions) {
                if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                    mPermissions.addAll(Build.VERSION.SDK_INT >= 33
                            ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                            : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                } else {
                    mPermissions.add(p);
                }
            }
        }

        /** Why the app asks; shown in a dialog before the system request. */
        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            Activity activity = BaseNoModelActivity.getTopActivity();
            if (activity == null) {
                report(false);
                return;
            }
            boolean granted = true;
            for (String p : mPermissions) {
                granted &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                report(true);
            } else if (mDesc == null) {
                ask(activity);
            } else {
                new AlertDialog.Builder(activity)
                        .setMessage(mDesc)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, (d, w) -> ask(activity))
                        .setNegativeButton(android.R.string.cancel, (d, w) -> report(false))
                        .show();
            }
        }

        private void ask(Activity activity) {
            sPending = this;
            activity.requestPermissions(mPermissions.toArray(new String[0]), REQUEST_CODE);
        }

        private void report(boolean granted) {
            if (mCallback == null) return;
            if (granted) {
                mCallback.onGranted();
            } else {
                mCallback.onDenied();
            }
        }
    }
}
