/*
 * Handles the end of a subscribe or unsubscribe request for one host by updating the HostViewModel
 * it was given. On error it publishes the throwable's message to errorMessage. On completion it
 * sets AppConstants.flagP and publishes a string resource chosen by subscribeCode. It then flips
 * the focus flag and adjusts the focus total of the matching host in hosts, republishes that list
 * and hands it to filterLiveHosts.
 */
package app.home4;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import app.util.ParamUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.host.HostBasic;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public final class FocusToggleObserver implements SubscriberCallback<Object> {

    private final HostViewModel viewModel;
    private final String subscribeCode;
    private final HostBasic host;

    public FocusToggleObserver(HostViewModel viewModel, String subscribeCode, HostBasic host) {
        this.viewModel = viewModel;
        this.subscribeCode = subscribeCode;
        this.host = host;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        viewModel.errorMessage.setValue(e.getMessage());
    }

    @Override
    public void onComplete() {
        AppConstants.flagP = true;

        // A subscribeCode of "0" selects R.string.unsubscribe; any other value, null included,
        // selects R.string.live_user_subscribed.
        viewModel.hostCount.setValue(Objects.equals(subscribeCode, "0") ? R.string.unsubscribe : R.string.live_user_subscribed);

        HostBasic host = (HostBasic) this.host;
        Object currentList = viewModel.hosts.getValue();
        ArrayList<HostBasic> currentHostsLocal = (ArrayList) currentList;
        // indexOf matches by HostBasic equality; when the host is absent (index -1) nothing is
        // toggled or republished.
        int focus = currentHostsLocal.indexOf(host);
        if (focus != -1) {
            Boolean isFocus = currentHostsLocal.get(focus).isFocus();
            // A null focus flag counts as false, so it toggles to true. Example: focus true with
            // total 10 becomes false with 9; focus null with total 10 becomes true with 11.
            boolean stateToggle = !(isFocus == null ? Boolean.FALSE : isFocus).booleanValue();
            host = currentHostsLocal.get(focus);
            host.setFocus(stateToggle);
            int focusTotalInt = ParamUtils.toDigitsInt(host.getFocusTotal());
            int increasedFocusTotalInt = stateToggle ? focusTotalInt  + 1 : focusTotalInt - 1;
            host.setFocusTotal(increasedFocusTotalInt);
            // The list was changed in place, so setting the same instance again is what notifies
            // observers; filterLiveHosts then works on the updated entries.
            viewModel.hosts.setValue(currentHostsLocal);
            viewModel.filterLiveHosts(currentHostsLocal);
        }
    }
}
