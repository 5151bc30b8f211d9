/*
 * Bound Kotlin function reference whose receiver field holds the AccountFragment2 passed to the
 * constructor, so invoke acts on that fragment instance.
 */
package app.account.view;

import android.content.Context;
import android.content.Intent;

import com.solrivex.beststar.activities.WatchedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to openHistory. It starts WatchedActivity from the Context returned by
 * getContext(), unless navigateToLoginIfNeeded returns true.
 */
public final class OpenHistoryAction extends FunctionReferenceImpl implements Function0 {
    public OpenHistoryAction(AccountFragment2 fragment2) {
        // The arguments are arity 0, the bound receiver, the owner class, the referenced method's
        // name and JVM signature, and flags 0.
        super(0, fragment2, AccountFragment2.class,
                "openHistory", "openHistory()V", 0);
    }

    @Override
    public Unit invoke() {
        int i = AccountFragment2.DEFAULT_CODE;
        if (!((AccountFragment2) receiver).navigateToLoginIfNeeded()) {
            // The same Context builds the explicit Intent and starts it, so getContext() must
            // return non-null here, which holds while the fragment is attached.
            Context t = ((AccountFragment2) receiver).getContext();
            t.startActivity(new Intent(t, WatchedActivity.class));
        }
        return Unit.INSTANCE;
    }
}
