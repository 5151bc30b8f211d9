package app.notice;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.util.AppState;

import java.util.List;

public class NoticeToggleAdapter extends com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter<NoticeViewHolder, NoticeActionViewHolder> {

    public Handler handler = new Handler();
    public View.OnClickListener clickListener;
    public int mode;
    public boolean expanded;
    public boolean toggled;

    public NoticeToggleAdapter(List<? extends com.thoughtbot.expandablerecyclerview.models.ExpandableGroup> groups, int _CONST, View.OnClickListener listener) {
        super(groups);
        clickListener = listener;
        mode = _CONST;
        expanded = false;

        if (AppState.isSmzb || AppState.isSmtv) {
            handler = new Handler();
        }
    }

    public boolean toggleItem(int position) {
        Log.d("TOGGLECHECK", "ACTION");
        return toggleGroup(position);
    }

    /**
     * Acts only on smtv/smzb channels, only while toggled, and only for a non-zero delay. Any
     * pending close is dropped first, so just the latest timer fires.
     */
    public final void scheduleAutoClose(int delayMillis) {
        if (AppState.isSmtvOrSmzb()) {

            if (delayMillis != 0 && toggled) {

                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Toggles item 0 and leaves toggled true, so a later call can schedule
                        // again.
                        setToggleState(0, true);
                    }
                }, delayMillis);
            }
        }
    }


    public void setToggleState(int position, boolean _toggle) {
        Log.d("TOGGLECHECK", "toggleWTimer: " + _toggle);
        toggled = _toggle;

        // Turning off cancels a pending auto-close before the item is toggled.
        if (!_toggle) {
            handler.removeCallbacksAndMessages(null);
        }

        this.toggleItem(position);
    }
}
