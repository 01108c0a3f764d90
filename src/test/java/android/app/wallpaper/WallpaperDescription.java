// Stand-in for the SDK 36 framework class that Robolectric's ShadowWallpaperManager names in its methods; SDK 35 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
