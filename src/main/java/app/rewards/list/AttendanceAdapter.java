/*
 * Shows one row per DailyAttendanceResult in a numbered strip of days, styles each day as signed
 * or unsigned, and gives one row a highlighted look through markToday. onBindViewHolder first
 * restores every styled property to its default, because holders are recycled, and then applies
 * the signed or unsigned styling. The highlight also sets the click state: markToday writes the
 * status text that ClickToAttendListener checks before it calls the OnDaySelectedListener with the
 * day label and the asset amount.
 */
package app.rewards.list;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceResult;

import java.text.ParseException;
import java.util.ArrayList;

import app.credit.ui.AttendanceFragment.OnDaySelectedListener;
import app.util.AppUtils;
import app.util.AppConstants;
import app.util.ParamUtils;

public class AttendanceAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Starts empty, and getItemCount reads its size without a null check, so it must stay
     * non-null. Rows are bound by index into it.
     */
    public ArrayList<DailyAttendanceResult> days;
    public OnDaySelectedListener listener;
    public Context context;
    /**
     * Theme colours for the two labels, resolved once and reapplied on every bind to undo
     * markToday's colour.
     */
    public int statusColor, dayColor;

    public AttendanceAdapter(Context context, OnDaySelectedListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        days = new ArrayList<>();
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.context.getTheme();
        // One TypedValue is reused for both lookups, so its data is read out right after each
        // resolve, before the next call overwrites it.
        theme.resolveAttribute(R.attr.tvAttendanceStatus, typedValue, true);
        statusColor = typedValue.data;
        theme.resolveAttribute(R.attr.tvAttendanceDay, typedValue, true);
        dayColor = typedValue.data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AttendanceHolder(
                inflater.inflate(R.layout.item_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttendanceHolder h = (AttendanceHolder) holder;
        if (days == null || days.size() == 0) return;
        DailyAttendanceResult day = days.get(position);

        // cleanup
        h.statusText.setTextColor(statusColor);
        // Every property that markToday or the signed branch can change is restored here, since a
        // recycled holder keeps whatever its last position set. A property added to markToday
        // needs a matching reset here, or the highlight shows up on other rows.
        h.dayText.setTextColor(dayColor);
        h.statusText.setTextSize(Dimension.SP, 12);
        h.dayText.setTextSize(Dimension.SP, 12);
        h.rightTriangle.setVisibility(View.INVISIBLE);
        h.leftTriangle.setVisibility(View.INVISIBLE);
        h.confirmIcon.setVisibility(View.GONE);
        h.frameLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_frame_99));
        h.haloLayout.setBackground(null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Ordinary rows get the -10dp top margin, and
        // markToday replaces it with zero margins.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -2);
        itemParams.setMargins(0, AppUtils.dpToPx(-10), 0, 0);
        h.itemLayout.setLayoutParams(itemParams);
        h.amountText.setText(context.getString(R.string.gain_quantity, ParamUtils.orEmpty(day.getAsset())));
        // The label is chosen by position through getDayResId, not by any field of the day.
        h.dayText.setText(context.getString(getDayResId(position)));

        h.stepLine.setVisibility(
                position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // A null sign-in flag counts as not signed.
        if (days.get(position).getSignin() == null ? false : days.get(position).getSignin()) {
            h.statusText.setText(context.getString(R.string.click_to_attend_complete));
            h.confirmIcon.setVisibility(View.VISIBLE);
            h.cashIcon.setImageResource(R.drawable.app_cash);
            try {
                // A signed day whose sign-in date AppUtils.isSameDay matches gets the highlight.
                // If that throws ParseException, the row keeps the plain signed styling.
                if (AppUtils.isSameDay(days.get(position).getSigninDate())) {
                    markToday(h);
                    // markToday sets the click_to_attend text and shows the triangles, so both are
                    // overwritten after it. Today's already-signed row then does not match the
                    // text ClickToAttendListener checks, and tapping it does nothing.
                    h.statusText.setText(context.getString(R.string.click_to_attend_complete));
                    h.rightTriangle.setVisibility(View.INVISIBLE);
                    h.leftTriangle.setVisibility(View.INVISIBLE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            h.statusText.setText(context.getString(R.string.undone));
            h.cashIcon.setImageResource(R.drawable.app_cash_grey);
            // Position 0 short-circuits, so days.get(position - 1) is never read at -1. Later rows
            // are highlighted only as the first unsigned day after a signed one, and only while
            // AppConstants.attendanceFlag is false.
            if (position == 0 || (
                    !Boolean.TRUE.equals(days.get(position).getSignin())
                            && Boolean.TRUE.equals(days.get(position - 1).getSignin()) &&
                            !AppConstants.attendanceFlag)) {
                // Worked example with the flag false and sign-in values true, true, false, false:
                // only row 2 is marked. Row 0 is marked whenever it is unsigned, whatever the
                // flag.
                markToday(h);
            }
        }
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Applies the highlight: theme colour, 17sp text, the halo and themed frame, the today label,
     * the triangles, zero margins, and the click_to_attend status text that makes the row answer
     * taps. A caller that wants the look without the tap must reset statusText afterwards.
     */
    public final void markToday(AttendanceHolder h) {
        h.cashIcon.setImageResource(R.drawable.app_cash);
        h.statusText.setTextColor(context.getResources().getColor(R.color.solarTheme));
        h.dayText.setTextColor(context.getResources().getColor(R.color.solarTheme));
        h.statusText.setTextSize(Dimension.SP, 17);
        h.dayText.setTextSize(Dimension.SP, 17);
        h.haloLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_frame_halo));
        h.frameLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_oval_frame_them));
        h.dayText.setText(context.getString(R.string.today));
        h.statusText.setText(context.getString(R.string.click_to_attend));
        h.rightTriangle.setVisibility(View.VISIBLE);
        h.leftTriangle.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -2);
        itemParams.setMargins(0, 0, 0, 0);
        h.itemLayout.setLayoutParams(itemParams);
    }

    /**
     * Maps positions 0 to 6 to the seven day labels and returns 0 for any other position. The row
     * label and the label passed by ClickToAttendListener both come from here.
     */
    public final int getDayResId(int position) {
        switch (position) {
            case 0:
                return R.string.firs_day;
            case 1:
                return R.string.second_day;
            case 2:
                return R.string.third_day;
            case 3:
                return R.string.fourth_day;
            case 4:
                return R.string.fifth_day;
            case 5:
                return R.string.sixth_day;
            case 6:
                return R.string.seventh_day;
        }
        return 0;
    }

    public class AttendanceHolder extends RecyclerView.ViewHolder {
        /**
         * Outer adapter reference, so ClickToAttendListener can reach its context, listener and
         * days.
         */
        public AttendanceAdapter adapter;
        public LinearLayout itemLayout;
        public TextView dayText;
        public TextView statusText, amountText;
        public LinearLayout frameLayout;
        public LinearLayout haloLayout;
        public ImageView leftTriangle, rightTriangle;
        public ImageView confirmIcon, cashIcon;
        public View stepLine;

        public AttendanceHolder(View itemView) {
            super(itemView);
            adapter = AttendanceAdapter.this;
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_attendance);
            frameLayout = (LinearLayout) itemView.findViewById(R.id.ll_attendance_frame);
            haloLayout = (LinearLayout) itemView.findViewById(R.id.ll_attendance_frame_halo);
            dayText = itemView.findViewById(R.id.tv_attendance_day);
            statusText = itemView.findViewById(R.id.tv_attendance_status);
            amountText = itemView.findViewById(R.id.tv_amount);
            leftTriangle = (ImageView) itemView.findViewById(R.id.img_triangle_left);
            rightTriangle = (ImageView) itemView.findViewById(R.id.img_triangle_right);
            confirmIcon = (ImageView) itemView.findViewById(R.id.img_confirm);
            cashIcon = (ImageView) itemView.findViewById(R.id.img_app_cash);
            stepLine = itemView.findViewById(R.id.v_step_line);
            // One listener is created per holder. It looks up the position at tap time, so
            // rebinding needs no new listener.
            frameLayout.setOnClickListener(new ClickToAttendListener(this));
        }
    }
}
