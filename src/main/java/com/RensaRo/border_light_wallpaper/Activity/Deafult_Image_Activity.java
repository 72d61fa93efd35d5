/*
 * Shows a preview above a list of three bundled images. The adapter gets this activity and the
 * same array, and a tap on a row ends in setImage with that row's position, which puts the
 * matching image in the preview.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;
import com.RensaRo.border_light_wallpaper.adapter.Default_image_Adapter;

/**
 * Images: a preview over the list, which shows the tapped image.
 */
public class Deafult_Image_Activity extends Activity {
    /**
     * A row's position indexes this array, so the second row (position 1) shows image_2, as
     * PickerScreensTest expects.
     */
    int[] frameArr = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3};
    ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        preview = findViewById(R.id.preview);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new Default_image_Adapter(this, frameArr));
    }

    public void setImage(int position) {
        // A position outside 0..2 throws ArrayIndexOutOfBoundsException, because nothing here
        // checks it.
        preview.setImageResource(frameArr[position]);
    }
}
