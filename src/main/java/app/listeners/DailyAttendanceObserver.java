package app.listeners;

import app.credit.ui.AttendanceFragment;
import app.rewards.list.AttendanceAdapter;
import com.solrivex.beststar.activities.CreditTaskActivity;

import java.util.ArrayList;

/**
 * Fills the daily attendance list when new data arrives.
 */
public final class DailyAttendanceObserver<T> implements s.o.p {
    public final CreditTaskActivity activity;

    public DailyAttendanceObserver(CreditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        ArrayList list = (ArrayList) value;
        AttendanceFragment fragment = activity.fgDailyAttendance;
        // Nothing happens while fragment.t() returns null.
        if (fragment.t() != null) {
            AttendanceAdapter adapter = fragment.adapter;
            // An empty list keeps the current rows. A non-empty one replaces them, then a_4.b() is
            // called.
            if (adapter != null && list.size() != 0) {
                adapter.dataList.clear();
                adapter.dataList.addAll(list);
                adapter.a_4.b();
            }
        }
    }
}
