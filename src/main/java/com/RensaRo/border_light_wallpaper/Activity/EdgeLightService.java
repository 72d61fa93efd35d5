package com.RensaRo.border_light_wallpaper.Activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.RensaRo.border_light_wallpaper.Interface;

/**
 * Lays the picked frame over the whole screen as an edge light, and hides it while StatusBarView
 * reports that an app is full screen.
 */
public class EdgeLightService extends Service implements Interface {
    static final String EXTRA_FRAME = "frame";
    WindowManager windowManager;
    ImageView overlay;
    StatusBarView statusBarView;

    /**
     * Starts the service with the frame where overlays are allowed, and asks for that permission
     * where they are not.
     */
    public static void show(Activity activity, int frame) {
        if (Settings.canDrawOverlays(activity)) {
            activity.startService(new Intent(activity, EdgeLightService.class).putExtra(EXTRA_FRAME, frame));
        } else {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        statusBarView = StatusBarView.initialize(this, this, true,
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        overlay = new ImageView(this);
        overlay.setScaleType(ImageView.ScaleType.FIT_XY);
        // The overlay takes the window type and pass-through flags that StatusBarView chose.
        windowManager.addView(overlay, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, statusBarView.layout_param.type,
                statusBarView.layout_param.flags, PixelFormat.TRANSLUCENT));
        windowManager.addView(statusBarView, statusBarView.layout_param);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        overlay.setImageResource(intent.getIntExtra(EXTRA_FRAME, 0));
        return START_NOT_STICKY;
    }

    @Override
    public void onFullScreenChanged(boolean isFullScreen) {
        overlay.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        windowManager.removeView(overlay);
        windowManager.removeView(statusBarView);
        StatusBarView.makeViewNull();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
