package app.home.host;

import app.util.AppUtils;

import s.o.p;

/**
 * Shows each posted message as a toast in the host list's activity. It throws if that activity was
 * never set.
 */
public final class ToastMessageObserver<T> implements p {
    public final HostListFragment fragment;

    public ToastMessageObserver(HostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        AppUtils.showToastUnlessNetworkError(HostListFragment.activityOf(this.fragment), (String) obj);
    }
}
