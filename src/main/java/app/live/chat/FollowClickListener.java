/*
 * Toggles whether the current user follows an account. It sends status "1" or "0" through
 * RequestHelper.setFocus and reports the result to a FocusObserver for the room.
 */
package app.live.chat;

import android.view.View;

import app.net.RequestHelper;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.SessionManager;

import com.bocatsports.beta.R;

public class FollowClickListener implements View.OnClickListener {
    public final VideoRoomView roomView;

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        VideoRoomView videoRoomView = this.roomView;
        // The request path runs only when ensureLoggedIn returns false.
        if(!videoRoomView.ensureLoggedIn()) {
            // Following yourself is refused. accountsId is reduced to its digits and compared with
            // the current user's id.
            if(ParamUtils.toDigitsInt(SessionManager.getCurrentUser().accountsId) == SessionManager.getCurrentUser().userId) {
                AppUtils.showToast(videoRoomView.context, R.string.error_msg_follow_itself);
                return;
            }
            // A null isFocus counts as not followed, so it sends "1"; true sends "0".
            Boolean focus = videoRoomView.videoInfo.isFocus();
            // "0" unfollows, "1" follows
            String status = ((boolean)(focus == null ? Boolean.FALSE : focus)) ? "0" : "1";
            RequestHelper.setFocus(new FocusObserver(videoRoomView), SessionManager.getCurrentUser().accountsId, status);
        }
    }

    public FollowClickListener(VideoRoomView videoRoomView) {
        this.roomView = videoRoomView;
    }
}
