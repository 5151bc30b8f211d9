/*
 * Closes the watched screen by finishing its activity when the attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.WatchedActivity;

public final class WatchedCloseListener implements View.OnClickListener {
    public final WatchedActivity activity;

    public WatchedCloseListener(WatchedActivity context) {
        activity = context;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
