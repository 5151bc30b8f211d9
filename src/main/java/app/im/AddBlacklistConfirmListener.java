/*
 * When the blacklist dialog reports its cancel action, asks the server to blacklist the current
 * chat. The request uses the chat detail screen's presenter for both the chat id and the
 * ChatDetailObserver that receives the reply. The dialog is then dismissed.
 */
package app.im;

import com.solrivex.beststar.activities.im.IMChatDetailNew;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatDetailPresenter;
import app.chat.ChatDetailObserver;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.ui.blacklist.BlacklistDialog;

public final class AddBlacklistConfirmListener implements BlacklistDialog.BlacklistCancelCallback {

    public final IMChatDetailNew chatDetailView;

    public final BlacklistDialog dialog;

    public AddBlacklistConfirmListener(IMChatDetailNew chatDetailView, BlacklistDialog dialog) {
        this.chatDetailView = chatDetailView;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        ChatDetailPresenter presenter = this.chatDetailView.chatPresenter;
        // The presenter must be set on the screen before the dialog can fire. Otherwise this
        // throws an UninitializedPropertyAccessException naming "dealPresenter".
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dealPresenter");
            throw null;
        }
        ChatDetailObserver observer = new ChatDetailObserver(presenter);
        String chatId = presenter.chatId;
        RequestHelper.execute(RetrofitClient.getApi(true)
                .addBlackList(chatId), observer);
        // Runs after the request is handed to RequestHelper, so the dialog closes whatever the
        // reply turns out to be.
        dialog.dismiss();
    }
}
