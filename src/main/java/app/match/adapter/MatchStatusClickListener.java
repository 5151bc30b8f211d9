/*
 * Handles taps on a row's action icon according to the row's current status. An ended match shows
 * a toast. Reservable and reserved statuses call MatchListAdapter.subscribeMatch with "1" or "0",
 * and the live statuses open a live screen for the first account. The match is read from the
 * adapter's list at tap time through the holder's position, so one listener per holder is enough.
 * Any other status does nothing.
 */
package app.match.adapter;

import android.content.Context;
import android.view.View;

import com.solrivex.beststar.modelnew.match.AccountNew;
import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.List;
import java.util.Objects;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.IntentHelper;

public final class MatchStatusClickListener implements View.OnClickListener {
  public final MatchListAdapter.MatchViewHolder viewHolder;

  public MatchStatusClickListener(MatchListAdapter.MatchViewHolder holder) {
    this.viewHolder = holder;
  }

  @Override
  public final void onClick(View v) {
    final MatchListAdapter.MatchViewHolder holder = viewHolder;
    Objects.requireNonNull(holder);
    if (AppUtils.isDoubleClick()) {
      return;
    }
    // Taps on a row that has no adapter position (-1) are ignored before the list is indexed.
    if (holder.getAdapterPosition() < 0) return;

    final MatchDataNew match = holder.adapter.matches.get(holder.getAdapterPosition());
    final MatchListAdapter adapter = holder.adapter;
    final String matchStatus = match.getMatchStatus();
    final String mid = match.getSchId();
    final List<AccountNew> matchAccount = match.getMatchAccount();
    final int pos = holder.getAdapterPosition();
    final Context context = adapter.context;

    Objects.requireNonNull(adapter);
    String followText = AppConstants.followText;
    if ("结束".equals(matchStatus)) {
      AppUtils.showToastUnlessNetworkError(context, "已结束");
    } else {
      if("预定".equals(matchStatus) || "预订".equals(matchStatus)) {
        adapter.subscribeMatch(mid, "1", pos, context);
      } else if("已预定".equals(matchStatus) || "已预订".equals(matchStatus)){
        adapter.subscribeMatch(mid, "0", pos, context);
      } else if ("直播中".equals(matchStatus) || "播放中".equals(matchStatus)) {
        // A live match with no accounts opens the generic "live" link type with empty extras
        // instead of a room.
        if (matchAccount.size() == 0) {
          String linkType = "live";
          IntentHelper.openByLinkType(context, linkType, "", "");
          return;
        }
        final AccountNew account = matchAccount.get(0);
        // When IntentHelper.handleWzLink reports that it handled the first account's tags and
        // iframe URL, no room is opened.
        if (IntentHelper.handleWzLink(context, account.getTags(), account.getIframe_url())) {
          return;
        }

        String type = account.getType();
        if (type != null) {
          type.equals("origin");
        }

        // Otherwise the room number, together with the schedule id converted to a string, selects
        // the live room.
        IntentHelper.openLiveRoomById(context, account.getRoom_num(),
            String.valueOf(account.getSch_id()));
      }
    }
  }
}
