/*
 * Robolectric tests for the video wallpaper path: the video picker saves a path and opens the live
 * wallpaper picker, and VideoLiveWallpaper's engine plays from the saved path. A create listener
 * set before each test keeps the most recently created MediaPlayer, so the tests can inspect the
 * player the engine made. startEngine saves video_path in the Edge_Light preferences and sets up
 * the service. addEngine then creates an engine, gives it a surface, and idles the main looper so
 * posted work runs. The tests check the data source, looping, zero volume, pausing and resuming
 * with visibility, that a second engine leaves the first player playing, and that no saved path
 * leaves the player idle.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;

import com.RensaRo.border_light_wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {
    MediaPlayer player;
    VideoLiveWallpaper service;

    @Before
    public void keepPlayer() {
        // Because player always holds the newest MediaPlayer,
        // previewEngineLeavesRunningWallpaperPlaying copies the first one into home before adding
        // a second engine.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
                player = mediaPlayer;
                // ASSERT turns any call made in a wrong player state into a test failure, instead
                // of letting it pass unnoticed.
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            }
        });
    }

    @Test
    public void pickedVideoIsSavedAndOffered() throws Exception {
        Activity screen = PickerScreensTest.open(R.id.btn_videos);
        PickerScreensTest.tapSecond(screen, R.id.list);

        String path = screen.getSharedPreferences("Edge_Light", Context.MODE_PRIVATE).getString("video_path", null);
        // The second row's path is the copy of video_2, named after its raw resource and placed in
        // the files folder.
        assertEquals(new File(screen.getFilesDir(), "video_2.mp4").getAbsolutePath(), path);
        // A length above 0 shows the copy actually holds bytes, not just an empty created file.
        assertTrue(new File(path).length() > 0);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // setToWallPaper opens the system live wallpaper picker with VideoLiveWallpaper
        // preselected as the component.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(screen, VideoLiveWallpaper.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void enginePlaysSavedVideoLoopingAndMuted() {
        String path = "/data/video.mp4";
        // Registers this path with the shadow player so it can be prepared. MediaInfo(1000, 0)
        // sets a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperService.Engine engine = startEngine(path);

        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // Both channels must be exactly 0f, that is muted. The zero delta allows no tolerance.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);
        // Hiding the wallpaper pauses the player, and showing it again resumes playback.
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());
        engine.onVisibilityChanged(true);
        assertTrue(player.isPlaying());
        // An empty list of colour areas, and the call must return without throwing.
        engine.addLocalColorsAreas(new ArrayList<RectF>());
    }

    @Test
    public void previewEngineLeavesRunningWallpaperPlaying() {
        String path = "/data/video.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        startEngine(path);
        // Kept before addEngine, because the create listener replaces player if the second engine
        // creates its own.
        MediaPlayer home = player;
        addEngine(service);
        // The first engine's player keeps playing after a second engine on the same service gets a
        // surface.
        assertTrue(home.isPlaying());
    }

    @Test
    public void engineWithoutSavedPathStaysIdle() {
        startEngine(null).onVisibilityChanged(true);
        // With video_path null, the player stays IDLE even after becoming visible, so no data
        // source was ever set.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }

    WallpaperService.Engine startEngine(String path) {
        // commit writes synchronously, so the path is stored before the service is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("Edge_Light", Context.MODE_PRIVATE).edit().putString("video_path", path).commit();
        service = Robolectric.setupService(VideoLiveWallpaper.class);
        return addEngine(service);
    }

    WallpaperService.Engine addEngine(WallpaperService service) {
        WallpaperService.Engine engine = service.onCreateEngine();
        // A SurfaceView's holder gives the engine a surface so it can start its surface-bound
        // work.
        engine.onSurfaceCreated(new SurfaceView(service).getHolder());
        // Runs whatever the engine posted to the main looper before the tests check the player.
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }
}
