/*
 * Reloads the panel's page when run, first hiding the retry view's loading indicator.
 */
package app.live.chat;

import app.util.Action;
import app.util.AppUtils;

public class DelayedRefreshTask implements Action {

    public final LiveChatView panel;

    public DelayedRefreshTask(LiveChatView v) {
        panel = v;
    }

    @Override
    public void run() {

        // A run that AppUtils.isDoubleClick reports as a repeat does nothing.
        if (AppUtils.isDoubleClick()) {
            return;
        }

        // There is no reload without a web view.
        if (panel.webView != null) {

            panel.retryLayout.setLoadingVisible(false);
            panel.loadUrl();
        }
    }
}
