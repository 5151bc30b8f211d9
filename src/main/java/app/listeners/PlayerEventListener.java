/*
 * Reacts to ExoPlayer events for the live room, restarting the player through a PlayerInitTask or
 * giving up with the error view. The retry budgets live on the activity as connectRetries and
 * behindLiveRetries. This class increments them and resets both to zero whenever it gives up, so
 * they carry across errors until then.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.bocatsports.beta.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.solrivex.beststar.activities.LiveRoomActivity;

import java.util.Objects;

import app.util.AppUtils;

/**
 * Hides the loading indicator on states 3 and 4, and chooses between retrying and the error view
 * on errors.
 */
public class PlayerEventListener implements Player.Listener {

    public final LiveRoomActivity activity;

    public PlayerEventListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        // 3 and 4 are Player.STATE_READY and STATE_ENDED; the log text names READY for both.
        if (i == 4 || i == 3) {
            Log.e("PLAYERVIEW_CHECK", "ExoPlayer.STATE_READY");
            this.activity.playerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Relies on the error being an ExoPlaybackException, since type exists only on that
        // subclass.
        ExoPlaybackException playbackException = (ExoPlaybackException) error;
        // Starts empty and ends as whichever message the chosen branch set; it feeds only the
        // final log and report.
        String message = "";
        Log.e(LiveRoomActivity.TAG, "onPlayerError NOT BROADCASTING: TYPE DONE " + playbackException.type);
        String basicMessage = playbackException.getMessage();

        // type is the error type. Only type 0 can retry; every other type goes straight to the
        // error view.
        switch (playbackException.type) {
            case 0:
                Log.e(LiveRoomActivity.TAG, "TYPE_SOURCE: " + playbackException.getSourceException().getMessage());
                // May be null, which selects the last branch below.
                message = playbackException.getSourceException().getMessage();
                Objects.requireNonNull(activity);

                // look for a behind-live-window error in the cause chain
                boolean behindLiveWindow = false;
                if (playbackException.type == 0) {
                    // The whole cause chain from getSourceException() is scanned for a
                    // BehindLiveWindowException.
                    for (Throwable cause = playbackException.getSourceException(); cause != null; cause = cause.getCause()) {
                        if (cause instanceof com.google.android.exoplayer2.source.BehindLiveWindowException) {
                            behindLiveWindow = true;
                            break;
                        }
                    }
                }

                // Live-window errors get 10 retries counted from zero: at counts 0 to 9 the player
                // is reinitialised, and the next such error falls through to the message checks.
                if (behindLiveWindow && activity.behindLiveRetries < 10) {
                    AppUtils.showToast(activity, R.string.no_network);
                    activity.behindLiveRetries++;
                    activity.runOnUiThread(new PlayerInitTask(activity));
                    // Set only for the log and report at the end.
                    message = "exoplayer2.source.BehindLiveWindowException";

                } else if (message != null) {
                    // A message with none of these four markers is treated as permanent: both
                    // counters reset and the error view shows at once.
                    if (!message.contains("connect") &&
                            !message.contains("timeout") &&
                            !message.contains("404") &&
                            !message.contains("403")) {
                        activity.connectRetries = 0;
                        activity.behindLiveRetries = 0;
                        activity.showErrorView();
                    } else if (activity.connectRetries >= 3) {
                        activity.connectRetries = 0;
                        activity.behindLiveRetries = 0;
                        activity.showErrorView();
                    } else {
                        activity.connectRetries++;
                        activity.runOnUiThread(new PlayerInitTask(activity));
                    }

                } else {
                    // With no message both counters rise together, and retrying stops only once
                    // connectRetries is at least 5 and behindLiveRetries at least 10; one counter
                    // below its limit keeps retrying.
                    AppUtils.showToast(activity, R.string.no_network);
                    if (activity.connectRetries >= 5 && activity.behindLiveRetries >= 10) {
                        activity.connectRetries = 0;
                        activity.behindLiveRetries = 0;
                        activity.showErrorView();
                    } else {
                        activity.behindLiveRetries++;
                        activity.connectRetries++;
                        activity.runOnUiThread(new PlayerInitTask(activity));
                    }
                }


                break;

            case 1:
                // getRendererException checks the type is 1 before reading the renderer cause.
                message = playbackException.getRendererException().getMessage();
                Log.e(LiveRoomActivity.TAG, "TYPE_RENDERER: " + message);
                activity.showErrorView();
                break;

            case 2:
                message = playbackException.getUnexpectedException().getMessage();
                Log.e(LiveRoomActivity.TAG, "TYPE_UNEXPECTED: " + message);
                activity.showErrorView();
                break;

            case 3:
                message = playbackException.getMessage();
                Log.e(LiveRoomActivity.TAG, "TYPE_REMOTE: " + message);
                activity.showErrorView();
                break;

            case 4:
                message = playbackException.getMessage();
                Log.e(LiveRoomActivity.TAG, "TYPE_OUT_OF_MEMORY: " + message);
                activity.showErrorView();
                break;

            // Any other type also goes to the error view, with message left empty.
            default:
                activity.showErrorView();

        }

        Log.e(
                LiveRoomActivity.TAG,
                "TYPE_DONE , Type Msg: " + message + ", Basic Msg: " + basicMessage + ", Cause: " + (playbackException.getCause() != null ? playbackException.getCause().getMessage() : null));

        // Sent after every error, including those that led to a retry.
        AppUtils.reportErrorWithCode(
                "Android Player Error: ",
                "Type: " + playbackException.type + ", Type Msg: " + message + ", Basic Msg: " + basicMessage);

    }
}
