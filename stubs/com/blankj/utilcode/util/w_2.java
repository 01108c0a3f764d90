// Stand-in for the utilcode library's short-named SharedPreferences helper (SPUtils under another name).
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

public final class w_2 extends SPUtils {
    public final SharedPreferences a;

    private w_2(String name) {
        super(name);
        a = sp;
    }

    public static w_2 a(String name) {
        return new w_2(name);
    }

    /** The stored string, "" when absent. */
    public String b(String key) {
        return sp.getString(key, "");
    }

    public void c(int value, String key) {
        sp.edit().putInt(key, value).apply();
    }

    public void d(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
