/*
 * Places two lists over one preview. Taps on the gradient list reach setGradient, which sets the
 * preview's background. Taps on frame_list reach setFrame, which sets the preview's image on top
 * of that background and also passes the frame to EdgeLightService.show. The two choices are kept
 * in different properties of the preview, so changing one leaves the other in place.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;
import com.RensaRo.border_light_wallpaper.adapter.Default_Gradient_Adapter;
import com.RensaRo.border_light_wallpaper.adapter.Gradient_Frame_Adapter;

/**
 * Gradients and frames: the preview shows the tapped gradient behind the tapped frame, which also
 * shows around the screen's edge.
 */
public class Gradient_Activity extends Activity {
    /**
     * Row i of each list picks index i of its own array, so the second rows give gradient_2 and
     * gradient_frame_2.
     */
    int[] gradientArr = {R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3};
    int[] frameArr = {R.drawable.gradient_frame_1, R.drawable.gradient_frame_2, R.drawable.gradient_frame_3};
    ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradient);
        preview = findViewById(R.id.preview);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new Default_Gradient_Adapter(this, gradientArr));
        ((RecyclerView) findViewById(R.id.frame_list)).setAdapter(new Gradient_Frame_Adapter(this, frameArr));
    }

    public void setGradient(int position) {
        // Set as the background rather than the image, so the frame set by setImageResource draws
        // in front of it.
        preview.setBackgroundResource(gradientArr[position]);
    }

    public void setFrame(int position) {
        preview.setImageResource(frameArr[position]);
        // Starts the edge light service with this frame when overlays are allowed. Otherwise it
        // opens the overlay permission screen, after the preview has already changed.
        EdgeLightService.show(this, frameArr[position]);
    }
}
