// Stand-in for stark.common.basic.utils.FileUtil: makes new file paths under the app's files folder.
package stark.common.basic.utils;

import android.app.ActivityThread;

import java.io.File;

public final class FileUtil {
    private static long sLast;

    private FileUtil() {
    }

    /** A path not yet taken in folder (created if needed) under the app's files dir, named by time, ending in extension. */
    public static synchronized String generateFilePath(String folder, String extension) {
        File dir = new File(ActivityThread.currentApplication().getFilesDir(), folder);
        dir.mkdirs();
        long name = Math.max(System.currentTimeMillis(), sLast + 1);
        File file;
        while ((file = new File(dir, name + extension)).exists()) {
            name++;
        }
        sLast = name;
        return file.getPath();
    }
}
