/*
 * Robolectric tests for the launcher and the picker screens, plus static helpers that
 * EdgeLightServiceTest and VideoWallpaperTest reuse. open taps a launcher button, reads the intent
 * MainActivity started, and builds that activity from it, so every test enters a screen the way a
 * user does. tapSecond clicks the row at adapter position 1, and resourceOf reports which drawable
 * resource a Drawable was loaded from. Together they check that each list's second item reaches
 * its preview or the wallpaper. Native graphics mode gives decoded bitmaps real pixels, which the
 * wallpaper check reads.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerScreensTest {

    /** Taps the launcher's button and starts the screen that it asks for. */
    static Activity open(int buttonId) throws Exception {
        // A fresh MainActivity on each call, so its queue of started activities holds only this
        // click's intent.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The class is loaded from the intent's component name, and asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume to visible, so onCreate has
        // already attached the adapter before tapSecond runs.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tapSecond(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        // findViewHolderForAdapterPosition returns null when row 1 is not laid out, which would
        // throw NullPointerException here.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    static int resourceOf(Drawable drawable) {
        // Gives the resource id the drawable was created from, for example
        // R.drawable.solid_frame_2 after the second solid frame is tapped. It works for both
        // images and backgrounds set from resources.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void launcherOpensEachScreen() throws Exception {
        // Each open call builds its own MainActivity, so the five checks share no launcher state.
        assertEquals(Original_Activity.class, open(R.id.btn_solid_frames).getClass());
        assertEquals(Gradient_Activity.class, open(R.id.btn_gradients).getClass());
        assertEquals(Deafult_Image_Activity.class, open(R.id.btn_images).getClass());
        assertEquals(Default_BG_Activity.class, open(R.id.btn_backgrounds).getClass());
        assertEquals(Default_Video_Wallpaper.class, open(R.id.btn_videos).getClass());
    }

    @Test
    public void solidFrameShowsInPreview() throws Exception {
        Activity screen = open(R.id.btn_solid_frames);
        tapSecond(screen, R.id.list);
        assertEquals(R.drawable.solid_frame_2, resourceOf(((ImageView) screen.findViewById(R.id.preview)).getDrawable()));
    }

    @Test
    public void gradientStandsBehindFrameInPreview() throws Exception {
        Activity screen = open(R.id.btn_gradients);
        // The gradient is tapped first and the frame second, and both must still show on the same
        // preview afterwards.
        tapSecond(screen, R.id.list);
        tapSecond(screen, R.id.frame_list);
        ImageView preview = screen.findViewById(R.id.preview);
        assertEquals(R.drawable.gradient_2, resourceOf(preview.getBackground()));
        assertEquals(R.drawable.gradient_frame_2, resourceOf(preview.getDrawable()));
    }

    @Test
    public void imageShowsInPreview() throws Exception {
        Activity screen = open(R.id.btn_images);
        tapSecond(screen, R.id.list);
        assertEquals(R.drawable.image_2, resourceOf(((ImageView) screen.findViewById(R.id.preview)).getDrawable()));
    }

    @Test
    public void backgroundBecomesWallpaper() throws Exception {
        Activity screen = open(R.id.btn_backgrounds);
        tapSecond(screen, R.id.list);
        // Reads the pixel at (10, 10) of the system wallpaper bitmap that Set_BG handed to
        // WallpaperManager and compares it with the colour expected from bg_2.
        assertEquals(0xFF795548, shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(10, 10));
        // The toast text appears only when setBitmap returned without an IOException.
        assertEquals(screen.getString(R.string.background_set), ShadowToast.getTextOfLatestToast());
    }
}
