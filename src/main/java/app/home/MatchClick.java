/*
 * Routes taps inside a match row by the id of the tapped view. Team icon or name views open team
 * info from a parameter map. The status area shows a toast, subscribes, unsubscribes or opens the
 * live room, depending on the status label. The details area opens match details or shows a
 * no-info toast. Every branch reads the MatchDataNew at the holder's adapter position, and taps
 * are ignored when AppUtils.isDoubleClick returns true or the holder has no position.
 */
package app.home;

import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.HashMap;
import java.util.Objects;

import app.home.MatchAnnounceAdapter.MatchViewHolder;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.IntentHelper;

/**
 * 赛事点击器
 */
public final class MatchClick implements View.OnClickListener {
    public final MatchViewHolder holder;

    public MatchClick(MatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MatchViewHolder viewHolder = holder;
        Objects.requireNonNull(viewHolder);

        if (!AppUtils.isDoubleClick()) {
            int position = viewHolder.getAdapterPosition();
            // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the holder is unbound
            // or its position is pending, and indexing matches with it would throw.
            if (position < 0) return;
            MatchDataNew matchData = viewHolder.adapter.matches.get(position);
            HashMap<String, String> params;
            switch (view.getId()) {
                // The a-side views put the a-side id in TEAM_ID and the h-side id in
                // TEAM_RIVAL_ID. The h-side branch below swaps them, so the team screen always
                // receives the tapped team first and its opponent second.
                case R.id.iv_a_team:
                case R.id.tv_a_team:
                    params = new HashMap<>();
                    params.put("TEAM_SPORT", String.valueOf(matchData.getSport()));
                    params.put("TEAM_ID", String.valueOf(matchData.getAid()));
                    params.put("TEAM_RIVAL_ID", String.valueOf(matchData.getHid()));
                    params.put("TEAM_NAME", ParamUtils.orEmpty(matchData.getAname()));
                    params.put("TEAM_NAME_EN", ParamUtils.orEmpty(matchData.getAnameEN()));
                    params.put("TEAM_ICON", ParamUtils.orEmpty(matchData.getAicon()));

                    IntentHelper.openTeamInfoFromMap(viewHolder.adapter.context, params);
                    return;
                case R.id.iv_h_team:
                case R.id.tv_h_team:
                    params = new HashMap<>();
                    params.put("TEAM_SPORT", String.valueOf(matchData.getSport()));
                    params.put("TEAM_ID", String.valueOf(matchData.getHid()));
                    params.put("TEAM_RIVAL_ID", String.valueOf(matchData.getAid()));
                    params.put("TEAM_NAME", ParamUtils.orEmpty(matchData.getHname()));
                    params.put("TEAM_NAME_EN", ParamUtils.orEmpty(matchData.getHnameEN()));
                    params.put("TEAM_ICON", ParamUtils.orEmpty(matchData.getHicon()));

                    IntentHelper.openTeamInfoFromMap(viewHolder.adapter.context, params);
                    break;
                case R.id.ll_match_status: {
                    String status = matchData.getMatchStatus();
                    String schId = matchData.getSchId();
                    String roomNum = matchData.getRoomNum();
                    String mid = ParamUtils.orEmpty(matchData.getMid());
                    String followText = AppConstants.followText;

                    // Status labels are compared literally, with two spellings accepted for each
                    // subscribe state and for the live state. A label not listed here falls
                    // through, and the tap does nothing.
                    if ("结束".equals(status)) {
                        AppUtils.showToastUnlessNetworkError(viewHolder.adapter.context, "已结束");
                    } else if ("预定".equals(status) || "预订".equals(status)) {
                        // Flag "1" subscribes here and flag "0" below cancels, matching how
                        // MatchSubscriber chooses its toast and the label it writes back.
                        MatchAnnounceAdapter.subscribeMatch(viewHolder.adapter, schId, "1", position, viewHolder.adapter.context);
                    } else if ("已预定".equals(status) || "已预订".equals(status)) {
                        MatchAnnounceAdapter.subscribeMatch(viewHolder.adapter, schId, "0", position, viewHolder.adapter.context);
                    } else if ("直播中".equals(status) || "播放中".equals(status)) {
                        IntentHelper.openByLinkTypeWithTab(viewHolder.adapter.context, "live", roomNum, schId, mid);
                    }
                    break;
                }
                case R.id.ll_match_details: {
                    // Details open only when the match-detail flag, read through
                    // ParamUtils.nonEmptyOrN, is exactly "Y" and AppUtils.isValidStatus accepts
                    // the sport. The sport is then turned into the int screen argument by
                    // normalizeStatus.
                    if (ParamUtils.nonEmptyOrN(matchData.getMatchDetail()).equals("Y")
                            && AppUtils.isValidStatus(matchData.getSport())) {
                        int status = AppUtils.normalizeStatus(matchData.getSport());
                        IntentHelper.openMatchDetail(viewHolder.adapter.context, status, matchData.getMid());
                    } else {
                        AppUtils.showToast(viewHolder.adapter.context, R.string.no_info);
                    }
                    break;
                }
            }
        }
    }
}
