/*
 * Stands in, for the tests only, for the framework's android.app.wallpaper.WallpaperDescription
 * (API 36). Robolectric 4.18.1's ShadowWallpaperManager names it in two method signatures, and
 * the SDK 35 android-all jar has no such class, so WallpaperManager could not load at all. Nothing
 * on SDK 35 calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
