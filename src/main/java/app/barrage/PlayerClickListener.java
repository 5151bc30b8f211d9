/*
 * Handles a tap on a barrage message: logged-out users get a login reminder, a rapid repeat tap is
 * ignored, and otherwise a broadcast carries the message id as playername.
 */
package app.barrage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bocatsports.beta.R;

import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public final class PlayerClickListener implements View.OnClickListener {
	public final Context context;
	public final BarrageMessage message;



	@Override
	public void onClick(View view) {
		/*弹幕点击事件*/
		if (!SessionManager.isLoggedIn()) {
			ImageHelper.showConfirmDialog(context, R.string.dialog_title_notlogin, R.string.login_reminder);
			return;
		}

		if (AppUtils.isDoubleClick()) return;

		Intent intent = new Intent();
		String action = context.getApplicationContext().getPackageName();
		intent.putExtra("playername", message.id);
		// The action is the app's package name with openplayerdialog appended; receivers must
		// match that full string.
		intent.setAction(action + "openplayerdialog");
		context.sendBroadcast(intent);
	}



	public PlayerClickListener(Context cxt, BarrageMessage msg) {
		context = cxt;
		message = msg;
	}
}
