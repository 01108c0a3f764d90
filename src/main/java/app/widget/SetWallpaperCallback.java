/*
 * Downloader callback that installs a downloaded picture as the system wallpaper and gives the
 * user a toast for each outcome.
 */
package app.widget;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.WallpaperDetailActivity;

import java.io.IOException;
import java.io.InputStream;

import xdbz.sedw.yst.R;

/**
 * Sets the downloaded file as the wallpaper and closes the activity's dialog, on failure too.
 */
public final class SetWallpaperCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public SetWallpaperCallback(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onComplete(Uri uri) {
        // The stream is opened through the content resolver from the downloaded Uri and is closed
        // by try-with-resources once setStream has read it.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(activity).setStream(in);
            ToastUtils.showShort(activity.getString(R.string.set_wallpaper_suc));
        } catch (IOException e) {
            ToastUtils.showShort(activity.getString(R.string.set_wallpaper_fail));
        }
        activity.dismissDialog();
    }

    @Override
    public final void onFail(FailCause failCause) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.download_fail));
    }

    /**
     * Progress and start need no handling; the activity's dialog stays as it is until completion
     * or failure.
     */
    @Override
    public final void onProgress(long downloadedSize, long totalSize, int speedKBps) {
    }

    @Override
    public final void onStart(int size) {
    }
}
