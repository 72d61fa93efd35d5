// Stand-in for the host: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the
// SDK 35 android-all jar lacks. On the test class path only; empty, as the shadow only passes it on.
package android.app.wallpaper;

public final class WallpaperDescription {
}
