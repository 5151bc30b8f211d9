/*
 * Click listener that finishes the MoreVideoActivityNew it holds, whatever view was clicked, since
 * the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.MoreVideoActivityNew;

/**
 * OnClick listener that closes More Video.
 */
public final class MoreVideoCloseListener implements View.OnClickListener {
    public final MoreVideoActivityNew activity;

    public MoreVideoCloseListener(MoreVideoActivityNew moreVideoActivityNew) {
        this.activity = moreVideoActivityNew;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
