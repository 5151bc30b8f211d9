/*
 * Click listener that finishes the MoreHostActivityV2 it holds, closing that screen; the clicked
 * view is ignored.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.MoreHostActivityV2;

/**
 * Closes the activity when clicked.
 */
public final class MoreHostCloseListener implements View.OnClickListener {

    public final MoreHostActivityV2 activity;

    public MoreHostCloseListener(MoreHostActivityV2 moreHostActivityV2) {
        this.activity = moreHostActivityV2;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
