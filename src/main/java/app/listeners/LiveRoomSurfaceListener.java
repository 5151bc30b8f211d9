package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import app.util.AppUtils;
import com.solrivex.beststar.activities.LiveRoomActivity;
import t.f.a.a.i2.u_2;
import t.f.a.a.i2.v_2;

/**
 * Sizes the live room watermark to follow the video surface. Calls to a and b are passed straight
 * on to u_2.
 */
public class LiveRoomSurfaceListener implements v_2 {
    public final LiveRoomActivity activity;

    @Override
    public void a(int i, int i1, int i2, float v) {
        u_2.c(this, i, i1, i2, v);
    }

    @Override
    public void b() {
        u_2.a(this);
    }

    public LiveRoomSurfaceListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    /**
     * In landscape the watermark takes the exact surface size. In portrait it fills its parent,
     * whatever size is reported.
     */
    @Override
    public void M(int width, int height) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.watermarkLayout.getLayoutParams();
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
        // The new size takes effect only once the params are set again.
        activity.watermarkLayout.setLayoutParams(params);
        // This logs the size from the last layout pass, not the one just requested.
        Log.d("WATERMARKCHECK", "setLayoutParams: width: " + activity.watermarkLayout.getWidth() + " . height: " + activity.watermarkLayout.getHeight());
    }
}
