/*
 * Click handler that sends the attendance request, with AttendanceObserver handling the result,
 * and opens the credit task screen with argument 3.
 */
package ui.fab.listeners;

import android.view.View;

import com.solrivex.beststar.view.fab.AttendanceFAB;

import java.util.Objects;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.IntentHelper;

public final class AttendanceClick implements View.OnClickListener {

    private final AttendanceFAB fab;

    public AttendanceClick(AttendanceFAB fab) {
        this.fab = fab;
    }

    @Override
    public void onClick(View view) {
        AttendanceFAB fab = this.fab;
        Objects.requireNonNull(fab);
        AttendanceObserver observer = new AttendanceObserver(fab);
        RequestHelper.execute(RetrofitClient.getApi(true).setAttendanceStatus(), observer);
        // The screen opens as soon as the request is handed to RequestHelper, without waiting for
        // the response.
        IntentHelper.openCreditTask(fab.context, 3);
    }
}
