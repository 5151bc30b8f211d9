package ui.account.listeners;

import android.view.View;

import o.m;

public final class CallbackClickListener implements View.OnClickListener {

    private final m target;

    public CallbackClickListener(m callback) {
        target = callback;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not used; each click only invokes the stored target.
        m c = target;
        ((o.v.b.a) c.c).c();
    }
}
