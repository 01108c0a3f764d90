// Stand-in for the utilcode library's SPUtils: one named SharedPreferences file of the app (w_2 is its short name).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class SPUtils {
    /** The file; every call goes to the current Application's copy, so it may be made before the app exists. */
    public final SharedPreferences sp;

    SPUtils(String name) {
        sp = (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                new Class<?>[]{SharedPreferences.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(h_2.o().getSharedPreferences(name, Context.MODE_PRIVATE), args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
