/*
 * Receives the result of a report submission for a ReportReplyLayout. It shows a toast or the
 * server's message, then restores the layout's layer and switch state on the UI thread.
 */
package app.ui2;

import android.app.Activity;
import android.view.WindowManager;

import com.solrivex.beststar.view.ReportReplyLayout;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ResultCallback;

public class ReportCallback implements ResultCallback {

    public final ReportReplyLayout layout;

    public ReportCallback(ReportReplyLayout layout) {
        this.layout = layout;
    }


    @Override
    public void onFailure(String errMsg) {
        // The server's parameter-error text is replaced by a prompt that the input cannot be
        // blank; any other message is shown as is.
        if ("参数错误".equals(errMsg)) {
            AppUtils.showToastUnlessNetworkError(layout.context, "不可空白");
        } else {
            AppUtils.showToastUnlessNetworkError(layout.context, errMsg);
        }
        ((Activity) layout.context).runOnUiThread(() -> {
            // On failure the report layer is left shown via switchLayer(true), while the success
            // path below passes false.
            layout.switchLayer(true);
            ReportReplyLayout.bindSwitchState(layout, true);
        });
    }

    @Override
    public void onSuccess(JSONObject response) {
        AppUtils.showJsonMessage(layout.context, response);
        ((Activity) layout.context).runOnUiThread(() -> {
            ((Activity) layout.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            layout.switchLayer(false);
            ReportReplyLayout.bindSwitchState(layout, true);
        });
    }
}
