/*
 * Click handler that opens a URL fixed at construction, using the context of the holder it was
 * built for.
 */
package app.notice;

import android.view.View;

import app.util.IntentHelper;

public final class CopyTextClickListener implements View.OnClickListener {
    public final NoticeActionViewHolder holder;

    public final String link;

    public CopyTextClickListener(NoticeActionViewHolder holder, String link) {
        this.holder = holder;
        this.link = link;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The URL is captured when the listener is built, so a rebind must attach a new listener
        // to change it.
        IntentHelper.openUrl(this.holder.context, this.link);
    }
}
