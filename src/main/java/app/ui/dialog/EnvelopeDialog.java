/*
 * Shows an envelope panel that the user taps to claim a reward for a given group and slot.
 * onCreate sizes the window, wires the close icon and the tap area, and starts a timer that
 * dismisses the dialog after autoDismissSeconds. EnvelopeOpenListener cancels that timer and sends
 * the claim request. EnvelopeResultObserver then shows the outcome through the shared animation,
 * close icon and reward text.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;

public class EnvelopeDialog extends Dialog {

    /**
     * Window height, applied in onCreate before the content is set.
     */
    public int height;
    /**
     * envelopeGroup and envelopeSlot are sent unchanged as the claim request's arguments.
     */
    public int envelopeGroup;
    public int envelopeSlot;
    public int autoDismissSeconds;

    /**
     * Bound to the Looper of the thread that builds the dialog. EnvelopeOpenListener clears all of
     * its callbacks, not only the dismiss runnable.
     */
    public Handler handler = new Handler();
    public ImageView closeButton;
    public View clickArea;
    public TextView rewardText;
    public LottieAnimationView envelopeAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = 80;
        params.width = -1;
        params.height = height;
        window.setAttributes(params);
        // A touch outside does not close the dialog, so only the close icon, the timer or a result
        // can close it.
        setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_envelope_event);
        closeButton = findViewById(R.id.iv_close);
        clickArea = findViewById(R.id.view_click_area);
        rewardText = findViewById(R.id.tv_envelope_reward);
        envelopeAnimation = findViewById(R.id.lottie_envelope);
        closeButton.setOnClickListener(new EnvelopeCloseListener(this));
        clickArea.setOnClickListener(new EnvelopeOpenListener(this));
        // The delay is in milliseconds: 10 seconds posts after 10000 ms, and zero dismisses on the
        // next loop pass.
        handler.postDelayed(new DismissRunnable(this), autoDismissSeconds * 1000);
    }

    public EnvelopeDialog(Context context, int height, int envelopeGroup, int envelopeSlot, int autoDismissSeconds) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.height = height;
        this.envelopeGroup = envelopeGroup;
        this.envelopeSlot = envelopeSlot;
        this.autoDismissSeconds = autoDismissSeconds;
    }
}
