/*
 * Treats each observed value as a string resource id. It resolves the id against the fragment's
 * activity resources and shows the text as a toast through showToastUnlessNetworkError.
 */
package app.home.host;

import app.util.AppUtils;

import androidx.lifecycle.Observer;

public final class ToastResIdObserver<T> implements Observer<Object> {
    public final HostListFragment fragment;

    public ToastResIdObserver(HostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer resId = (Integer) obj;
        AppUtils.showToastUnlessNetworkError(HostListFragment.activityOf(this.fragment), HostListFragment.activityOf(this.fragment).getResources().getString(resId.intValue()));
    }
}
