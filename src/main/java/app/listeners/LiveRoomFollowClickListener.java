/*
 * Handles the live room's follow button. After closing overlays it checks login and blocks
 * following one's own room and double taps, then sends the follow or unfollow request.
 */
package app.listeners;

import android.view.View;

import app.data.FocusPoster;
import app.data.LiveRoomPresenter;
import app.net.RequestHelper;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.SessionManager;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomFollowClickListener implements View.OnClickListener {
    public final LiveRoomActivity activity;

    public LiveRoomFollowClickListener(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Overlays are dismissed before any check, so even a blocked tap closes them.
        activity.dismissOverlays();
        // If isVisible(0) returns true, the tap goes no further.
        if (activity.contentView.isVisible(0))
            return;
        LiveRoomPresenter presenter = activity.presenter;
        // The state from before the tap is read here and passed to FocusPoster along with the
        // request.
        Boolean isFollowing = activity.isFollowing;
        if (!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(presenter.activity, R.string.dialog_title_notlogin, R.string.login_reminder);
        } else if (ParamUtils.toDigitsInt(SessionManager.getCurrentUser().roomId) == SessionManager.getCurrentUser().userId) {
            AppUtils.showToast(presenter.activity, R.string.error_msg_follow_itself);
        } else if (!AppUtils.isDoubleClick()) {
            // "0" unfollows, "1" follows
            String followState = isFollowing.booleanValue() ? "0" : "1";
            RequestHelper.setFocus(new FocusPoster(presenter, isFollowing), SessionManager.getCurrentUser().roomId, followState);
        }
    }
}
