/*
 * Turns the envelope claim reply into one of three outcomes on the dialog: a win with reward text,
 * a loss, or a toast followed by dismissal. A network error shows the losing state. The dialog's
 * timer was already cleared, so after a win or loss the dialog stays open until the close icon is
 * tapped.
 */
package app.ui.dialog;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.envelope.EnvelopeBase;
import com.solrivex.beststar.modelnew.envelope.EnvelopeResult;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;

import io.reactivex.disposables.Disposable;

public class EnvelopeResultObserver implements SubscriberCallback {

    public final EnvelopeDialog dialog;

    public EnvelopeResultObserver(EnvelopeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object t) {
        // The emitted object must be an EnvelopeBase, or the cast throws ClassCastException.
        EnvelopeBase response = (EnvelopeBase) t;
        int code = ParamUtils.toIntOrMinusOne(response.getCode());
        EnvelopeResult result = response.getResult();
        // A success code with no result body falls through to the toast branch. With code 0 and a
        // null receiveResult, the reward text is filled with "0".
        if (code == 0 && result != null) {
            String reward = dialog.getContext().getString(R.string.envelope_reward, result.getReceiveResult() == null ? "0" : result.getReceiveResult());
            dialog.envelopeAnimation.setAnimation("envelope_win.json");
            dialog.envelopeAnimation.playAnimation();
            dialog.closeButton.setVisibility(View.VISIBLE);
            dialog.rewardText.setText(reward);
            dialog.rewardText.setVisibility(View.VISIBLE);
        } else if (code <= -4 && code >= -7) {
            // codes -4 to -7 show the losing animation instead of an error toast
            dialog.envelopeAnimation.setAnimation("envelope_lose.json");
            dialog.envelopeAnimation.playAnimation();
            dialog.closeButton.setVisibility(View.VISIBLE);
        } else {
            // Any other code, such as -3 or -8, shows the server message and closes the dialog.
            Toast.makeText(dialog.getContext(), ParamUtils.orEmpty(response.getMessage()), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null error message into the text "null" before it is logged.
        Log.d("ENVELOPECHECK", String.valueOf(e.getMessage()));
        dialog.envelopeAnimation.setAnimation("envelope_lose.json");
        dialog.envelopeAnimation.playAnimation();
        dialog.closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }
}
