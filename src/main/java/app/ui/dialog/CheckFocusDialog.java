/*
 * Confirmation dialog shown before unsubscribing. Its yes button goes to CheckFocusConfirmListener
 * and its no button to CheckFocusCancelListener. Both read the callback fields at click time, so
 * the caller must set them before the user taps.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.bocatsports.beta.R;

public class CheckFocusDialog extends Dialog {

    public Button yesButton;
    public Button noButton;
    public CheckFocusDialog.DismissCallback cancelCallback;
    public CheckFocusDialog.ConfirmCallback confirmCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_checkfocusboard);
        this.yesButton = (Button)this.findViewById(R.id.yes_btn);
        this.noButton = (Button)this.findViewById(R.id.no_btn);
        this.yesButton.setOnClickListener(new CheckFocusConfirmListener(this));
        this.noButton.setOnClickListener(new CheckFocusCancelListener(this));
    }

    public CheckFocusDialog(Context context) {
        super(context);
    }

    /**
     * Empty marker interfaces. The data lives in FocusCancelCallback and FocusConfirmCallback, and
     * the listeners cast to those classes.
     */
    public interface DismissCallback {
    }

    public interface ConfirmCallback {
    }
}
