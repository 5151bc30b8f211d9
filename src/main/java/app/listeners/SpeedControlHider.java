/*
 * Runnable that hides the video activity's speed-control row. Setting it to GONE also removes the
 * space it took in the layout, and the runnable can be posted to run later.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;

/**
 * Hides the playback speed controls.
 */
public final class SpeedControlHider implements Runnable
{
    public final VideoActivityV2 activity;

    public SpeedControlHider(VideoActivityV2 videoActivityV2) {
        this.activity = videoActivityV2;
    }

    @Override
    public final void run()
    {
        LinearLayout llSpeedControl = (LinearLayout) this.activity.findViewCached(R.id.ll_speed_control);
        llSpeedControl.setVisibility(View.GONE);
    }
}
