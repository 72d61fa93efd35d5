/*
 * Lists three solid frames under a preview. A tapped row reaches setSolid_Frame, which shows the
 * frame in the preview and passes it to EdgeLightService.show so it also lights the screen's edge.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;
import com.RensaRo.border_light_wallpaper.adapter.Solid_Frame_Adapter;

/**
 * Solid frames: the tapped frame shows in the preview over the list and around the screen's edge.
 */
public class Original_Activity extends Activity {
    /**
     * A row's position indexes this array, so the second row gives solid_frame_2, which
     * EdgeLightServiceTest expects on the overlay.
     */
    int[] frameArr = {R.drawable.solid_frame_1, R.drawable.solid_frame_2, R.drawable.solid_frame_3};
    ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        preview = findViewById(R.id.preview);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new Solid_Frame_Adapter(this, frameArr));
    }

    public void setSolid_Frame(int position) {
        preview.setImageResource(frameArr[position]);
        // Runs after the preview update, so the preview changes even when permission is missing
        // and the settings screen opens instead.
        EdgeLightService.show(this, frameArr[position]);
    }
}
