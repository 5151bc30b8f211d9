package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.MainBaseActivity;

import app.util.AppConstants;
import app.util.ImageHelper;
import app.util.SessionManager;

/**
 * Listens to various actions in the MainBaseActivity and
 * handles the corresponding code.
 */
public final class HomeActionListener implements MainBaseActivity.ActionCallback {
    public final MainBaseActivity activity;

    public HomeActionListener(MainBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        MainBaseActivity activity = this.activity;
        // If a user is logged in, clear the session and ask to log in again.
        if (SessionManager.isLoggedIn()) {
            SessionManager.currentUser = null;
            ImageHelper.showConfirmDialog(activity, R.string.dialog_title_notlogin, R.string.please_relogin);
        }
    }

    @Override
    public void onChanged(boolean hasUnread) {
        // isChatOpen is a Boolean, so a null value throws on unboxing.
        Boolean bool = AppConstants.isChatOpen;
        if (bool.booleanValue()) {
            MainBaseActivity activity = this.activity;
            ((ImageView) activity.findCachedView(R.id.iv_home_base_msg)).setImageResource(hasUnread ? R.drawable.ic_chat_reddot : R.drawable.ic_chat);
            return;
        }
        ImageView imageView = (ImageView) this.activity.findCachedView(R.id.iv_home_base_msg);
        // 8 is View.GONE: with chat closed the message icon is removed from layout rather than
        // just hidden.
        imageView.setVisibility(View.GONE);
    }
}
