/*
 * Toggles the subscription for a MatchAdapter row when its subscribe icon is tapped. The match is
 * read from the adapter's list at tap time by adapter position. Its status is turned into a
 * request state by mapSubscribeState, and reserveMatch2 is sent with a FollowCallback that holds
 * the adapter, the position, that state, the context and the tapped icon. Users who are not logged
 * in only see the confirm dialog.
 */
package app.match.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.Objects;

import app.net.ProgressObserver;
import app.net.RequestHelper;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public final class SubscribeClickListener implements View.OnClickListener {
  public final MatchAdapter.MatchViewHolder viewHolder;

  public SubscribeClickListener(MatchAdapter.MatchViewHolder holder) {
    this.viewHolder = holder;
  }

  @Override
  public final void onClick(View v) {
    final MatchAdapter.MatchViewHolder holder = viewHolder;

    Objects.requireNonNull(holder);
    if (AppUtils.isDoubleClick()) {
      return;
    }
    // Skips taps while the holder has no adapter position, which would otherwise index the list
    // with -1.
    if (holder.getAdapterPosition() < 0) return;

    final MatchDataNew match = holder.adapter.matches.get(holder.getAdapterPosition());
    final MatchAdapter adapter = holder.adapter;
    final ImageView subscribeIcon = holder.subscribeIcon;
    final String schid = match.getSchId();
    // The request state is computed before the login check but is used only when a request is
    // actually sent.
    final String reserveState = adapter.mapSubscribeState(match.getMatchStatus());
    final int pos = holder.getAdapterPosition();
    final Context context = adapter.context;

    Objects.requireNonNull(adapter);
    if (!SessionManager.isLoggedIn()) {
      ImageHelper.showConfirmDialog(context, R.string.dialog_title_notlogin,
          R.string.login_reminder);
    } else {
      FollowCallback callback =
          new FollowCallback(adapter, pos, reserveState, context, subscribeIcon);

      ProgressObserver<String> observer = new ProgressObserver<>(context, callback, false);
      RequestHelper.reserveMatch2(observer, schid, reserveState);
    }
  }
}
