/*
 * Starts or restarts the live stream by picking the URL for the current resolution and giving a
 * fresh media source to the shared ExoPlayer. A missing URL or no network ends in the error view.
 * Any exception is printed and swallowed, leaving the screen as it was.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

import java.util.Calendar;
import java.util.Objects;

import app.util.AppUtils;
import app.util.ImageHelper;
import com.google.android.exoplayer2.ExoPlayer;

public final class PlayerInitTask implements Runnable {
    public final LiveRoomActivity activity;

    public PlayerInitTask(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LiveRoomActivity activity = this.activity;
        Objects.requireNonNull(activity);
        try {
            // The cartoon web view loads first when not broadcasting, but the player set-up below
            // still runs.
            if (activity.cartoonMode && !activity.isBroadcasting) {
                activity.loadCartoonWebView();
            }
            Log.e(LiveRoomActivity.TAG, "initPlayer: url:" + activity.streamUrls);
            // Keyed by resolutionNames at resolutionIndex; an index out of range throws and is
            // swallowed by the catch.
            String playUrl = activity.streamUrls.get(LiveRoomActivity.resolutionNames[activity.resolutionIndex]);
            if (TextUtils.isEmpty(playUrl)) {
                AppUtils.showToastUnlessNetworkError(activity.hostActivity, "查无播放URL");
            } else {
                if (ImageHelper.isNetworkAvailable(activity)) {
                    activity.playerView.setKeepScreenOn(true);
                    // Portrait always uses resize mode 3; landscape asks the activity for its
                    // mode.
                    if (!AppUtils.isLandscape(activity)) {
                        activity.playerView.setResizeMode(3);
                    } else {
                        activity.playerView.setResizeMode(activity.getResizeMode());
                    }
                    ExoPlayer player = activity.player;
                    // The current millis are appended with "&", so playUrl is expected to carry a
                    // query already: "...?id=7" becomes "...?id=7&horario=<millis>", a distinct
                    // URL on each call.
                    com.google.android.exoplayer2.source.MediaSource createMediaSource = AppUtils.createMediaSource(playUrl + "&horario=" + Calendar.getInstance().getTimeInMillis(), activity);
                    player.setMediaSource(createMediaSource);
                    activity.player.prepare();
                    activity.player.setPlayWhenReady(true);
                    activity.playerView.setOnClickListener(activity.playerClickListener);
                    activity.findViewById(R.id.iv_player_pause).setOnClickListener(activity.playerClickListener);
                    activity.updatePauseIcon();
                    // Success returns here, so the error view below is reached only on the two
                    // failure paths.
                    return;
                }
                AppUtils.showToast(activity, R.string.no_network);
            }
            activity.showErrorView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
