/*
 * Runnable that restyles the follow button from activity.isFollowing. It picks a text colour
 * attribute, a background attribute, an icon and a label, and passes them to
 * LiveRoomActivity.updateFocusStyle.
 */
package app.listeners;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class LiveRoomFollowStyleUpdater implements Runnable {
    public final LiveRoomActivity activity;

    public LiveRoomFollowStyleUpdater(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LiveRoomActivity liveRoomActivity = activity;
        int themedTextColor;
        int themedBackground;
        int innerColor;
        int color;
        // Following picks the focused attributes, ic_subscribed and the subscribed label;
        // otherwise the non-focus set is used. innerColor receives a drawable id and color a
        // string id.
        if (activity.isFollowing) {
            themedTextColor = R.attr.streamRoomFocusedText;
            themedBackground = R.attr.streamRoomFocusedBg;
            innerColor = R.drawable.ic_subscribed;
            color = R.string.live_user_subscribed;
        } else {
            themedTextColor = R.attr.streamRoomNonFocusText;
            themedBackground = R.attr.streamRoomNonFocusBg;
            innerColor = R.drawable.ic_subscribe;
            color = R.string.live_user_subscribe;
        }
        LiveRoomActivity.updateFocusStyle(liveRoomActivity, themedTextColor, themedBackground, innerColor, color);
    }
}
