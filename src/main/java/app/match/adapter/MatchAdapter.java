/*
 * Renders each match as a card with kickoff time, a state label derived from the score feed and
 * stream status, league and team names, team logos, scores, a hot badge, a reservation icon and a
 * row of host tags. Host tags are fitted to the screen width, and the remaining hosts are folded
 * into a MoreMenuPopup. Taps on a team name or logo open team info with the tapped side as the
 * team, a tap on the league opens match detail, and the reservation icon is handled by
 * SubscribeClickListener. The context must be an Activity, because binding reads the window's
 * display metrics from it.
 */
package app.match.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.google.android.flexbox.FlexboxLayout;
import com.solrivex.beststar.modelnew.match.AccountNew;
import com.solrivex.beststar.modelnew.match.MatchDataNew;
import com.solrivex.beststar.modelnew.match.SolarApiNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.callback.title.TitleCallback;
import app.match.history.HostTagView;
import app.match.history.MoreMenuPopup;
import app.util.AppUtils;
import app.util.DateUtil;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;

public class MatchAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Starts empty. Callers fill or replace it and must notify, since binds and clicks index into
     * it directly.
     */
    public List<MatchDataNew> matches;
    /**
     * Public so FollowCallback can reach it through its adapter reference to update a row's title.
     */
    public TitleCallback listener;


    public MatchAdapter(Context context, TitleCallback listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        matches = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_program_sport_newest_c, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder viewHolder = (MatchViewHolder) holder;
        MatchDataNew matchData = matches.get(position);

        // 初始資料閱取
        List<AccountNew> accountList = matchData.getMatchAccount();
        // Normalized to an empty string so the status comparisons below never see null.
        String youtubeStatus = ParamUtils.orEmpty(matchData.getMatchStatus());
        SolarApiNew solarApi = matchData.getSolarApi();
        String timeUS = matchData.getTime();
        String timeInfo = "";

        ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams) viewHolder.rootView.getLayoutParams();
        // The left margin is 16dp in both cases. Only the top margin depends on position: 6dp for
        // the first row and 0 otherwise, with 16dp right and 8dp bottom.
        lp.setMargins(position == 0 ? AppUtils.dpToPx(16) : AppUtils.dpToPx(16), position == 0 ? AppUtils.dpToPx(6) : AppUtils.dpToPx(0), AppUtils.dpToPx(16), AppUtils.dpToPx(8));

        // 時間，比分
        if (solarApi != null) {
            timeInfo = ParamUtils.orEmpty(solarApi.getTimeInfo());
        }
        // A null time clears the text so a recycled row does not keep the previous match's time.
        if (timeUS != null) {
            viewHolder.timeText.setText(DateUtil.extractHourMinute(timeUS));
        } else {
            viewHolder.timeText.setText("");
        }

        // 狀態 (未開打，直播中，VS)
        if (!timeInfo.isEmpty()) {
            // Label rules: a timeInfo of "未" with a live status becomes "LIVE", and any non-empty
            // timeInfo with a non-live status becomes "VS". Any other non-empty timeInfo with a
            // live status is shown as given, and an empty timeInfo shows empty.
            boolean online = isLiveState(youtubeStatus);
            if (timeInfo.equals("未") && online) {
                timeInfo = "LIVE";
            } else if (!online) {
                timeInfo = "VS";
            }

            viewHolder.stateText.setText(timeInfo);
        } else {
            viewHolder.stateText.setText(timeInfo);
        }


        viewHolder.leagueText.setText(matchData.getLname());

        // 主隊客隊資料
        viewHolder.homeNameText.setText(matchData.getHname());
        viewHolder.awayNameText.setText(matchData.getAname());

        // 主隊客隊Logo
        String homeIcon = matchData.getHicon();
        String sportIcon = matchData.getSportIcon();
        // A null or empty team icon falls back to the sport icon; the away logo below follows the
        // same rule.
        if (TextUtils.isEmpty(homeIcon)) {
            ImageHelper.loadTeamLogo(context, sportIcon, viewHolder.homeIcon);
        } else {
            ImageHelper.loadTeamLogo(context, homeIcon, viewHolder.homeIcon);
        }

        String awayIcon = matchData.getAicon();
        String awaySportIcon = matchData.getSportIcon();
        if (TextUtils.isEmpty(awayIcon)) {
            ImageHelper.loadTeamLogo(context, awaySportIcon, viewHolder.awayIcon);
        } else {
            ImageHelper.loadTeamLogo(context, awayIcon, viewHolder.awayIcon);
        }

        // 主隊客隊比分
        if (solarApi != null) {
            // Both scores pass through ParamUtils.intToEmptyString. Without a score feed, both
            // score texts are cleared.
            String h_tmp = ParamUtils.intToEmptyString(solarApi.getHTotalScore());
            String a_tmp = ParamUtils.intToEmptyString(solarApi.getATotalScore());

            viewHolder.homeScoreText.setText(h_tmp);
            viewHolder.awayScoreText.setText(a_tmp);
        } else {
            viewHolder.homeScoreText.setText("");
            viewHolder.awayScoreText.setText("");
        }

        // 熱門icon
        if (matchData.getTag() != null) {
            String tag = matchData.getTag();
            boolean tagState = false;
            // Only an exact tag of "熱門" or "热门" shows the hot badge; any other tag, or no tag,
            // hides it.
            if (tag.equals("熱門") || tag.equals("热门")) {
                tagState = true;
            }

            if (tagState) {
                viewHolder.hotIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.hotIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.hotIcon.setVisibility(View.GONE);
        }

        // 預約狀態icon
        String subscribe = mapSubscribeState(youtubeStatus);

        // A status of "预订" or "预定" maps to "1" and shows the unsubscribed drawable. The "已" forms
        // map to "0" and show the subscribed one, and anything else hides the icon.
        switch (subscribe) {
            case "1":
                viewHolder.subscribeIcon.setVisibility(View.VISIBLE);
                viewHolder.subscribeIcon.setImageResource(R.drawable.match_new_unsubscribed);
                break;
            case "0":
                viewHolder.subscribeIcon.setVisibility(View.VISIBLE);
                viewHolder.subscribeIcon.setImageResource(R.drawable.match_new_subscribed);
                break;
            default:
                viewHolder.subscribeIcon.setVisibility(View.GONE);
                break;
        }


        // 取得mId
        String mIds = ParamUtils.orEmpty(matchData.getId());

        // 主播資料
        viewHolder.hostLayout.removeAllViews();

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width budget for host tags is the screen width less 48dp. Each added tag then spends its
        // measured width plus 8dp.
        int viewWidth = dm.widthPixels - dpToPx(48);

        // The host layout is emptied just above because a recycled holder still shows its previous
        // match's tags. With no account list, it stays empty.
        if (accountList != null) {
            // Sorts the match's own account list in place by AccountNew's natural order, which
            // sets both the tag order and the order handed to MoreMenuPopup.
            Collections.sort(accountList);
            LinearLayout.LayoutParams lpp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lpp.setMargins(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);

            int n = accountList.size();
            for (int c = 0; c < n; c++) {
                AccountNew item = accountList.get(c);
                String nickname = ParamUtils.orEmpty(item.getNickname());
                String roomNum = ParamUtils.orEmpty(item.getRoom_num());
                // Accounts without a nickname or room number get no tag and spend no width. They
                // still count by index when deciding whether a later tag is the last one.
                if (nickname.isEmpty() || roomNum.isEmpty())
                    continue;

                boolean isOnline = isLiveState(youtubeStatus);
                int hostType = ParamUtils.toDigitsInt(item.getHostType());
                HostTagView hostTagView = new HostTagView(context, isOnline, hostType);
                hostTagView.setText(nickname);
                // measure(0, 0) gives the tag's unconstrained size; the extra 8dp matches the 4dp
                // left and right margins in lpp.
                hostTagView.measure(0, 0);
                int hostTagWidth = hostTagView.getMeasuredWidth() + dpToPx(8);
                viewWidth = viewWidth - hostTagWidth;

                boolean isPXTooSmall =  viewWidth <= 0;
                // A tag is kept when the budget stays positive and either it is the last account
                // or 28dp remain for the popup. For example, with a 1000px budget, 300px per tag
                // and 28dp equal to 84px, budgets of 700, 400 and 100 keep three tags. The fourth
                // tag drops the budget to -200, so the popup is added instead.
                if (!isPXTooSmall) {
                    // 判斷是否為最後一個主播
                    boolean isNotLast = c < n - 1;
                    // 判斷是否有足夠的空間放上 MoreMenuPopup
                    boolean havePXToShowMoreMenuPopup = (viewWidth - dpToPx(28)) >= 0;

                    if (!isNotLast || havePXToShowMoreMenuPopup) {
                        // 主播標籤點擊事件
                        hostTagView.setOnClickListener(new app.match.history.FollowClickListener(hostTagView, item));
                        // The listener set just above is the one in app.match.history, not the
                        // same-named class in this package.
                        viewHolder.hostLayout.addView(hostTagView, lpp);
                        continue;
                    }
                }

                // The popup receives the full sorted account list, including hosts already shown
                // as tags. The break ends the loop, so nothing is added after it.
                MoreMenuPopup moreMenuPopup = new MoreMenuPopup(context, accountList, mIds, isLiveState(youtubeStatus));
                viewHolder.hostLayout.addView(moreMenuPopup, lpp);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public final MatchAdapter adapter = MatchAdapter.this;
        public View rootView;
        public TextView stateText, leagueText;
        public TextView homeNameText, awayNameText;
        public ImageView homeIcon, awayIcon;
        public TextView homeScoreText, awayScoreText;
        public TextView timeText;
        public ImageView hotIcon, subscribeIcon;
        public FlexboxLayout hostLayout;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            stateText = (TextView) itemView.findViewById(R.id.tv_match_state); // 即時賽事狀態
            leagueText = itemView.findViewById(R.id.tv_sport_lname);   // 聯賽名稱
            homeNameText = itemView.findViewById(R.id.tv_teamH);
            awayNameText = itemView.findViewById(R.id.tv_teamA);
            homeIcon = itemView.findViewById(R.id.img_teamH);  // 主隊封面
            awayIcon = itemView.findViewById(R.id.img_teamA);  // 客隊封面
            itemView.findViewById(R.id.cv_teamA); // 查找結果未使用
            homeScoreText = (TextView) itemView.findViewById(R.id.tv_teamH_score); // 主隊比分
            awayScoreText = (TextView) itemView.findViewById(R.id.tv_teamA_score); // 客隊比分
            subscribeIcon = itemView.findViewById(R.id.iv_match_subscribe);  // 訂閱我標籤
            hotIcon = itemView.findViewById(R.id.iv_match_hot); // 熱門標籤
            timeText = itemView.findViewById(R.id.tv_time_info);  // 開賽時間
            hostLayout = itemView.findViewById(R.id.fl_match_host); // 主播標籤 FlexboxLayout


            // 設定聯賽名稱及隊伍點擊事件
            View.OnClickListener teamClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or is not yet laid out has no adapter position,
                    // so the tap is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Drops taps that AppUtils.isDoubleClick judges too close to the previous one.
                    boolean isFastClick = AppUtils.isDoubleClick();
                    if (isFastClick) {
                        return;
                    }

                    MatchDataNew matchData = matches.get(position);
                    String hname = ParamUtils.orEmpty(matchData.getHname());
                    String aname = ParamUtils.orEmpty(matchData.getAname());

                    switch (v.getId()) {
                        case R.id.img_teamA:
                        case R.id.tv_teamA:
                            // The away side becomes the team and the home side its rival. The home
                            // branch below swaps these ids and uses the home name, English name
                            // and icon.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("TEAM_SPORT", String.valueOf(matchData.getSport()));
                            map.put("TEAM_ID", String.valueOf(matchData.getAid()));
                            map.put("TEAM_RIVAL_ID", String.valueOf(matchData.getHid()));
                            map.put("TEAM_NAME", aname);
                            map.put("TEAM_NAME_EN", ParamUtils.orEmpty(matchData.getAnameEN()));
                            map.put("TEAM_ICON", firstNonEmpty(MatchAdapter.this, matchData.getAicon(), matchData.getSportIcon()));

                            IntentHelper.openTeamInfoFromMap(context, map);
                            break;
                        case R.id.img_teamH:
                        case R.id.tv_teamH:

                            HashMap<String, String> map2 = new HashMap<>();
                            map2.put("TEAM_SPORT", String.valueOf(matchData.getSport()));
                            map2.put("TEAM_ID", String.valueOf(matchData.getHid()));
                            map2.put("TEAM_RIVAL_ID", String.valueOf(matchData.getAid()));
                            map2.put("TEAM_NAME", hname);
                            map2.put("TEAM_NAME_EN", ParamUtils.orEmpty(matchData.getHnameEN()));
                            map2.put("TEAM_ICON", firstNonEmpty(MatchAdapter.this, matchData.getHicon(), matchData.getSportIcon()));
                            IntentHelper.openTeamInfoFromMap(context, map2);
                            break;
                        case R.id.tv_sport_lname:
                            String hasMatchDetail = ParamUtils.nonEmptyOrN(matchData.getMatchDetail());
                            // League taps open detail only when the match-detail value reads "Y"
                            // and the sport passes AppUtils.isValidStatus; otherwise a no-info
                            // toast is shown.
                            if (!hasMatchDetail.equals("Y")) {
                                AppUtils.showToast(context, R.string.no_info);
                                return;
                            }

                            if (AppUtils.isValidStatus(matchData.getSport())) {
                                IntentHelper.openMatchDetail(context, AppUtils.normalizeStatus(matchData.getSport()), matchData.getMid());
                            } else {
                                AppUtils.showToast(context, R.string.no_info);
                            }
                            break;
                    }
                }
            };
            leagueText.setOnClickListener(teamClickListener);
            awayNameText.setOnClickListener(teamClickListener);
            homeNameText.setOnClickListener(teamClickListener);
            awayIcon.setOnClickListener(teamClickListener);
            homeIcon.setOnClickListener(teamClickListener);

            // Reservation taps are handled by SubscribeClickListener, which is given this holder.
            subscribeIcon.setOnClickListener(new SubscribeClickListener(this));
        }
    }

    /**
     * Both spellings, 预定 and 预订, are accepted. A null status falls through to "-1" because equals
     * is called on the literals.
     */
    public final String mapSubscribeState(String youtubeStatus) {
        if ("预定".equals(youtubeStatus) ||
                "预订".equals(youtubeStatus)) {
            return "1";

        } else if ("已预定".equals(youtubeStatus) ||
                "已预订".equals(youtubeStatus)) {

            return "0";
        }
        return "-1";
    }

    // value 為空時改用 fallback
    public static String firstNonEmpty(MatchAdapter adapter, String value, String fallback) {
        // Falls back to fallback when value is null or empty. For example, ("", "a.png") gives
        // "a.png".
        return value != null && !value.isEmpty() ? ParamUtils.orEmpty(value) : ParamUtils.orEmpty(fallback);
    }


    /**
     * True only for "播放中" or "直播中"; null gives false.
     */
    public final boolean isLiveState(String youtubeStatus) {
        return "播放中".equals(youtubeStatus) || "直播中".equals(youtubeStatus);
    }

    /**
     * Converts with this context's display metrics and truncates the result. For example, 28dp at
     * density 2.625 is 73.5, which gives 73.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
