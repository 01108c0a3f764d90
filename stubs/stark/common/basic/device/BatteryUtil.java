// Stand-in for stark.common.basic.device.BatteryUtil: asks the user to exempt the app from battery optimization.
package stark.common.basic.device;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

public final class BatteryUtil {
    private BatteryUtil() {
    }

    /** Opens the system request unless the app is exempt already; needs REQUEST_IGNORE_BATTERY_OPTIMIZATIONS in the manifest. */
    public static void reqIgnoreBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm.isIgnoringBatteryOptimizations(context.getPackageName())) return;
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no such screen on this device
        }
    }
}
