/*
 * Reports the outcome of a wallpaper download started from WallpaperDetailActivity. Completion and
 * failure each dismiss the activity's progress dialog and show a matching toast, while start and
 * progress events do nothing. Neither the downloaded Uri nor the failure cause is used, so the
 * toast never says where the file went or why it failed.
 */
package app.widget;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.WallpaperDetailActivity;

import xdbz.sedw.yst.R;

public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperDetailActivity activity;

    public WallpaperDownloadCallback(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onComplete(Uri uri) {
        ToastUtils.showShort(activity.getString(R.string.download_success));
        activity.dismissDialog();
    }

    @Override
    public final void onFail(FailCause failCause) {
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.download_fail));
    }

    @Override
    public final void onProgress(long downloadedSize, long totalSize, int speedKBps) {
    }

    @Override
    public final void onStart(int size) {
    }
}
