/*
 * Runnable that inflates the custom_toast layout, puts the message into its text view and shows it
 * as a long toast, so callers can post it to the UI thread.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bocatsports.beta.R;

public final class ToastRunnable implements Runnable {
    public final String message;
    public final Context context;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // context must be an Activity. Any other context, or any failure while inflating or
            // showing, is caught and printed, and no toast appears.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            @SuppressLint("InflateParams")
            View layout = inflater.inflate(R.layout.custom_toast, null);
            TextView text = layout.findViewById(R.id.text);
            text.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
