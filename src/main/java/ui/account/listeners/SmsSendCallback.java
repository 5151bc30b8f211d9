/*
 * Handles the reply to the send-phone-code request. On success it switches to the UI thread,
 * disables and greys the cached send button, starts a one-minute countdown, then shows a toast
 * with the server's message. On failure it passes the error text to SMSLayoutMessageRunnable on
 * the UI thread. Both paths need the layout's context to be an Activity.
 */
package ui.account.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.account.SMSLayout;
import com.solrivex.beststar.view.account.SMSLayoutMessageRunnable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.CountDownButtonTimer;
import app.util.ResultCallback;
import app.util.ViewHolderCache;

public class SmsSendCallback implements ResultCallback {

    public final SMSLayout smsLayout;
    public SmsSendCallback(SMSLayout sms) {
        this.smsLayout = sms;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.d("SMSCHECK", "onOK: ");
        Activity activity = (Activity) smsLayout.context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Creates the shared cache on first use; the button to lock comes from its current
                // holder.
                if (ViewHolderCache.instance == null)
                    ViewHolderCache.instance = new ViewHolderCache();
                ViewHolderCache.Holder holder = ViewHolderCache.instance.current;
                TextView view = (TextView) holder.view;
                // Stores the button's label on the holder, which is then handed to the countdown
                // timer along with the button.
                holder.text = view.getText().toString();
                view.setEnabled(false);
                Context context = holder.view.getContext();
                int c = ContextCompat.getColor(context, R.color.solarGrey94);
                view.setTextColor(c);
                // A total of 60000 ms with 1000 ms ticks gives 60 ticks, one per second.
                new CountDownButtonTimer(holder, 60000L, 1000L, view).start();
                Activity activity = (Activity) smsLayout.context;

                // The message defaults to okText. A top-level "message" wins, otherwise
                // result.message is used. A JSONException keeps whatever value was set before it.
                String errorMessage = AppConstants.okText;
                try {
                    if (response.has("message")) {
                        errorMessage = (String) response.get("message");
                    } else if (response.has("result")) {
                        errorMessage = (String) ((JSONObject) response.get("result")).get("message");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AppUtils.showToastUnlessNetworkError(activity,errorMessage);
            }
        });
    }

    @Override
    public void onFailure(String errorMsg) {
        Activity activity = (Activity) smsLayout.context;
        activity.runOnUiThread(new SMSLayoutMessageRunnable(smsLayout, errorMsg));
    }
}
