/*
 * Shows one row per drawable resource ID in frameArr as a frame preview in a RecyclerView. The
 * constructor reads the screen's pixel size once. Each view holder scales its container and image
 * from that size against a 1080x1920 reference layout. Tapping a row passes its position to the
 * hosting Original_Activity, so the context given here must be that activity.
 */
package com.RensaRo.border_light_wallpaper.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.Activity.Original_Activity;
import com.RensaRo.border_light_wallpaper.R;

public class Solid_Frame_Adapter extends RecyclerView.Adapter<Solid_Frame_Adapter.MyViewHolder> {
    Context context;
    int[] frameArr;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout main;
        ImageView img_frame;

        public MyViewHolder(View view) {
            super(view);

            main = view.findViewById(R.id.main);
            img_frame = view.findViewById(R.id.img_frame);


            RelativeLayout.LayoutParams main_params = (RelativeLayout.LayoutParams) main.getLayoutParams();
            // Integer math that multiplies before dividing to keep precision; e.g. a 720 px wide
            // screen gives 720*874/1080 = 582 px.
            main_params.width = screenwidth * 874 / 1080;
            main_params.height = screenheight * 100 / 1920;
            main.setLayoutParams(main_params);

            RelativeLayout.LayoutParams image_params = (RelativeLayout.LayoutParams) img_frame.getLayoutParams();
            image_params.width = screenwidth * 825 / 1080;
            image_params.height = screenheight * 76 / 1920;
            img_frame.setLayoutParams(image_params);

        }
    }

    int screenheight, screenwidth;
    DisplayMetrics metrics;

    public Solid_Frame_Adapter(Context context, int[] frameArr) {
        this.context = context;
        this.frameArr = frameArr;

        // Sizes come from the display metrics at construction time, and every holder created later
        // reuses them.
        metrics = context.getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;
    }

    @Override
    public Solid_Frame_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Solid_Frame_Adapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.solid_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(Solid_Frame_Adapter.MyViewHolder holder, final int i) {

        // Position i indexes frameArr directly, so the list length and the array must stay in
        // step.
        holder.img_frame.setImageResource(frameArr[i]);

        // The listener captures the position from bind time and casts the context to
        // Original_Activity when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Original_Activity) context).setSolid_Frame(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty array yields an empty list.
        return frameArr.length;
    }
}
