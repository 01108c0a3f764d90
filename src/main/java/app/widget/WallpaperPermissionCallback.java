/*
 * After the permission helper reports a grant, asks WallpaperDetailActivity to set its wallpaper.
 * No denial handler is overridden here.
 */
package app.widget;

import flc.ast.activity.WallpaperDetailActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallpaperDetailActivity activity;

    public WallpaperPermissionCallback(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onGranted() {
        WallpaperDetailActivity.invokeSetWallpaper(this.activity);
    }
}
