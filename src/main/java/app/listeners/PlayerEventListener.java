package app.listeners;

import android.util.Log;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

import java.util.Objects;

import app.util.AppUtils;
import t.f.a.a.p1;

/**
 * Hides the loading indicator on states 3 and 4, and chooses between retrying and the error view
 * on errors. Other callbacks pass straight to t.f.a.a.d1.
 */
public class PlayerEventListener implements t.f.a.a.e1.a {

    public final LiveRoomActivity activity;

    public PlayerEventListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void E(int i) {
        // Both states 3 and 4 hide the indicator, though the log names only STATE_READY.
        if (i == 4 || i == 3) {
            Log.e("PLAYERVIEW_CHECK", "ExoPlayer.STATE_READY");
            this.activity.playerLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void p(t.f.a.a.k0 playbackException) {
        String message = "";
        Log.e(LiveRoomActivity.TAG, "onPlayerError NOT BROADCASTING: TYPE DONE " + playbackException.a_4);
        String basicMessage = playbackException.getMessage();

        // a_4 is the error type. Only type 0 can retry; every other type goes straight to the
        // error view.
        switch (playbackException.a_4) {
            case 0:
                Log.e(LiveRoomActivity.TAG, "TYPE_SOURCE: " + playbackException.b().getMessage());
                message = playbackException.b().getMessage();
                Objects.requireNonNull(activity);

                // look for a behind-live-window error in the cause chain
                boolean behindLiveWindow = false;
                if (playbackException.a_4 == 0) {
                    // The whole cause chain from b() is scanned for a t.f.a.a.c2.l.
                    for (Throwable cause = playbackException.b(); cause != null; cause = cause.getCause()) {
                        if (cause instanceof t.f.a.a.c2.l) {
                            behindLiveWindow = true;
                            break;
                        }
                    }
                }

                // Behind-window errors restart playback up to 10 times. The counters reset only
                // when the error view is shown.
                if (behindLiveWindow && activity.behindLiveRetries < 10) {
                    AppUtils.showToast(activity, R.string.no_network);
                    activity.behindLiveRetries++;
                    // Each retry posts a new PlayerInitTask on the UI thread, which builds a fresh
                    // media source.
                    activity.runOnUiThread(new PlayerInitTask(activity));
                    message = "exoplayer2.source.BehindLiveWindowException";

                } else if (message != null) {
                    // Messages without "connect", "timeout", "404" or "403" count as final and
                    // reset both counters.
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
                    // A null message raises both counters. The error view needs connectRetries at
                    // least 5 and behindLiveRetries at least 10 together.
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
                // Checks the type is 1 before reading the renderer cause from i.
                t.f.a.a.f2.j.g(playbackException.a_4 == 1);
                Throwable rendererException = playbackException.i;
                Objects.requireNonNull(rendererException);
                message = ((Exception) rendererException).getMessage();
                Log.e(LiveRoomActivity.TAG, "TYPE_RENDERER: " + message);
                activity.showErrorView();
                break;

            case 2:
                message = playbackException.c().getMessage();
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

            // Unknown types only show the error view.
            default:
                activity.showErrorView();

        }

        Log.e(
                LiveRoomActivity.TAG,
                "TYPE_DONE , Type Msg: " + message + ", Basic Msg: " + basicMessage + ", Cause: " + playbackException.getCause().getMessage());

        // Every error is reported with its type and messages, including those that lead to a
        // retry.
        AppUtils.reportErrorWithCode(
                "Android Player Error: ",
                "Type: " + playbackException.a_4 + ", Type Msg: " + message + ", Basic Msg: " + basicMessage);

    }

    @Override
    public void L(boolean z) {
        t.f.a.a.d1.o(this, z);
    }

    @Override
    public void W(boolean z) {
        t.f.a.a.d1.c(this, z);
    }

    @Override
    public void Q(boolean z) {
        t.f.a.a.d1.a(this, z);
    }

    @Override
    public void i(int i) {
        t.f.a.a.d1.l(this, i);
    }

    @Override
    public void s(boolean z) {
        t.f.a.a.d1.b(this, z);
    }

    @Override
    public void F(boolean z, int i) {
        t.f.a.a.d1.f(this, z, i);
    }

    @Override
    public void o(int i) {
        t.f.a.a.d1.m(this, i);
    }

    @Override
    public void N(t.f.a.a.b1 parameters) {
        t.f.a.a.d1.g(this, parameters);
    }

    @Override
    public void c() {
        t.f.a.a.d1.n(this);
    }

    @Override
    public void u(t.f.a.a.s0 mediaItem, int i) {
        t.f.a.a.d1.e(this, mediaItem, i);
    }

    @Override
    public void I(t.f.a.a.c2.o0 trackGroups, t.f.a.a.e2.k trackSelections) {
        t.f.a.a.d1.r(this, trackGroups, trackSelections);
    }

    @Override
    public void h(boolean z) {
        t.f.a.a.d1.d(this, z);
    }

    @Override
    public void A(p1 timeline, int i) {
        t.f.a.a.d1.p(this, timeline, i);
    }

    @Override
    public void g(boolean z, int i) {
        t.f.a.a.d1.k(this, z, i);
    }

    @Override
    public void f(int i) {
        t.f.a.a.d1.i(this, i);
    }

    @Override
    public void n(p1 timeline, Object manifest, int i) {
        t.f.a.a.d1.q(this, timeline, manifest, i);
    }

}
