package app.presenter;

import com.solrivex.beststar.activities.MainBaseActivity;

/**
 * Carries the action listener and the disposables its subscribers add to.
 */
public class ListenerHolder {

    public MainBaseActivity.ActionCallback listener;
    public v.a.n.a disposables = new v.a.n.a();
    public static ListenerHolder instance;

    public ListenerHolder(MainBaseActivity.ActionCallback listener) {
        this.listener = listener;
    }
}
