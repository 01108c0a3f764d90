// Stand-in for stark.common.basic.utils.BroadcastReceiverUtil: registers receivers on the application context.
package stark.common.basic.utils;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class BroadcastReceiverUtil {
    private BroadcastReceiverUtil() {
    }

    /** Registers for broadcasts from the system and from this app. */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        ActivityThread.currentApplication().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** Unregisters; a receiver that is not registered is left alone. */
    public static void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            ActivityThread.currentApplication().unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // nothing to undo
        }
    }
}
