/*
 * Passes a non-null referral set response directly to TaskViewModel.referralSetLive and registers
 * the subscription with the view model's disposables. Null responses and errors change nothing.
 */
package app.home4;

import com.solrivex.beststar.modelnew.tasks.ReferralSet;

public class ReferralSetCallback implements app.callback.rx.SubscriberCallback<ReferralSet> {
    public final TaskViewModel viewModel;

    public ReferralSetCallback(TaskViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        viewModel.disposables.add(d);
    }

    @Override
    public void onNext(ReferralSet set) {
        if (set != null) {
            viewModel.referralSetLive.setValue(set);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
