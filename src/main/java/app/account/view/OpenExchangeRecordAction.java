/*
 * Bound, zero-argument Kotlin function reference to AccountFragment2.openExchangeRecord. When
 * invoked it first calls navigateToLoginIfNeeded and, only if that returns false, opens the
 * exchange record screen through IntentHelper with the fragment's context.
 */
package app.account.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.util.IntentHelper;

public final class OpenExchangeRecordAction extends FunctionReferenceImpl implements Function0 {
    public OpenExchangeRecordAction(AccountFragment2 fragment2) {
        super(0, fragment2, AccountFragment2.class,
                "openExchangeRecord", "openExchangeRecord()V", 0);
    }

    @Override
    public Unit invoke() {
        int i = AccountFragment2.DEFAULT_CODE;
        if (!((AccountFragment2) receiver).navigateToLoginIfNeeded()) {
            IntentHelper.openExchangeRecord(((AccountFragment2) receiver).getContext());
        }
        return Unit.INSTANCE;
    }
}
