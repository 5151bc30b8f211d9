/*
 * Publishes referral registration data to TaskViewModel.referralDataLive only when both the
 * response and its data are present. In every other case, including errors, the live data keeps
 * its last value. The subscription joins the view model's disposables.
 */
package app.home4;

import com.solrivex.beststar.modelnew.tasks.ReferralRegister;

public class ReferralRegisterCallback implements app.callback.rx.SubscriberCallback<ReferralRegister> {
    public final TaskViewModel viewModel;

    public ReferralRegisterCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(ReferralRegister register) {
        if (register != null && register.getData() != null) {
            viewModel.referralDataLive.setValue(register.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
