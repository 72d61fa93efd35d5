/*
 * On creation, copies each bundled video into the app's files folder and keeps the copies' paths
 * in arrlist, in the same order as the thumbnails. The adapter gets both the thumbnails and these
 * paths. A tapped row reaches set_Video, which stores that path as video_path in the Edge_Light
 * preferences and then calls VideoLiveWallpaper.setToWallPaper. VideoWallpaperTest shows the live
 * wallpaper's engine playing whatever path is saved under that key.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.RensaRo.border_light_wallpaper.R;
import com.RensaRo.border_light_wallpaper.adapter.Default_Video_Adapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Video wallpapers: the bundled videos, copied into the app's files folder; a tapped one becomes the
 * live wallpaper's video.
 */
public class Default_Video_Wallpaper extends Activity {
    /**
     * frameArr and videoArr pair up by index: thumbnail 0 goes with video_1 and thumbnail 1 with
     * video_2.
     */
    int[] frameArr = {R.drawable.video_thumb_1, R.drawable.video_thumb_2};
    int[] videoArr = {R.raw.video_1, R.raw.video_2};
    /**
     * Filled in onCreate with one path per video, so its indexes match frameArr's.
     */
    ArrayList<String> arrlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        for (int video : videoArr) {
            arrlist.add(copyToFiles(video));
        }
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new Default_Video_Adapter(this, frameArr, arrlist));
    }

    /**
     * Copies a bundled video into the files folder unless the copy is already there, and returns
     * the copy's absolute path.
     */
    private String copyToFiles(int video) {
        // The name comes from the resource entry, so R.raw.video_2 becomes video_2.mp4 inside
        // getFilesDir().
        File file = new File(getFilesDir(), getResources().getResourceEntryName(video) + ".mp4");
        // A file left by an earlier run is reused as it is, without comparing its content.
        if (!file.exists()) {
            try (InputStream in = getResources().openRawResource(video); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream, and only the bytes actually read into
                // each chunk are written.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Removes a partly written copy so the next onCreate tries again. The path is
                // still returned even when no file exists there.
                file.delete();
            }
        }
        return file.getAbsolutePath();
    }

    public void set_Video(int position) {
        // apply updates the in-memory preferences at once and writes to disk later.
        getSharedPreferences("Edge_Light", MODE_PRIVATE).edit().putString("video_path", arrlist.get(position)).apply();
        VideoLiveWallpaper.setToWallPaper(this);
    }
}
