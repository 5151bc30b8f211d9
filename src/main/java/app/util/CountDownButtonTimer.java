/*
 * CountDownTimer that shows the remaining seconds on a button label at each tick. When it
 * finishes, it re-enables the button and restores its label from the holder's text with a fixed
 * colour.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bocatsports.beta.R;

public class CountDownButtonTimer extends CountDownTimer {
    public final ViewHolderCache.Holder holder;
    public final TextView button;

    public CountDownButtonTimer(ViewHolderCache.Holder holder, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds round down, so 4999 ms left shows 4.
        button.setText(new StringBuilder("倒数 ").append(millisUntilFinished / 1000L).append(" 秒").toString());
    }

    @Override
    public void onFinish() {
        // This class only re-enables the button; it never disables it.
        button.setEnabled(true);
        button.setText(holder.text);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.solarWhiteFF));
    }
}
