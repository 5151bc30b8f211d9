/*
 * Forwards every click on the view it is attached to into a programmatic click on the panel's
 * treasure button.
 */
package app.live.chat;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {

    public final LiveChatView panel;

    public ClickForwarder(LiveChatView p) {
        panel = p;
    }

    @Override
    public void onClick(View v) {
        panel.treasureFab.performClick();
    }
}
