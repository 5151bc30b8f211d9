/*
 * Receives the result of the feedback post from FeedbackDialog: success shows the server's JSON
 * message, failure shows the error text in a toast, and both close the dialog.
 */
package app.dialog;

import org.json.JSONObject;

import app.util.AppUtils;
import app.util.ResultCallback;

public class FeedbackResponseListener implements ResultCallback {

    public final FeedbackDialog dialog;

    public FeedbackResponseListener(FeedbackDialog feedbackDialog) {
        dialog = feedbackDialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        AppUtils.showJsonMessage(dialog.context, response);
        dialog.dismiss();
    }

    @Override
    public void onFailure(String message) {
        AppUtils.showToastUnlessNetworkError(dialog.context, message);
        dialog.dismiss();
    }
}
