package com.RensaRo.border_light_wallpaper;

/**
 * Callback of StatusBarView: a(true) when another app goes full screen, a(false) when it leaves.
 */
public interface Interface {
    void a(boolean isFullScreen);
}
