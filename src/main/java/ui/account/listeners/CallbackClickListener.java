/*
 * Click listener that runs a Kotlin callback held as the third element of a Triple.
 */
package ui.account.listeners;

import android.view.View;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {

    private final Triple target;

    public CallbackClickListener(Triple callback) {
        target = callback;
    }

    @Override
    public void onClick(View view) {
        Triple c = target;
        ((Function0) c.getThird()).invoke();
    }
}
