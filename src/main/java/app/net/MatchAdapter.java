package app.net;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Progress dialog that ProgressHandler shows while a request runs: a spinner on a transparent
 * window with no title. Cancelling and the cancel listener are set by the handler.
 */
public class MatchAdapter extends Dialog {

    public MatchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(new ProgressBar(getContext()));
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
