package android.app.wallpaper;

/**
 * An SDK 36 class that Robolectric's ShadowWallpaperManager names; SDK 35's android-all lacks it (a
 * compile SDK's android.jar brings it under Gradle), so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}
