/*
 * Adapter for the expandable notice list, where each group is a notice title and each child one of
 * its links. mode chooses between a plain notice (0), whose expanded look flips on every group
 * rebind, and a togglable notice that follows the library's open state. Under the Smtv/Smzb flags,
 * scheduleAutoClose and setToggleState share a Handler and the toggled flag. Together they toggle
 * group 0 after a delay and cancel any earlier pending timer.
 */
package app.notice;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppState;
import com.bocatsports.beta.R;

import java.util.List;

public class NoticeToggleAdapter extends com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter<NoticeViewHolder, NoticeActionViewHolder> {

    /**
     * Pending auto-close runnables are posted here; passing null to removeCallbacksAndMessages
     * clears all of them.
     */
    public Handler handler = new Handler();
    public View.OnClickListener clickListener;
    public int mode;
    /**
     * Used only when mode is 0; it starts false and flips on each group bind.
     */
    public boolean expanded;
    /**
     * Set by setToggleState; scheduleAutoClose arms a timer only while this is true.
     */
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

    @Override
    public NoticeViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_group, parent, false);
        // Only a notice with links has rows to open, so only then does the group row look togglable.
        return new NoticeViewHolder(parent.getContext(), view, mode != 0, clickListener);
    }

    @Override
    public NoticeActionViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Child rows get the parent's context, which the holder later casts to LiveRoomActivity.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_child, parent, false);
        return new NoticeActionViewHolder(parent.getContext(), view);
    }

    /**
     * A notice without links has no group state: every rebind asked for (expand, collapse, click)
     * flips expanded. With links the group's own open state is shown.
     */
    @Override
    public void onBindGroupViewHolder(NoticeViewHolder holder, int flatPosition, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group) {
        if (mode == 0) {
            expanded = !expanded;
        }
        holder.expanded = mode == 0 ? expanded : isGroupExpanded(flatPosition);
        // Passing mode == 0 as hideUrlIcon hides the link icon only for plain notices whose title
        // is empty.
        holder.bindNotice((NoticeLinkGroup) group, mode == 0);
        holder.applyLayout();
    }

    /**
     * A "redirect" link opens its redirect URL; any other link copies its value. A hidden link
     * shows only its name, the others "name: value".
     */
    @Override
    public void onBindChildViewHolder(NoticeActionViewHolder holder, int flatPosition, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup group, int childIndex) {
        // childIndex is the position inside this group's item list, not the flat adapter position.
        NoticeLink link = (NoticeLink) group.getItems().get(childIndex);
        holder.contentView.setText(link.hidden ? link.url : holder.formatDisplay(link.url, link.title));
        // The clipboard listener reads this field when clicked, so every bind overwrites it with
        // the current link's title.
        holder.link = link.title;
        if ("redirect".equals(link.type)) {
            holder.setActionText(link.note, R.string.enter_group);
            holder.applyActionPadding(R.drawable.ic_social);
            // A new listener is attached on every bind, so a recycled row does not keep the
            // previous link's URL.
            holder.actionView.setOnClickListener(new CopyTextClickListener(holder, link.redirectUrl));
        } else {
            holder.setActionText(link.note, R.string.notice_copy);
            holder.applyActionPadding(R.drawable.ic_acc_copy);
            holder.actionView.setOnClickListener(new ClipboardClickListener(holder));
        }
    }

    /**
     * position is a flat adapter position, and the result is whatever the library's toggleGroup
     * returns.
     */
    public boolean toggleItem(int position) {
        Log.d("TOGGLECHECK", "ACTION");
        return toggleGroup(position);
    }

    public final void scheduleAutoClose(int delayMillis) {
        if (AppState.isSmtvOrSmzb()) {

            // A zero delay or an untoggled state leaves any pending timer in place.
            if (delayMillis != 0 && toggled) {

                // Earlier timers are cancelled so only the newest delay counts. For example, calls
                // with 5000 and then 3000 toggle once, 3000 ms after the second call.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Toggles group 0 and keeps toggled true, so a later scheduleAutoClose
                        // call can arm a timer again.
                        setToggleState(0, true);
                    }
                }, delayMillis);
            }
        }
    }


    public void setToggleState(int position, boolean _toggle) {
        Log.d("TOGGLECHECK", "toggleWTimer: " + _toggle);
        toggled = _toggle;

        // Turning off cancels any pending auto-close before the toggle, so no timer can toggle the
        // group again later.
        if (!_toggle) {
            handler.removeCallbacksAndMessages(null);
        }

        // The group at position toggles in both cases; _toggle only changes the timer state.
        this.toggleItem(position);
    }
}
