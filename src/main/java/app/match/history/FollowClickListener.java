/*
 * Click handler that opens an account through IntentHelper.openAccount using the tag view's
 * context, ignoring clicks that AppUtils.isDoubleClick flags.
 */
package app.match.history;

import android.view.View;

import com.solrivex.beststar.modelnew.match.AccountNew;

import app.util.AppUtils;
import app.util.IntentHelper;

public final class FollowClickListener implements View.OnClickListener {

    public final HostTagView tag;
    public final AccountNew account;

    public FollowClickListener(HostTagView tag, AccountNew account) {
        this.tag = tag;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        HostTagView tagView = tag;
        AccountNew clickedAccount = account;
        if (!AppUtils.isDoubleClick()) {
            // isHosted is read at click time, so the flag passed is the inverse of the tag's
            // current hosted state; a hosted tag passes false.
            boolean follow = !tagView.isHosted;
            IntentHelper.openAccount(tagView.context, clickedAccount, follow);
        }

    }
}
