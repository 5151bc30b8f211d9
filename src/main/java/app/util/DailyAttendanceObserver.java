/*
 * Copies the result of each DailyAttendanceOption delivered to onNext into
 * AppConstants.dailyAttendanceDone; errors, completion and subscription are ignored, so a failed
 * request leaves the flag at its previous value.
 */
package app.util;

import androidx.annotation.Nullable;

import com.solrivex.beststar.modelnew.tasks.DailyAttendanceOption;

import app.callback.rx.SubscriberCallback;
import io.reactivex.disposables.Disposable;

public final class DailyAttendanceObserver implements SubscriberCallback {
    @Override
    public void onNext(@Nullable Object t) {
        DailyAttendanceOption attendance = (DailyAttendanceOption) t;
        AppConstants.dailyAttendanceDone = attendance.getResult();
    }

    @Override
    public void onError(@Nullable Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@Nullable Disposable d) {
    }
}
