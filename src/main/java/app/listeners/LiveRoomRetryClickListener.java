/*
 * Retry button for a failed live room load. With a network it hides the error image and refreshes
 * through refreshOnUiThread; without one it shows a no-network toast.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import app.util.ImageHelper;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomRetryClickListener implements View.OnClickListener {
    public final LiveRoomActivity activity;

    public LiveRoomRetryClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ImageHelper.isNetworkAvailable(activity)) {
            // The error image is hidden before the refresh starts.
            activity.findViewById(R.id.iv_error_load).setVisibility(View.GONE);
            LiveRoomActivity.refreshOnUiThread(activity);
        } else {
            AppUtils.showToast(activity, R.string.no_network);
        }
    }
}
