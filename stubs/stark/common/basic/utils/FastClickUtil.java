// Stand-in for stark.common.basic.utils.FastClickUtil: tells a tap that comes too soon after the last one.
package stark.common.basic.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.os.SystemClock;

public final class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick;
    private static Application sApp;

    private FastClickUtil() {
    }

    /** True when the last tap that was let through lies less than 500 ms back (on the uptime clock of this app run). */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        Application app = ActivityThread.currentApplication();
        if (app == sApp && now - sLastClick < INTERVAL) {
            return true;
        }
        sApp = app;
        sLastClick = now;
        return false;
    }
}
