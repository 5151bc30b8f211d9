/*
 * Runs when the user picks the dialog action that undoes a block. It sends a delete request for
 * the contact's account id and then closes the dialog. The reply goes to a BlockUserObserver built
 * from the adapter's presenter and the row position captured when the row was bound.
 */
package app.chat.adapter;

import com.solrivex.beststar.modelnew.im.BlacklistContact;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.chat.BlacklistPresenter;
import app.chat.BlockUserObserver;
import app.ui.blacklist.BlacklistDialog;
import app.util.ApiUrls;
import app.util.ParamUtils;

public final class BlacklistRemoveTask implements BlacklistDialog.BlacklistCancelCallback {
    private final BlacklistAdapter adapter;
    private final BlacklistContact contact;
    private final int position;
    private final BlacklistDialog dialog;

    @Override
    public final void onCancel() {
        BlacklistPresenter presenter = adapter.presenter;
        // The numeric account id becomes the last segment of the delete URL, turned into a string
        // by ParamUtils.intToZeroString.
        String accountId = ParamUtils.intToZeroString(contact.getBlackAccountId());
        BlockUserObserver observer = new BlockUserObserver(presenter, position);
        RequestHelper.execute(RetrofitClient.getApi(true).delBlackList(ApiUrls.blacklistDeleteUrl + accountId), observer);
        // The dialog is dismissed right after the request is handed to RequestHelper, without
        // waiting for the reply.
        dialog.dismiss();
    }

    public BlacklistRemoveTask(BlacklistAdapter adapter, BlacklistContact contact, int position, BlacklistDialog dialog) {
        this.adapter = adapter;
        this.contact = contact;
        this.position = position;
        this.dialog = dialog;
    }
}
