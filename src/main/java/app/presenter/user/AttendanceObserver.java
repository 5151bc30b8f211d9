/*
 * Handles the answer to a daily attendance check. The result is stored in the shared
 * AppConstants.dailyAttendanceDone. When it is true, a second request for the attendance status is
 * chained, and AttendanceStatusObserver delivers that status to the presenter's view. Otherwise
 * the view is told onLoginState(true) directly.
 */
package app.presenter.user;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceOption;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceStatus;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppConstants;
import io.reactivex.disposables.Disposable;

public class AttendanceObserver implements SubscriberCallback<DailyAttendanceOption> {

    public final MyInfoPresenter presenter;

    public AttendanceObserver(MyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(DailyAttendanceOption flag) {
        AppConstants.dailyAttendanceDone=flag.getResult();
        // Only a true result costs an extra request; a false result is answered locally.
        if (flag.getResult()) {
            SubscriberCallback<DailyAttendanceStatus> settings = new AttendanceStatusObserver(presenter);
            RequestHelper.execute(RetrofitClient.getApi(true).getDailyAttendanceStatus(),settings);
        } else {
            presenter.view.onLoginState(true);
        }
    }
}
