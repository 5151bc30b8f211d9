/*
 * Receives the daily attendance status chained from AttendanceObserver, stores it in
 * AppConstants.attendanceFlag, and reports it to the presenter's view through onLoginState.
 */
package app.presenter.user;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceStatus;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import io.reactivex.disposables.Disposable;

public class AttendanceStatusObserver implements SubscriberCallback<DailyAttendanceStatus> {

    public final MyInfoPresenter presenter;

    public AttendanceStatusObserver(MyInfoPresenter presenter) {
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
    public void onNext(DailyAttendanceStatus attendanceStatus) {
        // The status is applied only for a non-null object with a non-null result and code 0. Any
        // other response changes neither the flag nor the view.
        if((attendanceStatus!=null && attendanceStatus.getResult()!=null) && attendanceStatus.getCode()==0) {
            AppConstants.attendanceFlag = attendanceStatus.getResult();
            presenter.view.onLoginState(attendanceStatus.getResult());
        }
    }
}
