/*
 * A RecyclerView adapter that shows video thumbnails from frameArr in the default_bg layout, with
 * each card sized as a share of the screen. The item count comes from arrlist, but images come
 * from frameArr, so frameArr needs at least arrlist.size() entries or binding throws an
 * ArrayIndexOutOfBoundsException. A tap passes the position to set_Video on the stored context,
 * which must be a Default_Video_Wallpaper.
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

import com.RensaRo.border_light_wallpaper.Activity.Default_Video_Wallpaper;
import com.RensaRo.border_light_wallpaper.R;

import java.util.ArrayList;

public class Default_Video_Adapter extends RecyclerView.Adapter<Default_Video_Adapter.MyViewHolder> {
    int[] frameArr;
    Context context;
    DisplayMetrics metrics;
    int screenheight, screenwidth;
    /**
     * Only its size is read here; it decides how many items the list shows.
     */
    ArrayList<String> arrlist;


    public Default_Video_Adapter(Context applicationContext, int[] frameArr, ArrayList<String> arrlist) {
        this.context = applicationContext;
        this.frameArr = frameArr;
        this.arrlist = arrlist;


        // Screen size is read once, so rotation after construction does not resize cards.
        metrics = context.getResources().getDisplayMetrics();
        screenheight = metrics.heightPixels;
        screenwidth = metrics.widthPixels;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.default_bg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Thumbnail is taken by position from frameArr, not from arrlist.
        holder.img_bg.setImageResource(frameArr[position]);

        // The listener captures the position given at bind time; the cast fails if the context is
        // not a Default_Video_Wallpaper.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Default_Video_Wallpaper) context).set_Video(position);

            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows arrlist rather than frameArr.
        return arrlist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_bg;
        RelativeLayout relative_main;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            relative_main = itemView.findViewById(R.id.relative_main);
            img_bg = itemView.findViewById(R.id.img_bg);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) relative_main.getLayoutParams();
            // Scales 478 by 691 from a 1080 by 1920 design; on a 1440-wide screen the width is
            // 478*1440/1080 = 637.
            params1.width = 478 * screenwidth / 1080;
            params1.height = 691 * screenheight / 1920;
            params1.addRule(RelativeLayout.CENTER_IN_PARENT);
            relative_main.setLayoutParams(params1);


            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) img_bg.getLayoutParams();
            // The image matches the container size, so it fills the card.
            params2.width = 478 * screenwidth / 1080;
            params2.height = 691 * screenheight / 1920;
            params2.addRule(RelativeLayout.CENTER_IN_PARENT);
            img_bg.setLayoutParams(params2);


        }
    }
}
