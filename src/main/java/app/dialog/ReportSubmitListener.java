/*
 * Click handler for the report sheet's next/send button, driving the second half of ReportDialog's
 * two-step flow. The first press, made on the list step, switches to the text step. A later press
 * checks that the trimmed text is not empty and then posts a form to ApiUrls.reportUrl, with
 * ReportCallback closing the dialog when the reply arrives.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.report_item.ReportItemData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ApiResponseHelper;
import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.SessionManager;

public class ReportSubmitListener implements View.OnClickListener {
    public final ReportDialog dialog;
    public final List reportItems;

    @Override
    public void onClick(View v) {
        // List visible means this press is "next", so it only moves to the text step.
        if (this.dialog.findViewById(R.id.list_report).getVisibility() == View.VISIBLE) {
            ReportDialog.updateViewState(this.dialog, View.GONE, View.VISIBLE);
            return;
        } else if (AppUtils.getTrimmedText(((EditText) this.dialog.findViewById(R.id.et_reason))).equals("")) {
            AppUtils.showToastUnlessNetworkError(this.dialog.mContext, "不可空白");
            return;
        }

        // The listener is notified before the request is sent, not when the reply comes back.
        this.dialog.listener.select(0);

        Map<String, String> data = new HashMap<>();
        data.put("roomNum", SessionManager.getCurrentUser().roomNumber);
        data.put("roomId", SessionManager.getCurrentUser().roomId);
        // The item id comes from the shared list at the adapter's selectedIndex, which defaults to
        // the first reason.
        data.put("report_item", "" + ((ReportItemData)reportItems.get(dialog.reportAdapter.selectedIndex)).getId());
        data.put("message", AppUtils.getTrimmedText((EditText) this.dialog.findViewById(R.id.et_reason)));
        // "mid" is sent only when the dialog was built with a non-empty extraId.
        if (!this.dialog.extraId.isEmpty()) {
            data.put("mid", this.dialog.extraId);
        }
        data.put("type", dialog.reportType);
        ApiResponseHelper.postForm(data, ApiUrls.reportUrl, new ReportCallback(this.dialog));
    }

    public ReportSubmitListener(ReportDialog dialog, List reportItems) {
        this.dialog = dialog;
        this.reportItems = reportItems;
    }
}
