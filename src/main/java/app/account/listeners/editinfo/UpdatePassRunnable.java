/*
 * Task that asks the password screen's SMS layout to request a captcha, forwarding the call to the
 * held activity.
 */
package app.account.listeners.editinfo;

import com.solrivex.beststar.activities.account.editInfo.UpdatePassActivityV2;

import app.callback.Task;

public final class UpdatePassRunnable implements Task {
    public final UpdatePassActivityV2 activity;

    public UpdatePassRunnable(UpdatePassActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.smsLayout.requestCaptcha();
    }
}
