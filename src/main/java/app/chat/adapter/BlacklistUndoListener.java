/*
 * Handles a tap on a blacklist row's undo button by building a confirmation dialog titled with the
 * contact's nickname. The dialog's cancel callback is a BlacklistRemoveTask, which removes the
 * contact from the blacklist. Its confirm callback only dismisses the dialog, so confirming leaves
 * the blacklist unchanged.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.im.BlacklistContact;

import app.ui.blacklist.BlacklistDialog;

public final class BlacklistUndoListener implements View.OnClickListener {
    private final BlacklistAdapter adapter;
    private final BlacklistContact contact;
    private final int position;

    @Override
    public final void onClick(View view) {
        BlacklistAdapter adapter = this.adapter;
        BlacklistContact contact = this.contact;
        int position = this.position;
        Context context = adapter.context;
        BlacklistDialog confirm = new BlacklistDialog(context,
                contact.getNickname(), R.string.im_undo_blacklist, R.string.im_del_blacklist_detail);
        Window window = confirm.getWindow();
        // If the dialog has no window, no callbacks are wired and nothing is shown, so the tap has
        // no effect.
        if (window != null) {
            // A transparent window background means only the dialog's own layout is drawn.
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(colorDrawable);
            BlacklistRemoveTask cancelCallback = new BlacklistRemoveTask(adapter, contact, position, confirm);
            confirm.cancelCallback = cancelCallback;
            // The confirm button just closes the dialog. Only the cancel button leads to the
            // delete request.
            confirm.confirmCallback = confirm::dismiss;
            confirm.show();
        }
    }

    public BlacklistUndoListener(BlacklistAdapter adapter, BlacklistContact contact, int position) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
    }
}
