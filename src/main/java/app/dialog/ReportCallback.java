/*
 * Handles the server reply to a report submission. Success shows the message from the JSON
 * response, and failure passes the error to AppUtils.showToastUnlessNetworkError. The report
 * dialog is dismissed in both cases.
 */
package app.dialog;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ResultCallback;

public class ReportCallback implements ResultCallback {
    public final ReportDialog dialog;

    @Override
    public void onSuccess(JSONObject response) {
        AppUtils.showJsonMessage(this.dialog.mContext, response);
        this.dialog.dismiss();
    }

    @Override
    public void onFailure(String error) {
        AppUtils.showToastUnlessNetworkError(this.dialog.mContext, error);
        this.dialog.dismiss();
    }

    public ReportCallback(ReportDialog dialog) {
        this.dialog = dialog;
    }
}
