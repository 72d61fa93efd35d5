package com.RensaRo.border_light_wallpaper;

/**
 * Callback of StatusBarView: onFullScreenChanged(true) when another app goes full screen,
 * onFullScreenChanged(false) when it leaves.
 */
public interface Interface {
    void onFullScreenChanged(boolean isFullScreen);
}
