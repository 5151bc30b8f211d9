/*
 * Shows a toast containing the emitted subscribe count each time that stream emits.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.bocatsports.beta.R;

import app.util.AppUtils;
import app.util.ToastRunnable;

public final class LiveAmountObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public LiveAmountObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        String amount = (String) value;
        Context context = this.home.getContext();
        // The count string fills the placeholder of library_live_amount_toast. The context is then
        // cast to Activity so the toast can be posted with runOnUiThread.
        String message = this.home.getResources().getString(R.string.library_live_amount_toast, amount);
        String tag = AppUtils.TAG;
        ((Activity) context).runOnUiThread(new ToastRunnable(context, message));
    }
}
