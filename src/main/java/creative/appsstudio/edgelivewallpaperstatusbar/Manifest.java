/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package creative.appsstudio.edgelivewallpaperstatusbar;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.RensaRo.border_light_wallpaper.permission.C2D_MESSAGE";
    }
}
