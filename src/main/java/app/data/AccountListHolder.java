/*
 * Holds a list of AccountNew objects and offers a public static field where one shared holder can
 * be kept.
 */
package app.data;

import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.List;

public class AccountListHolder {
    public static AccountListHolder instance;

    public List<AccountNew> accounts;

    public AccountListHolder(List<AccountNew> accounts) {
        this.accounts = accounts;
    }
}
