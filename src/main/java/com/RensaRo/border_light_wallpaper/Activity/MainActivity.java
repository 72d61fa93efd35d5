/*
 * Launcher that wires each of five buttons to start its own picker screen.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.RensaRo.border_light_wallpaper.R;

/**
 * Launcher: one button per screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each button id is paired with its screen here, and
        // PickerScreensTest.launcherOpensEachScreen checks every pair.
        open(R.id.btn_solid_frames, Original_Activity.class);
        open(R.id.btn_gradients, Gradient_Activity.class);
        open(R.id.btn_images, Deafult_Image_Activity.class);
        open(R.id.btn_backgrounds, Default_BG_Activity.class);
        open(R.id.btn_videos, Default_Video_Wallpaper.class);
    }

    /**
     * screen is final so the anonymous listener can capture it. Each click starts a new instance
     * of that screen from this activity.
     */
    private void open(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
