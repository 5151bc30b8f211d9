/*
 * Click handler that closes the new assets screen by finishing the activity it was given; it keeps
 * no other state.
 */
package app.account.listeners;

import android.view.View;

import com.solrivex.beststar.activities.account.AssetsActivityNew;

public final class AssetsNewCloseListener implements View.OnClickListener {
    public final AssetsActivityNew activity;

    public AssetsNewCloseListener(AssetsActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
