/*
 * Bound, zero-argument Kotlin function reference to AccountFragment2.openQuest. Invoking it does
 * nothing when navigateToLoginIfNeeded returns true; otherwise it opens the credit task screen
 * through IntentHelper with the fragment's context and a fixed 0 argument.
 */
package app.account.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.util.IntentHelper;

public final class OpenQuestAction extends FunctionReferenceImpl implements Function0 {
    public OpenQuestAction(AccountFragment2 fragment2) {
        super(0, fragment2, AccountFragment2.class,
                "openQuest", "openQuest()V", 0);
    }

    @Override
    public Unit invoke() {
        int i = AccountFragment2.DEFAULT_CODE;
        if (!((AccountFragment2) receiver).navigateToLoginIfNeeded()) {
            IntentHelper.openCreditTask(((AccountFragment2) receiver).getContext(), 0);
        }
        return Unit.INSTANCE;
    }
}
