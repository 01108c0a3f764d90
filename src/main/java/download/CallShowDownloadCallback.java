/*
 * Downloader callback for the call-show favourites: each finished or failed download raises its
 * own toast, so selecting several items gives one toast per item.
 */
package download;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.fragment.collect.CallShowCollectFragment;

import xdbz.sedw.yst.R;

/**
 * Tells the outcome of each favourite call show's download; CallShowDownloadTask closes the dialog
 * once all are done.
 */
public final class CallShowDownloadCallback implements Downloader.ICallback {
    public final CallShowCollectFragment fragment;

    public CallShowDownloadCallback(CallShowCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Uri uri) {
        ToastUtils.showShort(fragment.getString(R.string.download_success));
    }

    @Override
    public final void onFail(FailCause failCause) {
        ToastUtils.showShort(fragment.getString(R.string.download_fail));
    }

    /**
     * Progress and start are ignored, so no per-item progress is shown while the batch runs.
     */
    @Override
    public final void onProgress(long downloadedSize, long totalSize, int speedKBps) {
    }

    @Override
    public final void onStart(int size) {
    }
}
