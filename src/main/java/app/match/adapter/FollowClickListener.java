/*
 * Opens an account page when an avatar is tapped. Taps that AppUtils.isDoubleClick() flags are
 * dropped. Otherwise IntentHelper.openAccount gets the adapter's context, the bound account and
 * the negation of the adapter's showAction flag, so an adapter with showAction true passes false.
 */
package app.match.adapter;

import android.view.View;

import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.Objects;

import app.util.AppUtils;
import app.util.IntentHelper;

public final class FollowClickListener implements View.OnClickListener {
  public final AvatarAdapter presenter;
  public final AccountNew account;

  public FollowClickListener(AvatarAdapter presenter, AccountNew account) {
    this.presenter = presenter;
    this.account = account;
  }

  @Override
  public final void onClick(View v) {
    final AvatarAdapter presenter = this.presenter;
    final AccountNew account = this.account;

    Objects.requireNonNull(presenter);
    if (AppUtils.isDoubleClick()) {
      return;
    }

    IntentHelper.openAccount(presenter.context, account, !presenter.showAction);
  }
}
