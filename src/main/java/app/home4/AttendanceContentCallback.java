package app.home4;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceContent;

public class AttendanceContentCallback implements app.callback.rx.SubscriberCallback<DailyAttendanceContent> {
    public final TaskViewModel viewModel;

    public AttendanceContentCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(v.a.n.b d) {
        viewModel.disposables.e(d);
    }

    @Override
    public void onNext(DailyAttendanceContent content) {
        // A null response becomes an empty DailyAttendanceContent, so a response always leaves a
        // non-null value. Errors change nothing.
        if (content != null) {
            viewModel.attendanceContentLive.i(content);
        } else {
            viewModel.attendanceContentLive.i(new DailyAttendanceContent());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
