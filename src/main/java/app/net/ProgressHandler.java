/*
 * Owns the progress dialog. SHOW and DISMISS messages from ProgressObserver create it once and
 * later dismiss it, so the dialog is touched only inside handleMessage. It relies on the implicit
 * no-argument Handler constructor, so messages run on the Looper of the thread that builds it.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class ProgressHandler extends Handler {

  public Context context;
  public MatchAdapter dialog;
  public ProgressObserver listener;
  public boolean cancelable;

  public ProgressHandler(Context context, ProgressObserver listener, boolean cancelable) {
    this.context = context;
    this.listener = listener;
    this.cancelable = cancelable;
  }

  private void initProgressDialog() {

    // A second SHOW while a dialog exists does nothing, so only one dialog is open at a time.
    if (dialog == null) {
      dialog = new MatchAdapter(context);
      dialog.setCancelable(cancelable);
      if (cancelable) {
        dialog.setOnCancelListener(new ProgressCancelListener(this));
      }

      if (!dialog.isShowing()) {
        dialog.show();
      }
    }
  }

  private void dismissProgressDialog() {

    if (dialog != null) {
      dialog.dismiss();
      // Clearing the field lets a later SHOW build a fresh dialog; a DISMISS with no dialog does
      // nothing.
      dialog = null;
    }
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case ProgressObserver.SHOW_PROGRESS_DIALOG:
        initProgressDialog();
        break;
      case ProgressObserver.DISMISS_PROGRESS_DIALOG:
        dismissProgressDialog();
        break;
      default:
        break;
    }
  }
}
