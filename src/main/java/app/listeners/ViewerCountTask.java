/*
 * Writes the live room's viewer count into its label, adding the activity's retryCount to the
 * parsed number.
 */
package app.listeners;

import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

import app.barrage.CcuMessage;
import app.util.ParamUtils;

public class ViewerCountTask implements Runnable {
    public final CcuMessage viewerCount;
    public final LiveRoomActivity.SocketListener holder;

    public ViewerCountTask(LiveRoomActivity.SocketListener holder, CcuMessage viewerCount) {
        this.holder = holder;
        this.viewerCount = viewerCount;
    }

    @Override
    public void run() {
        try {
            // E.g. "120" with retryCount 5 shows 125; if parsing throws NumberFormatException, the
            // catch shows the raw text without the addition.
            int value = ParamUtils.toDigitsInt(this.viewerCount.viewerCount) + this.holder.activity.retryCount;
            String count = Integer.toString(value);
            ((TextView) this.holder.activity
                    .findViewById(R.id.tv_viewers_count))
                    .setText(String.format(this.holder.activity.getString(R.string.living_room_pause_view_count),
                    count));
        } catch (NumberFormatException e) {
            // Same format string as above, filled with the unparsed text.
            String count = this.viewerCount.viewerCount;
            ((TextView) this.holder.activity
                    .findViewById(R.id.tv_viewers_count))
                    .setText(String.format(this.holder.activity.getString(R.string.living_room_pause_view_count),
                            count));
        }

    }
}
