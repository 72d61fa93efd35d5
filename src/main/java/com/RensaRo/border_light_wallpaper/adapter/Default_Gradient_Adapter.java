/*
 * A RecyclerView adapter that shows one drawable per entry of frameArr in the solid_frame layout,
 * sized as a share of the screen size read in the constructor. A tap passes the item position to
 * setGradient on the stored context, so that context must be a Gradient_Activity or the click
 * throws a ClassCastException. Each holder sizes and centers both the row and its image once, when
 * it is created.
 */
package com.RensaRo.border_light_wallpaper.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.Activity.Gradient_Activity;
import com.RensaRo.border_light_wallpaper.R;

public class Default_Gradient_Adapter extends RecyclerView.Adapter<Default_Gradient_Adapter.MyViewHolder> {

    int[] frameArr;
    Context context;

    DisplayMetrics metrics;
    int screenheight, screenwidth;

    public Default_Gradient_Adapter(Context applicationContext, int[] frameArr) {
        this.context = applicationContext;
        this.frameArr = frameArr;

        // Screen size is captured only here; holders created later still use these values.
        metrics = context.getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.solid_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // frameArr holds drawable resource IDs indexed by adapter position.
        holder.img_frame.setImageResource(frameArr[position]);

        // The listener captures the position given at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Gradient_Activity) context).setGradient(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return frameArr.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_frame;
        RelativeLayout main;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            main = itemView.findViewById(R.id.main);
            img_frame = itemView.findViewById(R.id.img_frame);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) main.getLayoutParams();
            // Row size scales 874 by 100 from a 1080 by 1920 design; on 720 by 1280 that is
            // 874*720/1080 = 582 wide and 100*1280/1920 = 66 tall.
            params1.width = 874 * screenwidth / 1080;
            params1.height = 100 * screenheight / 1920;
            params1.addRule(RelativeLayout.CENTER_IN_PARENT);
            main.setLayoutParams(params1);


            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) img_frame.getLayoutParams();
            // The image is 825 by 65 on the design screen, 49 pixels narrower and 35 pixels
            // shorter than the row, and centered, so a margin shows around it.
            params2.width = 825 * screenwidth / 1080;
            params2.height = 65 * screenheight / 1920;
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            img_frame.setLayoutParams(params2);

        }
    }
}
