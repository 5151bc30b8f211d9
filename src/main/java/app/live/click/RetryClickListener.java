/*
 * Click handler for a retry layout that runs the supplied retry action, then hides the reload text
 * and shows the progress bar in its place.
 */
package app.live.click;

import android.view.View;

import com.solrivex.beststar.view.liveroom.RetryLayout;

import app.util.Action;
import app.util.AppUtils;

public final class RetryClickListener implements View.OnClickListener {
    public final RetryLayout retryLayout;
    public final Action onRetry;

    public RetryClickListener(RetryLayout retryLayout, Action onRetry) {
        this.retryLayout = retryLayout;
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(View view) {
        RetryLayout layout = retryLayout;
        Action retryAction = onRetry;
        // A click that AppUtils.isDoubleClick reports as a double click is ignored entirely, so
        // neither the action nor the visibility change happens.
        if (!AppUtils.isDoubleClick()) {
            retryAction.run();
            layout.reloadText.setVisibility(View.GONE);
            layout.progressBar.setVisibility(View.VISIBLE);
        }

    }
}
