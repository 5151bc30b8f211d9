/*
 * Handles two clicks on the IMChatDetailNew screen: mode 0 finishes it, and mode 1 builds a
 * BlacklistDialog from the receiver's name and two string resources, then shows it.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMChatDetailNew;

import app.im.AddBlacklistConfirmListener;
import app.im.DialogCancelListener;
import app.ui.blacklist.BlacklistDialog;

public final class BlacklistClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object activity;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 0) {
        ( (IMChatDetailNew) this.activity ).finish();
      } else if (mode == 1) {
        IMChatDetailNew detail = (IMChatDetailNew) this.activity;
        String receiverName = detail.receiverName;
        BlacklistDialog dialog = new BlacklistDialog(detail, receiverName,
            R.string.im_add_blacklist, R.string.im_add_blacklist_detail);
        Window window = dialog.getWindow();
        // Without a window the dialog is neither wired nor shown, so the click does nothing.
        if (window != null) {
          window.setBackgroundDrawable(new ColorDrawable(0));
          // cancelCallback gets the AddBlacklistConfirmListener, which holds the activity and the
          // dialog; confirmCallback gets the DialogCancelListener, which holds only the dialog.
          dialog.cancelCallback = new AddBlacklistConfirmListener(detail, dialog);
          dialog.confirmCallback = new DialogCancelListener(dialog);
          dialog.show();
        }
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public BlacklistClickListener(int i, java.lang.Object obj) {
      this.mode = i;
      this.activity = obj;
    }

}
