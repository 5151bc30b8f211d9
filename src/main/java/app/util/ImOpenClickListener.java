/*
 * On click, a logged-in user gets the IM activity. A logged-out user gets a not-logged-in confirm
 * dialog and nothing starts.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMBase;

public final class ImOpenClickListener implements View.OnClickListener {
    public final Activity activity;
    public ImOpenClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        if(!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(activity, R.string.dialog_title_notlogin, R.string.login_reminder);
            return;
        }
        boolean isDoubleClick = AppUtils.isDoubleClick();
        // When AppUtils.isDoubleClick reports true, the click starts nothing.
        if (!isDoubleClick) {
            activity.startActivity(new Intent(activity, IMBase.class));
        }
    }
}
