/*
 * Stores the daily attendance result in two places: attendanceLive for observers, and
 * attendanceList, the cache that TaskViewModel.loadAttendance republishes when it is not asked to
 * refresh. A null response empties the live data but leaves the cached list unchanged.
 */
package app.home4;

import com.solrivex.beststar.modelnew.tasks.DailyAttendance;

import app.common.util.text.LiveDataUtils;

public class DailyAttendanceCallback implements app.callback.rx.SubscriberCallback<DailyAttendance> {
    public final TaskViewModel viewModel;

    @Override
    public void onNext(DailyAttendance attendance) {
        if (attendance != null) {
            viewModel.attendanceLive.setValue(attendance.getResult());
            viewModel.attendanceList = attendance.getResult();
        } else {
            LiveDataUtils.setEmpty(viewModel.attendanceLive);
        }
    }

    public DailyAttendanceCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
