/*
 * Records the daily attendance status and, once the stream completes, calls
 * TaskViewModel.loadAttendance with the refresh flag given at construction. The global attendance
 * flag is set only when the response and its result are both non-null and the code is 0. This
 * callback does not add its subscription to the view model's disposables.
 */
package app.home4;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceStatus;

import app.util.AppConstants;

public class AttendanceStatusCallback implements app.callback.rx.SubscriberCallback<DailyAttendanceStatus> {
    public final TaskViewModel viewModel;
    public final boolean refresh;

    public AttendanceStatusCallback(TaskViewModel viewModel, boolean refresh) {
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(DailyAttendanceStatus status) {
        if ((status != null && status.getResult() != null) && status.getCode() == 0) {
            AppConstants.attendanceFlag = status.getResult();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        TaskViewModel.loadAttendance(viewModel, refresh);
    }
}
