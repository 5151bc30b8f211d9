/*
 * Whenever the view it watches gains focus, it hands focus on to the panel's notice list; losing
 * focus is ignored.
 */
package app.live.chat;

import android.view.View;

public class FocusRedirectListener implements View.OnFocusChangeListener {

    public final LiveChatView panel;

    public FocusRedirectListener(LiveChatView p) {
        panel = p;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            panel.noticeList.requestFocus();
        }
    }
}
