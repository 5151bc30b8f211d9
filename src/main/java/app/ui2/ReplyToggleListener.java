/*
 * Toggles the report panel of a ReportReplyLayout. When the report layout is gone it turns the
 * switch state on; otherwise it resets the reason selection to index 0 and hides the layer.
 */
package app.ui2;

import android.view.View;

import com.solrivex.beststar.view.ReportReplyLayout;

public class ReplyToggleListener implements View.OnClickListener {

    public final ReportReplyLayout layout;

    public ReplyToggleListener(ReportReplyLayout layout) {
        this.layout = layout;
    }


    @Override
    public void onClick(View v) {
        if (layout.binding.layoutReport.getVisibility() == View.GONE) {
            ReportReplyLayout.bindSwitchState(layout, true);
        } else {
            layout.reportHelper.select(0);
            layout.switchLayer(false);
        }
    }
}
