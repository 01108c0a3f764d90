// Stand-in for the utilcode library's short-named toast helper.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class T_2 {

    public static void a(int resId) {
        b(h_2.o().getString(resId));
    }

    /** Shows a short toast, on the main thread whatever thread calls. */
    public static void b(CharSequence text) {
        Runnable show = () -> Toast.makeText(h_2.o(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
