// Stand-in for the downloader library: copies the bytes a URL names (file, local path, class path, content; http
// only with a network) to a file in Downloads and reports on the main thread.
package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class Downloader {

    public interface ICallback {
        void onStart(int size);

        void onProgress(long downloadedSize, long totalSize, int speedKBps);

        void onComplete(Uri uri);

        void onFail(FailCause failCause);
    }

    private final Context context;
    private String url;
    private boolean toPublic;
    private String fileName;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    /** True: the public Downloads folder; false: the app's own one. */
    public Downloader saveToPublic(boolean toPublic) {
        this.toPublic = toPublic;
        return this;
    }

    /** Defaults to the last part of the URL. */
    public Downloader fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /** Copies on the calling thread; the callback runs on the main thread. */
    public void start(ICallback callback) {
        long begin = System.currentTimeMillis();
        File dir = toPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        try {
            if (url == null || url.isEmpty()) throw new IOException("no url");
            String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot make " + dir);
            File file = new File(dir, name);
            long size;
            try (InputStream in = open(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                size = 0;
                for (int n; (n = in.read(buffer)) > 0; size += n) out.write(buffer, 0, n);
            }
            long total = size;
            int speed = (int) (total / Math.max(1, System.currentTimeMillis() - begin));
            report(() -> {
                callback.onStart((int) total);
                callback.onProgress(total, total, speed);
                callback.onComplete(Uri.fromFile(file));
            });
        } catch (IOException | RuntimeException e) {
            report(() -> callback.onFail(new FailCause(e)));
        }
    }

    private InputStream open() throws IOException {
        if (url.startsWith("/")) return new FileInputStream(url);
        String scheme = Uri.parse(url).getScheme();
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            return context.getContentResolver().openInputStream(Uri.parse(url));
        }
        return new URL(url).openStream();
    }

    private static void report(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
