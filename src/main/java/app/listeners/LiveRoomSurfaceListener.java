/*
 * ExoPlayer listener that resizes watermarkLayout each time the video surface changes size, with a
 * separate rule for each orientation.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import app.util.AppUtils;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.google.android.exoplayer2.Player;

/**
 * Sizes the live room watermark to follow the video surface.
 */
public class LiveRoomSurfaceListener implements Player.Listener {
    public final LiveRoomActivity activity;

    public LiveRoomSurfaceListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        // The params must be FrameLayout.LayoutParams, so watermarkLayout has to sit in a
        // FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.watermarkLayout.getLayoutParams();
        // In landscape the watermark takes the surface's exact pixel size, for example 1920 by
        // 1080. In portrait it fills its parent whatever the surface size.
        if(AppUtils.isLandscape(activity.hostActivity)){
            Log.d("WATERMARKCHECK", "onSurfaceSizeChanged: width: " + width + " . height: " + height);
            params.width = width;
            params.height = height;
        }
        else{
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            Log.d("WATERMARKCHECK", "onSurfaceSizeChanged: width: " + params.width + " . height: " + params.height);

        }
        activity.watermarkLayout.setLayoutParams(params);
        // getWidth and getHeight still report the old size here, since the new params apply only
        // at the next layout pass.
        Log.d("WATERMARKCHECK", "setLayoutParams: width: " + activity.watermarkLayout.getWidth() + " . height: " + activity.watermarkLayout.getHeight());
    }
}
