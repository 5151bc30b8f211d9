/*
 * Routes clicks from a BaseNoticeDialog: the close icon only dismisses, the button dismisses then
 * runs the owner's callback, and any other view is ignored.
 */
package app.dialog;

import android.view.View;

import com.bocatsports.beta.R;

public final class DialogClickListener implements View.OnClickListener {
	public DialogClickListener(BaseNoticeDialog owner) {
		this.owner = owner;
	}
	public final BaseNoticeDialog owner;
	@Override
	public final void onClick(View view) {
		int id = view.getId();
		if (id != R.id.iv_close) {
			if (id == R.id.tv_btn) {
				this.owner.dismiss();
				this.owner.callback.run();
			}
		} else {
			this.owner.dismiss();
		}
	}
}
