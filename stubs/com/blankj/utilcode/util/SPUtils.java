// Stand-in for the utilcode library's SPUtils: one named SharedPreferences file of the app.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class SPUtils {
    /** The file; every call goes to the current Application's copy, so it may be made before the app exists. */
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                new Class<?>[]{SharedPreferences.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE), args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    /** The stored string, "" when absent. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
