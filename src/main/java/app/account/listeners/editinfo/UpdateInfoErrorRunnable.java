/*
 * Shows a save error on the edit-info screen; it is posted to the UI thread and updates the views
 * there.
 */
package app.account.listeners.editinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.editInfo.UpdateInfoActivity;

public class UpdateInfoErrorRunnable implements Runnable {
    public final UpdateInfoActivity activity;
    public final String error;

    public UpdateInfoErrorRunnable(UpdateInfoActivity activity, String error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        // A null or empty error hides the label, but the text is still set and the scroll view
        // still jumps to the top, so a visible error is in view.
        activity.findViewById(R.id.tv_err).setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
        ((TextView) activity.findViewById(R.id.tv_err)).setText(error);
        ((ScrollView) activity.findViewById(R.id.scroll_update)).fullScroll(View.FOCUS_UP);
    }
}
