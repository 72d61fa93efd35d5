/*
 * Robolectric tests that follow the user's path from the launcher into the solid frame screen and
 * check what EdgeLightService does with the picked frame. pickSecondSolidFrame grants the overlay
 * permission, taps the second row, and builds the service from the exact intent the screen
 * started, so the frame extra is the one the activity sent. The tests check that the overlay and
 * StatusBarView's helper are attached, that a full-screen flag hides the overlay, that
 * setFull(false) keeps it visible, and that without permission the settings screen opens and no
 * service starts. After each test, any service that was built is destroyed, which removes its
 * window views.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.RensaRo.border_light_wallpaper.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightServiceTest {
    ServiceController<EdgeLightService> controller;

    /** Picks the second solid frame from the launcher's path and runs the service that it starts. */
    EdgeLightService pickSecondSolidFrame() throws Exception {
        // Must come before the tap, because EdgeLightService.show reads this to choose between
        // starting the service and opening settings.
        ShadowSettings.setCanDrawOverlays(true);
        Activity screen = PickerScreensTest.open(R.id.btn_solid_frames);
        PickerScreensTest.tapSecond(screen, R.id.list);
        Intent started = shadowOf(screen).getNextStartedService();
        controller = Robolectric.buildService(EdgeLightService.class, started);
        // startCommand(0, 1) passes flags 0 and startId 1, and onStartCommand reads the frame
        // extra from the intent given to buildService.
        return controller.create().startCommand(0, 1).get();
    }

    @After
    public void stopService() {
        // controller stays null when a test never builds the service, as in
        // withoutPermissionAsksForIt.
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void pickedFrameLightsEdgeAndHidesInFullScreen() throws Exception {
        EdgeLightService service = pickSecondSolidFrame();
        assertTrue(service.overlay.isAttachedToWindow());
        assertEquals(R.drawable.solid_frame_2, PickerScreensTest.resourceOf(service.overlay.getDrawable()));
        // The next step dispatches a system UI visibility change to this helper view to simulate
        // full screen.
        assertTrue(StatusBarView.getHelper().isAttachedToWindow());

        StatusBarView.getHelper().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // onFullScreenChanged(true) makes the overlay INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, service.overlay.getVisibility());
    }

    @Test
    public void notFullModeLeavesOverlay() throws Exception {
        EdgeLightService service = pickSecondSolidFrame();
        // Called after the service has started. The same full-screen flag as in the test above
        // must then leave the overlay VISIBLE.
        StatusBarView.setFull(false);
        StatusBarView.getHelper().dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, service.overlay.getVisibility());
    }

    @Test
    public void withoutPermissionAsksForIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        Activity screen = PickerScreensTest.open(R.id.btn_solid_frames);
        PickerScreensTest.tapSecond(screen, R.id.list);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The data is "package:" followed by the app's package name, which points the settings
        // screen at this app.
        assertEquals("package:com.RensaRo.border_light_wallpaper", asked.getDataString());
        // A null result shows that no service start was recorded.
        assertNull(shadowOf(screen).getNextStartedService());
    }
}
