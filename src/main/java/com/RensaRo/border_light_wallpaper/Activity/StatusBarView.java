/*
 * A one-pixel-wide, full-height overlay view that watches system UI visibility changes and reports
 * full-screen state through the callback's onFullScreenChanged. One instance is built by
 * initialize and held in a static field: getHelper returns it, and makeViewNull drops it so the
 * next initialize builds a fresh one. The static setters change that instance's full-screen flag
 * and orientation when one exists. Attaching the view to a window registers it as its own layout
 * and visibility listener, and detaching removes both. updateStatusViewWidth must run only after
 * initialize, or it throws a NullPointerException.
 */
package com.RensaRo.border_light_wallpaper.Activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.RensaRo.border_light_wallpaper.Interface;

public class StatusBarView extends View implements ViewTreeObserver.OnGlobalLayoutListener, View.OnSystemUiVisibilityChangeListener {
    /**
     * Single shared instance, created by initialize and cleared by makeViewNull.
     */
    private static StatusBarView myView;
    private final Interface callback;
    private int visibility;
    /**
     * Baseline that onSystemUiVisibilityChange compares new flags against; initialize resets it to
     * visible.
     */
    int previousVisibility = SYSTEM_UI_FLAG_VISIBLE;

    private final Rect displayFrame;
    public final WindowManager.LayoutParams layout_param;
    private boolean fullScreen;
    private int width;
    private boolean orientation;

    private StatusBarView(Context context, Interface callback, boolean isFull, boolean isOrientationPortrait) {
        super(context);
        this.callback = callback;
        layout_param = new WindowManager.LayoutParams();
        // One pixel wide and full height, so the overlay covers almost nothing while still getting
        // a window that receives system UI callbacks.
        layout_param.width = 1;
        layout_param.height = WindowManager.LayoutParams.MATCH_PARENT;
        layout_param.type = WindowManager.LayoutParams.TYPE_TOAST;
        // Window type by API level: APPLICATION_OVERLAY from O on, PHONE on API 25 only, and TOAST
        // for every other level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layout_param.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            layout_param.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // The overlay takes no focus and no touches, and touches outside it pass to the windows
        // below.
        layout_param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layout_param.format = PixelFormat.TRANSLUCENT;
        displayFrame = new Rect();
        fullScreen = isFull;
        orientation = isOrientationPortrait;

    }
    public static StatusBarView initialize(Context context, Interface callback, boolean isFull, boolean isOrientationPortrait) {
        // When an instance already exists, the arguments are ignored and that instance is
        // returned, so later setting changes must go through setFull and setOrientation.
        if (null == myView) {
            synchronized (StatusBarView.class) {
                myView = new StatusBarView(context, callback, isFull, isOrientationPortrait);
                myView.previousVisibility = SYSTEM_UI_FLAG_VISIBLE;
            }
        }
        return myView;
    }


    public static StatusBarView getHelper() {
        return myView;
    }

    /**
     * After this call getHelper returns null and the next initialize constructs a new view.
     */
    public static void makeViewNull() {
        myView = null;
    }

    public void updateWidth() {
        // Stores the width of the visible display frame as of this call; it is not refreshed
        // automatically.
        getWindowVisibleDisplayFrame(displayFrame);
        width = displayFrame.width();
    }

    public static void updateStatusViewWidth() {

        myView.updateWidth();
    }

    public static void setOrientation(boolean orientation) {
        if (null != myView) {
            myView.orientation = orientation;

        }
    }

    public static void setFull(boolean isFull) {
        if (null != myView) {
            myView.fullScreen = isFull;

        }
    }

    @Override
    public void onGlobalLayout() {
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Below API 26 the change is only logged and the callback never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.d("TAG", "UI visibility change :v");
            this.visibility = visibility;
            // Reports only when a callback was given and full-screen mode is enabled; the frame is
            // refreshed first because the top check reads it.
            if (callback != null && fullScreen) {
                getWindowVisibleDisplayFrame(displayFrame);

                // previousVisibility is only ever SYSTEM_UI_FLAG_VISIBLE (0), so any nonzero flag
                // set, for example 4, yields true. A visible frame starting at top 0 also yields true.
                callback.onFullScreenChanged((this.visibility != previousVisibility) || (displayFrame.top == 0));
            }
        } else {
            Log.d("TAG", "UI visibility ignored");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // removeOnGlobalLayoutListener exists only from Jelly Bean on, so older levels skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        setOnSystemUiVisibilityChangeListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here matches the removal in onDetachedFromWindow, so the listeners live
        // only while the view is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        setOnSystemUiVisibilityChangeListener(this);
    }

}
