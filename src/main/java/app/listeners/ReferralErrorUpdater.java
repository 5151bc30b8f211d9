/*
 * Runnable that sets the referral code error text on the sign-up screen to the given message. It
 * touches a view, so it has to run on the UI thread.
 */
package app.listeners;

import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.CreateAccountActivity;

public class ReferralErrorUpdater implements Runnable {
    public final CreateAccountActivity activity;
    public final String message;

    public ReferralErrorUpdater(CreateAccountActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ((TextView) activity.findViewById(R.id.tv_referral_code_err)).setText(message);
    }
}
