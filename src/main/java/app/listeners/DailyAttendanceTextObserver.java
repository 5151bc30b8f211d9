/*
 * LiveData observer that writes the result text of each DailyAttendanceContent it receives into
 * the attendance fragment's explanation TextView.
 */
package app.listeners;

import android.widget.TextView;

import app.credit.ui.AttendanceFragment;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceContent;

public final class DailyAttendanceTextObserver<T> implements androidx.lifecycle.Observer<Object> {
    public final CreditTaskActivity activity;

    public DailyAttendanceTextObserver(CreditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Any value that is not a DailyAttendanceContent makes this cast throw.
        DailyAttendanceContent content = (DailyAttendanceContent) value;
        AttendanceFragment fragment = activity.fgDailyAttendance;
        // Nothing is set while fragment.getContext() returns null.
        if (fragment.getContext() != null) {
            TextView view = (TextView) fragment.findCachedView(R.id.tv_explanation);
            // Whatever getResult returns is set as-is, with no formatting.
            view.setText(content.getResult());
        }
    }
}
