// Stand-in for the utilcode library's Utils: the running Application.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    /** The running Application, asked of the process's ActivityThread. */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
