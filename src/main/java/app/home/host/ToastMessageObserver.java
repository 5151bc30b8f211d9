/*
 * Shows each observed value as a toast after casting it to String, using the fragment's activity
 * and showToastUnlessNetworkError.
 */
package app.home.host;

import app.util.AppUtils;

import androidx.lifecycle.Observer;

public final class ToastMessageObserver<T> implements Observer<Object> {
    public final HostListFragment fragment;

    public ToastMessageObserver(HostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AppUtils.showToastUnlessNetworkError(HostListFragment.activityOf(this.fragment), (String) obj);
    }
}
