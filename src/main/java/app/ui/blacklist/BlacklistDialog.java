/*
 * Shows a confirmation dialog about a blacklist entry and passes button taps to callbacks supplied
 * by the caller, through CancelClickListener and ConfirmClickListener. The caller builds it with a
 * name and two string resource ids, sets confirmCallback and cancelCallback, and then shows it.
 * onCreate fills the three text views and wires both buttons.
 */
package app.ui.blacklist;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bocatsports.beta.R;

public class BlacklistDialog extends Dialog {
    public String name;
    /**
     * These values go to TextView.setText(int), so method and detail must be string resource ids,
     * not numbers to display.
     */
    public int method;
    public int detail;
    /**
     * The callbacks are read only when a button is tapped, so they can be set any time before the
     * tap. If one is left null, its tap does nothing.
     */
    public BlacklistConfirmCallback confirmCallback;
    public BlacklistCancelCallback cancelCallback;
    public Button yesButton;
    public Button noButton;

    /**
     * The view lookups below only work after setContentView has inflated the layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_blacklist_dialog);


        yesButton = findViewById(R.id.yes_btn);
        noButton = findViewById(R.id.no_btn);

        final TextView tvMethod = findViewById(R.id.tv_blacklist_deal_method);
        tvMethod.setText(method);
        final TextView tvName = findViewById(R.id.tv_blacklist_deal_name);
        tvName.setText(name);
        final TextView tvDetail = findViewById(R.id.tv_blacklist_deal_detail);
        tvDetail.setText(detail);

        // the yes button reports to the cancel callback, the no button to the confirm callback
        yesButton.setOnClickListener(new CancelClickListener(this));
        noButton.setOnClickListener(new ConfirmClickListener(this));
    }

    public BlacklistDialog(Context context, String name, int method, int detail) {
        super(context);
        this.name = name;
        this.method = method;
        this.detail = detail;
    }

    public interface BlacklistConfirmCallback {
        void onConfirm();
    }

    public interface BlacklistCancelCallback {
        void onCancel();
    }
}
