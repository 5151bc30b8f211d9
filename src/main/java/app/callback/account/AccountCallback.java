/*
 * Declares callbacks for a loaded AccountInfo and for whether a user is present.
 */
package app.callback.account;

import com.solrivex.beststar.modelnew.account.AccountInfo;

public interface AccountCallback {

    void onAccountLoaded(AccountInfo account);
    void onLoginState(boolean hasUser);
}
