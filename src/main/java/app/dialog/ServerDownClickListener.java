/*
 * Forwards a tap on the server-down dialog's button to the dialog's TaskCallback.
 */
package app.dialog;

import android.view.View;

public final class ServerDownClickListener implements View.OnClickListener {
    public final ServerDownDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.callback.run();
    }

    public ServerDownClickListener(ServerDownDialog dialog) {
        this.dialog = dialog;
    }
}
