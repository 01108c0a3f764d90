// Stand-in for the utilcode library's PermissionConstants: the storage group the widget-add job asks for.
package com.blankj.utilcode.util;

import android.Manifest;
import android.os.Build;

public final class PermissionConstants {
    public static final String STORAGE = "STORAGE";

    /** STORAGE: READ_MEDIA_IMAGES from Android 13, WRITE_EXTERNAL_STORAGE before; any other group is taken as one permission. */
    public static String[] getPermissions(String group) {
        if (!STORAGE.equals(group)) return new String[]{group};
        return new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
