/*
 * A live wallpaper service that loops a muted video from the path saved under "video_path" in the
 * "Edge_Light" preferences. setToWallPaper clears the current wallpaper and opens the system live
 * wallpaper screen for this service. Each engine creates its own MediaPlayer when its surface is
 * created and prepares it asynchronously. onPrepared starts playback, visibility changes pause and
 * resume it, and destroying the surface releases it. The path lives in one service field that
 * onCreate and every engine constructor read again, so onSurfaceCreated uses whichever value was
 * read last.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

public class VideoLiveWallpaper extends WallpaperService {

    /**
     * Service-level player released in onDestroy; it is separate from the engine field of the same
     * name, which shadows it inside VideoEngine.
     */
    private MediaPlayer mMediaPlayer;
    boolean is_prepare = false;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context context;
    /**
     * Shared by all engines and overwritten each time an engine is constructed.
     */
    String path;

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public static void setToWallPaper(Context context) {

        // A failed clear is only printed, and the live wallpaper screen still opens.
        try {
            context.clearWallpaper();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Asks the system wallpaper picker to preview this service as the live wallpaper.
        final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        pref = getSharedPreferences("Edge_Light", MODE_PRIVATE);
        editor = pref.edit();
        path = pref.getString("video_path", null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release_player1();
    }

    /**
     * Reset and then release, and null the field so a second call does nothing.
     */
    private void release_player1() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    class VideoEngine extends Engine implements MediaPlayer.OnPreparedListener {

        // Each engine has its own player, so a preview engine leaves the running wallpaper
        // playing.
        private MediaPlayer mMediaPlayer;
        boolean is_prepare = false;

        public VideoEngine() {
            super();
            // Re-reading the preferences here lets a video chosen after the service was created
            // reach each new engine.
            pref = getSharedPreferences("Edge_Light", MODE_PRIVATE);
            editor = pref.edit();
            path = pref.getString("video_path", null);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // Starts only a prepared, paused player; a player still preparing is started by
                // onPrepared instead.
                if (mMediaPlayer != null && is_prepare && !mMediaPlayer.isPlaying()) {
                    Log.e("isprepare1", is_prepare + "");
                    mMediaPlayer.start();
                }
            } else {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            release_player();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // This engine's old player, if any, is released before a new one is bound to this
            // surface.
            release_player();
            mMediaPlayer = new MediaPlayer();
            // Video frames are drawn straight onto the wallpaper surface.
            mMediaPlayer.setSurface(holder.getSurface());

            try {
                Log.e("video_path", path + "");
                // With no saved path the player stays unprepared, so is_prepare stays false and
                // onVisibilityChanged never starts it.
                if (path != null) {
                    Log.e("isprepare", is_prepare + "");
                    mMediaPlayer.setDataSource(path);
                    mMediaPlayer.setLooping(true);
                    // Looping and zero volume on both channels give a silent, endless background.
                    mMediaPlayer.setVolume(0, 0);
                    mMediaPlayer.setOnPreparedListener(this);
                    // Returns at once; onPrepared is called when the player is ready.
                    mMediaPlayer.prepareAsync();
                }
            } catch (IOException e) {
                // An unreadable path is logged and the player is left unprepared, so nothing
                // plays.
                Log.e("video_path", "cannot play " + path, e);
            }


        }

        void release_player() {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
                // Clearing the flag here keeps onVisibilityChanged from starting a player that no
                // longer exists.
                is_prepare = false;
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // is_prepare stays true until this player is released, and onVisibilityChanged starts
            // the player only while it is set.
            is_prepare = true;
            // Playback starts even if the wallpaper is hidden at that moment, and continues until
            // the next onVisibilityChanged(false).
            if (mp != null && is_prepare) {
                mp.start();
            }
        }
    }
}
