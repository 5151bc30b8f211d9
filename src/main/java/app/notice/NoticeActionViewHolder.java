/*
 * Child row of the expandable notice list that shows one link as a content line and an action
 * button. The adapter binds it by setting the text and storing link for the clipboard listener. It
 * then calls setActionText and applyActionPadding to label and style the button. Touching the row
 * or the button asks the hosting live room screen to close its top panel.
 */
package app.notice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.AppState;
import app.util.ParamUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;

public class NoticeActionViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder {
    public Context context;
    public TextView contentView, actionView;
    public FrameLayout frame;
    public String link;

    @SuppressLint("ClickableViewAccessibility")
    public NoticeActionViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        contentView = (TextView) itemView.findViewById(R.id.tv_notice_content);
        actionView = (TextView) itemView.findViewById(R.id.tv_notice_action);
        frame = (FrameLayout) itemView.findViewById(R.id.fl_notice_base);
        // Both views share this listener, which casts context to LiveRoomActivity, so the holder
        // must be built with that activity's context or a touch throws ClassCastException. When it
        // returns true the event is consumed, and the button's click listener then does not fire.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return ((LiveRoomActivity) NoticeActionViewHolder.this.context).dismissTopPanel();
            }
        };
        itemView.setOnTouchListener(onTouchListener);
        actionView.setOnTouchListener(onTouchListener);
    }

    public final String formatDisplay(String str, String str2) {
        // Fills the notice_display format resource with the two values, trimming the second first.
        return String.format(context.getString(R.string.notice_display), ParamUtils.orEmpty(str), ParamUtils.orEmpty(str2).trim());
    }

    public final void setActionText(String label, int res) {
        // A null or empty label falls back to the given string resource.
        if (label == null || label.isEmpty()) {
            actionView.setText(res);
        } else {
            // Ellipsize
            if (label.length() > 6) {
                // A label of seven or more characters becomes its first three plus an ellipsis, so
                // "ABCDEFG" shows "ABC...". Six or fewer characters are shown whole.
                label = label.substring(0, 3) + "...";
            }

            actionView.setText(label);
        }
    }

    public final void applyActionPadding(int res) {
        // Under either app flag the padding is cleared and res is drawn at the end of the text.
        // Otherwise a shared button background is set and res is ignored.
        boolean override = AppState.isHqzb || AppState.isPinqiu;

        if (override) {
            actionView.setPadding(0, 0, 0, 0);
            actionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
        } else {
            actionView.setBackgroundResource(R.drawable.item_notice_btn_bg);
        }
    }

}
