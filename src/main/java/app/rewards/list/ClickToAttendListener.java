/*
 * Passes the day label and the asset, converted with ParamUtils.toDigitsInt, to the adapter's
 * listener when a highlighted attendance frame is tapped.
 */
package app.rewards.list;

import android.view.View;

import com.bocatsports.beta.R;

import app.util.ParamUtils;

public final class ClickToAttendListener implements View.OnClickListener {
    public final AttendanceAdapter.AttendanceHolder holder;

    public ClickToAttendListener(AttendanceAdapter.AttendanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A negative position means the holder is not bound to a row, so there is no day to
        // report.
        if (holder.getAdapterPosition() < 0) return;
        // The status text works as state: only rows left in markToday's styling match it.
        if (holder.statusText.getText().equals(holder.adapter.context.getString(R.string.click_to_attend))) {
            holder.adapter.listener.onDaySelected(
                    holder.adapter.context.getString(
                            (holder.adapter.getDayResId(holder.getAdapterPosition()))),
                    ParamUtils.toDigitsInt(holder.adapter.days.get(holder.getAdapterPosition()).getAsset()));
        }
    }
}
