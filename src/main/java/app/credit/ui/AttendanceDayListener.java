/*
 * Forwards a day selection from the attendance list to the fragment's task view model, passing
 * only the action and dropping the day.
 */
package app.credit.ui;

public final class AttendanceDayListener implements AttendanceFragment.OnDaySelectedListener {
    public final AttendanceFragment fragment;

    public AttendanceDayListener(AttendanceFragment attendanceFragment) {
        this.fragment = attendanceFragment;
    }

    @Override
    public void onDaySelected(String day, int action) {
        this.fragment.creditTaskVM.setAttendance(action);
    }
}
