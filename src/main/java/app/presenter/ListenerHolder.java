/*
 * Bundles an action listener with a CompositeDisposable that the account and contact subscribers
 * fill with their subscriptions.
 */
package app.presenter;

import com.solrivex.beststar.activities.MainBaseActivity;
import io.reactivex.disposables.CompositeDisposable;

public class ListenerHolder {

    public MainBaseActivity.ActionCallback listener;
    public CompositeDisposable disposables = new CompositeDisposable();
    public static ListenerHolder instance;

    public ListenerHolder(MainBaseActivity.ActionCallback listener) {
        this.listener = listener;
    }
}
