/*
 * Shows the watermark layout after layout changes of the view it listens to; it only ever makes it
 * visible, never hides it.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.solrivex.beststar.activities.LiveRoomActivity;

import app.util.AppUtils;

public final class WatermarkLayoutListener implements View.OnLayoutChangeListener {
    public final LiveRoomActivity activity;

    @Override
    public final void onLayoutChange(View layout,int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LiveRoomActivity activity = this.activity;

        if (AppUtils.isLandscape(activity.hostActivity)) {
            Log.d("WATERMARKCHECK Land", "L: " + left + " , T: " + top + ",  R: " + right + ", B: " + bottom);

            // In landscape it waits for an offset from the top-left corner: left 0 and top 0 leave
            // visibility unchanged, while left 12 shows it.
            if (left > 0 || top > 0) {
                activity.watermarkLayout.setVisibility(View.VISIBLE);
            }

        } else {
            Log.d("WATERMARKCHECK Por", "L: " + left + " , T: " + top + ",  R: " + right + ", B: " + bottom);
            activity.watermarkLayout.setVisibility(View.VISIBLE);
        }
    }

    public WatermarkLayoutListener(LiveRoomActivity activity) {
        this.activity = activity;
    }
}
