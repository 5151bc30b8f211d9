/*
 * Layout listener on the history list that schedules the loading panel in MatchHistoryView's root
 * view to be hidden 1.5 seconds after a global layout, then unregisters itself.
 */
package app.match.history;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bocatsports.beta.R;

/**
 * Hides the loading view shortly after the list has been laid out
 */
public class LoadingHider implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MatchHistoryView historyView;

    public LoadingHider(MatchHistoryView historyView) {
        this.historyView = historyView;
    }

    @Override
    public void onGlobalLayout() {
        // new Handler() binds to the calling thread's looper, which for layout callbacks is the
        // main thread, so the hide runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                historyView.rootView.findViewById(R.id.rl_loading).setVisibility(View.GONE);
            }
        }, 1500);

        historyView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
