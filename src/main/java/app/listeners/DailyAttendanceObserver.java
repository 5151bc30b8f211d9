package app.listeners;

import app.credit.ui.AttendanceFragment;
import app.rewards.list.AttendanceAdapter;
import com.solrivex.beststar.activities.CreditTaskActivity;

import java.util.ArrayList;

/**
 * Fills the daily attendance list when new data arrives.
 */
public final class DailyAttendanceObserver<T> implements androidx.lifecycle.Observer<Object> {
    public final CreditTaskActivity activity;

    public DailyAttendanceObserver(CreditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        ArrayList list = (ArrayList) value;
        AttendanceFragment fragment = activity.fgDailyAttendance;
        // Nothing happens while fragment.getContext() returns null.
        if (fragment.getContext() != null) {
            AttendanceAdapter adapter = fragment.attendanceAdapter;
            // An empty list keeps the current rows. A non-empty one replaces them, then
            // notifyDataSetChanged() is called.
            if (adapter != null && list.size() != 0) {
                adapter.days.clear();
                adapter.days.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
