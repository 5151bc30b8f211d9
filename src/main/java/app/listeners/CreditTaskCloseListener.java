/*
 * Click listener that closes the credit task screen by finishing CreditTaskActivity, whatever view
 * it is set on.
 */
package app.listeners;

import android.view.View;

import com.solrivex.beststar.activities.CreditTaskActivity;

public final class CreditTaskCloseListener implements View.OnClickListener {
    public final CreditTaskActivity activity;

    public CreditTaskCloseListener(CreditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
