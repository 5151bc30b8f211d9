/*
 * Observer for the attendance request started by AttendanceClick. onNext scans the returned
 * entries and reports a message for each one dated today that is marked signed in. onError logs
 * and shows a try-again toast. onComplete sets the global attendance flag and hides the FAB.
 */
package ui.fab.listeners;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.tasks.DailyAttendance;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceResult;
import com.solrivex.beststar.view.fab.AttendanceFAB;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ParamUtils;

public class AttendanceObserver implements SubscriberCallback {

    private final AttendanceFAB fab;

    public AttendanceObserver(AttendanceFAB fab) {
        this.fab = fab;
    }

    @Override
    public void onSubscribe(Disposable disposable) { }

    @Override
    public void onNext(Object responseObject) {
        DailyAttendance response = (DailyAttendance) responseObject;
        ArrayList<DailyAttendanceResult> result = response.getResult();
        // A null or empty result list reports nothing.
        if (result == null || result.isEmpty()) return;
        for (DailyAttendanceResult r : result) {
            try {
                // A ParseException from the date check is caught inside the loop, so one bad entry
                // does not stop the rest.
                if (AppUtils.isSameDay(r.getSigninDate())) {
                    Boolean flag = r.getSignin();
                    DecimalFormat format = ParamUtils.groupFormat;
                    // A missing sign-in value counts as not signed in.
                    if (flag == null) flag = false;
                    boolean signedIn = flag;
                    if (signedIn) {
                        // ParamUtils turns the day count into a numeral string, which is placed
                        // inside the reported message.
                        String string = ParamUtils.toChineseNumeral(r.getDays());
                        String message = "完成签到第" + string + "天";
                        AppUtils.reportMessage(message);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        Log.e("setAttendanceStatus", "onError: ", error);
        Toast.makeText(fab.context, R.string.try_next_time, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onComplete() {
        // The flag is set and the FAB hidden only on completion, so a request that ends in onError
        // leaves the FAB visible.
        AppConstants.attendanceFlag = true;
        fab.self.setVisibility(View.GONE);
    }
}
