/*
 * Lists three bundled backgrounds. A tapped row reaches Set_BG, which decodes that drawable into a
 * bitmap, hands it to WallpaperManager as the device wallpaper, and then shows a short toast.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;
import com.RensaRo.border_light_wallpaper.adapter.Default_BG_Adapter;

import java.io.IOException;

/**
 * Backgrounds: a tapped one becomes the device's wallpaper.
 */
public class Default_BG_Activity extends Activity {
    /**
     * Row positions index this array, so the second row sets bg_2.
     */
    int[] frameArr = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new Default_BG_Adapter(this, frameArr));
    }

    public void Set_BG(int position) {
        try {
            // decodeResource loads the whole drawable as a bitmap before setBitmap gets it. An
            // IOException from setBitmap jumps past the toast, so the toast shows only when the
            // wallpaper was set.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeResource(getResources(), frameArr[position]));
            Toast.makeText(this, R.string.background_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // On failure the error is only logged, and the user sees nothing.
            e.printStackTrace();
        }
    }
}
