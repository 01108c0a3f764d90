/*
 * Background job for the wallpaper favourites: doBackground walks the adapter's items and asks the
 * fragment to download each selected one, then accept tidies the screen.
 */
package download;

import flc.ast.fragment.collect.WallpaperCollectFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResBean;

/**
 * Downloads the selected favourite wallpapers one after another in the background, then closes the
 * dialog, leaves manage mode and reloads the list.
 */
public final class WallpaperDownloadTask implements RxUtil.Callback<Boolean> {
    public final WallpaperCollectFragment fragment;

    public WallpaperDownloadTask(WallpaperCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        // The loop runs over a copy of the adapter's data, so changes made to the adapter list
        // while downloads run do not disturb the iteration.
        for (StkResBean bean : new ArrayList<>(WallpaperCollectFragment.getWallpaperListAdapter(fragment).getData())) {
            if (bean.isSelected()) {
                WallpaperCollectFragment.downloadWallpaperFromUrl(fragment, bean.getUrl());
            }
        }
        // True is emitted unconditionally once the loop ends, and accept does not read the value.
        emitter.onNext(true);
    }

    @Override
    public final void accept(Boolean done) {
        fragment.dismissDialog();
        fragment.cancelManager();
        WallpaperCollectFragment.refreshWallpaperData(fragment);
    }
}
