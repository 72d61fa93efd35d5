package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;
import com.RensaRo.border_light_wallpaper.adapter.Default_Video_Adapter;

import java.util.ArrayList;

/**
 * Video wallpapers: the list of bundled videos.
 */
public class Default_Video_Wallpaper extends Activity {
    int[] frameArr = {};
    ArrayList<String> arrlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new Default_Video_Adapter(this, frameArr, arrlist));
    }

    public void set_Video(int position) {
    }
}
