/*
 * Publishes the daily attendance content response to the task view model's attendanceContentLive
 * and adds its subscription to the view model's disposables. A null response is replaced with a
 * freshly constructed empty content object, so observers still receive a value. Errors and
 * completion change nothing.
 */
package app.home4;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceContent;

public class AttendanceContentCallback implements app.callback.rx.SubscriberCallback<DailyAttendanceContent> {
    public final TaskViewModel viewModel;

    public AttendanceContentCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(DailyAttendanceContent content) {
        if (content != null) {
            viewModel.attendanceContentLive.setValue(content);
        } else {
            viewModel.attendanceContentLive.setValue(new DailyAttendanceContent());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
