/*
 * Handles the response to the sign-in request sent by TaskViewModel.setAttendance. On a non-empty
 * result it adds dayIndex to the current user's brokenStarAmount, and shows a message for today's
 * entry if that entry is marked signed in. Errors are logged and shown as a short toast. On
 * completion it sets the global attendance flag to true and forces a fresh attendance load, so the
 * list shown reflects the new sign-in.
 */
package app.home4;

import android.widget.Toast;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.tasks.DailyAttendance;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceResult;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.SessionManager;
import app.util.UserInfo;
import app.common.util.text.LiveDataUtils;

public class SetAttendanceCallback implements app.callback.rx.SubscriberCallback<DailyAttendance> {
    public final TaskViewModel viewModel;
    /**
     * The day count passed to setAttendance, added unchanged to the user's star amount; a value of
     * 3 adds 3.
     */
    public final int dayIndex;

    public SetAttendanceCallback(TaskViewModel viewModel, int dayIndex) {
        this.viewModel = viewModel;
        this.dayIndex = dayIndex;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(DailyAttendance obj) {
        ArrayList<DailyAttendanceResult> resultList = obj.getResult();

        if (resultList != null && !resultList.isEmpty()) {
            UserInfo user = SessionManager.getCurrentUser();
            // This runs once per non-empty response, before the loop, so the amount grows even
            // when no entry falls on today.
            user.brokenStarAmount = user.brokenStarAmount + this.dayIndex;
            for (DailyAttendanceResult result : resultList) {
                try {
                    if (AppUtils.isSameDay(result.getSigninDate())) {
                        Boolean signin = result.getSignin();
                        DecimalFormat format = ParamUtils.groupFormat;
                        // A missing signin value counts as not signed in, which also keeps the if
                        // below from unboxing null.
                        if (signin == null) {
                            signin = Boolean.FALSE;
                        }
                        if (signin) {
                            // The message includes the entry's day count, converted by
                            // ParamUtils.toChineseNumeral.
                            AppUtils.reportMessage("完成签到第" + ParamUtils.toChineseNumeral(result.getDays()) + "天");
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LiveDataUtils.logError("onError: ", e, "setAttendanceStatus");
        Toast.makeText(viewModel.context, R.string.try_next_time, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // Rx streams do not call onComplete after onError, so a failed request leaves both the
        // flag and the attendance list as they were.
        AppConstants.attendanceFlag = Boolean.TRUE;
        TaskViewModel.loadAttendance(viewModel, true);
    }
}
