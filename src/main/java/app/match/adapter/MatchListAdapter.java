/*
 * Binds a RecyclerView list of match rows and routes taps on them. onCreateViewHolder inflates one
 * layout per row, and MatchViewHolder wires that row's tap handlers once. onBindViewHolder then
 * fills each row from the match at its position, choosing between a league-only row, used when
 * both team names are empty, and a full team row with time, scores, logos and a hot marker. Taps
 * look up the current row through getAdapterPosition and open team, detail, host-list or live
 * screens, or call subscribeMatch, which reports the new status title back through the
 * TitleCallback listener. The matches list is the state shared by binding and every click handler
 * in this package.
 */
package app.match.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.AccountNew;
import com.solrivex.beststar.modelnew.match.MatchDataNew;
import com.solrivex.beststar.modelnew.match.SolarApiNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.callback.rx.SubscriberCallback;
import app.callback.title.TitleCallback;
import app.net.ProgressObserver;
import app.net.RequestHelper;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.AppState;
import app.util.DateUtil;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.SessionManager;
import app.common.util.text.LiveDataUtils;

public class MatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final LayoutInflater inflater;
  public final Context context;
  /**
   * Receives the new status title, keyed by row position, after a subscribe request succeeds.
   */
  public TitleCallback listener;
  /**
   * Rows in display order. Binding and all click handlers index into this list by adapter
   * position, and it starts empty, so a new adapter shows no rows.
   */
  public List<MatchDataNew> matches;

  public MatchListAdapter(Context context, TitleCallback listener) {
    this.context = context;
    this.listener = listener;
    this.inflater = LayoutInflater.from(context);
    this.matches = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return this.matches.size();
  }

  /**
   * Holds one row's views and attaches its click handlers once per holder, so recycled holders
   * keep those listeners across binds. The accounts listener is the exception: onBindViewHolder
   * replaces it on every bind.
   */
  public class MatchViewHolder extends RecyclerView.ViewHolder {
    // The enclosing adapter, read by the click listeners of this package.
    public final MatchListAdapter adapter = MatchListAdapter.this;
    public TextView statusText;
    public TextView leagueName;
    public TextView homeName;
    public TextView awayName;
    public ImageView homeIcon;
    public ImageView awayIcon;
    public ImageView actionIcon;
    public View homeTeamLayout;
    public View awayTeamCard;
    public LinearLayout detailsLayout;
    public LinearLayout accountsLayout;
    public LinearLayout scoresLayout;
    public TextView homeScore;
    public TextView awayScore;
    public ImageView hotIcon;
    public View hotView;
    public ImageView liveBackground;
    public LottieAnimationView liveMark;
    public TextView timeInfo;

    public MatchViewHolder(View itemView) {
      super(itemView);
      this.statusText = itemView.findViewById(R.id.tv_sport_status);
      this.leagueName = itemView.findViewById(R.id.tv_sport_lname);
      this.homeName = itemView.findViewById(R.id.tv_teamH);
      this.awayName = itemView.findViewById(R.id.tv_teamA);
      this.homeIcon = itemView.findViewById(R.id.img_teamH);
      this.awayIcon = itemView.findViewById(R.id.img_teamA);
      this.actionIcon = itemView.findViewById(R.id.img_action);
      this.homeTeamLayout = itemView.findViewById(R.id.ll_teamH);
      this.awayTeamCard = itemView.findViewById(R.id.cv_teamA);
      this.accountsLayout = itemView.findViewById(R.id.ll_accounts);
      this.scoresLayout = itemView.findViewById(R.id.ll_scores);
      this.homeScore = itemView.findViewById(R.id.tv_teamH_score);
      this.awayScore = itemView.findViewById(R.id.tv_teamA_score);
      this.hotIcon = itemView.findViewById(R.id.iv_match_hot);
      this.hotView = itemView.findViewById(R.id.view_match_hot);
      this.liveBackground = itemView.findViewById(R.id.iv_live_bg);
      this.liveMark = itemView.findViewById(R.id.anim_live_mark);
      this.timeInfo = itemView.findViewById(R.id.tv_time_info);
      this.detailsLayout = itemView.findViewById(R.id.ll_go_match_details);

      // One listener serves the two team names, the two team icons and the detail area, and
      // branches on the tapped view's id.
      View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int i = getAdapterPosition();
          // Taps are ignored while getAdapterPosition() returns View.NO_ID (-1). The match is read
          // at tap time rather than captured at bind time.
          if (i == View.NO_ID) return;
          MatchDataNew match = matches.get(i);
          HashMap<String, String> map;
          switch (v.getId()) {
            // For an away tap, the away id becomes TEAM_ID and the home id becomes TEAM_RIVAL_ID,
            // and null names or icons become empty strings through ParamUtils.orEmpty. The home
            // case below mirrors this with the ids swapped.
            case R.id.img_teamA:
            case R.id.tv_teamA:
              map = new HashMap<>();
              map.put("TEAM_SPORT", String.valueOf(match.getSport()));
              map.put("TEAM_ID", String.valueOf(match.getAid()));
              map.put("TEAM_RIVAL_ID", String.valueOf(match.getHid()));
              map.put("TEAM_NAME", ParamUtils.orEmpty(match.getAname()));
              map.put("TEAM_NAME_EN", ParamUtils.orEmpty(match.getAnameEN()));
              map.put("TEAM_ICON", ParamUtils.orEmpty(match.getAicon()));
              IntentHelper.openTeamInfoFromMap(context, map);
              break;
            case R.id.img_teamH:
            case R.id.tv_teamH:
              map = new HashMap<>();
              map.put("TEAM_SPORT", String.valueOf(match.getSport()));
              map.put("TEAM_ID", String.valueOf(match.getHid()));
              map.put("TEAM_RIVAL_ID", String.valueOf(match.getAid()));
              map.put("TEAM_NAME", ParamUtils.orEmpty(match.getHname()));
              map.put("TEAM_NAME_EN", ParamUtils.orEmpty(match.getHnameEN()));
              map.put("TEAM_ICON", ParamUtils.orEmpty(match.getHicon()));
              IntentHelper.openTeamInfoFromMap(context, map);
              break;
            case R.id.ll_go_match_details:
              // The detail screen opens only when the nonEmptyOrN form of getMatchDetail is "Y"
              // and AppUtils.isValidStatus accepts the sport, which is passed through
              // AppUtils.normalizeStatus first. Otherwise a no-info toast is shown.
              if (ParamUtils.nonEmptyOrN(match.getMatchDetail()).equals("Y") && AppUtils.isValidStatus(match.getSport())) {
                IntentHelper.openMatchDetail(context, AppUtils.normalizeStatus(match.getSport()), match.getMid());
              } else {
                AppUtils.showToast(context, R.string.no_info);
              }
              break;
            default:
              break;
          }
        }
      };

      this.detailsLayout.setOnClickListener(clickListener);
      this.awayName.setOnClickListener(clickListener);
      this.homeName.setOnClickListener(clickListener);
      this.awayIcon.setOnClickListener(clickListener);
      this.homeIcon.setOnClickListener(clickListener);
      // The action icon gets its own listener, which reads the row's status at tap time to
      // subscribe, unsubscribe or open a live room.
      this.actionIcon.setOnClickListener(new MatchStatusClickListener(this));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    return new MatchViewHolder(this.inflater.inflate(R.layout.item_program_sport, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
    MatchDataNew match = this.matches.get(position);
    List<AccountNew> matchAccount = match.getMatchAccount();
    String matchStatus = match.getMatchStatus();
    SolarApiNew solarApi = match.getSolarApi();
    String time = match.getTime();

    // When both team names are empty the row becomes a league-only line. The away-name text shows
    // the league name with no start margin, and the team, score and league-name views are hidden.
    if (TextUtils.isEmpty(match.getAname()) && TextUtils.isEmpty(match.getHname())) {
      LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)
          matchViewHolder.awayName.getLayoutParams());
      layoutParams.setMarginStart(0);
      matchViewHolder.awayName.setLayoutParams(layoutParams);
      matchViewHolder.scoresLayout.setVisibility(View.GONE);
      String followText = AppConstants.followText;
      // The ended status is shown as text; every other status shows the hour and minute taken from
      // time.
      if ("结束".equals(matchStatus)) {
        matchViewHolder.statusText.setText(matchStatus);
      } else {
        matchViewHolder.statusText.setText(DateUtil.extractHourMinute(time));
      }
      updateStatusStyle(matchViewHolder, matchStatus);
      matchViewHolder.leagueName.setVisibility(View.GONE);
      matchViewHolder.homeTeamLayout.setVisibility(View.GONE);
      matchViewHolder.awayTeamCard.setVisibility(View.GONE);
      matchViewHolder.awayName.setText(match.getLname());
    } else {
      // Full team row: this restores the 8dp start margin that the league-only branch sets to
      // zero, since holders are recycled between both kinds of row.
      int dp = AppUtils.dpToPx( 8);
      LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)
          matchViewHolder.awayName.getLayoutParams());
      layoutParams.setMarginStart(dp);
      matchViewHolder.awayName.setLayoutParams(layoutParams);
      // getSolarApi must be non-null on this path, because both timeInfo and the scores below are
      // read from it.
      String timeInfo = solarApi.getTimeInfo();
      // When AppState.isLdsports is set, the time line always shows hour and minute in the
      // non-live color, whatever the status.
      if (AppState.isLdsports) {
        matchViewHolder.timeInfo.setTextColor(ImageHelper.getThemeColor(this.context, R.attr.match_non_live_time));
        matchViewHolder.timeInfo.setText(DateUtil.extractHourMinute(time));
      } else {
        String followText = AppConstants.followText;
        String timeText;
        if (!"直播中".equals(matchStatus) && !"播放中".equals(matchStatus)) {
          timeText = DateUtil.extractHourMinute(time);
          matchViewHolder.timeInfo.setTextColor(ImageHelper.getThemeColor(
              this.context, R.attr.match_non_live_time));
        } else {
          // For the two live statuses timeInfo is shown as it is, except that the compared marker
          // value is replaced by "LIVE".
          if (timeInfo.equals("未")) {
            timeText = "LIVE";
          } else {
            timeText = timeInfo;
          }
          matchViewHolder.timeInfo.setTextColor(ImageHelper.getThemeColor(this.context, R.attr.match_live));
        }
        matchViewHolder.timeInfo.setText(timeText);
      }
      // Same label rule as the league-only branch. updateStatusStyle then overwrites this text for
      // the reservable, reserved and live statuses.
      matchViewHolder.statusText.setText("结束".equals(matchStatus) ? matchStatus : DateUtil.extractHourMinute(time));
      this.updateStatusStyle(matchViewHolder, matchStatus);
      matchViewHolder.leagueName.setVisibility(View.VISIBLE);
      matchViewHolder.homeTeamLayout.setVisibility(View.VISIBLE);
      matchViewHolder.awayTeamCard.setVisibility(View.VISIBLE);
      matchViewHolder.homeIcon.setVisibility(View.VISIBLE);
      matchViewHolder.leagueName.setText(match.getLname());
      matchViewHolder.homeName.setText(match.getHname());
      matchViewHolder.awayName.setText(match.getAname());
      matchViewHolder.scoresLayout.setVisibility(View.VISIBLE);

      // Maps the status to a code: 0 and 1 for the two live values, 2 for ended, 3 to 6 for the
      // reservable and reserved spellings, and -1 for anything else. A switch on a String throws
      // NullPointerException when the value is null, so this branch needs a status.
      int type = -1;
      switch (matchStatus) {
        case "直播中":
          type = 0;
          break;
        case "播放中":
          type = 1;
          break;
        case "结束":
          type = 2;
          break;
        case "预定":
          type = 3;
          break;
        case "预订":
          type = 4;
          break;
        case "已预定":
          type = 5;
          break;
        case "已预订":
          type = 6;
          break;
      }

      // Scores are shown for live and ended rows (codes 0 to 2) once a home total exists, each
      // total appended to an empty builder. Example: an ended match with totals 2 and 1 shows "2"
      // and "1", while a reservable match always shows "-" on both sides.
      Boolean isLive = ((type == 0) || (type == 1) || (type == 2));
      if (isLive && solarApi.getHTotalScore() != null) {
        String homeScore = LiveDataUtils.buildString("")
            .append(solarApi.getHTotalScore())
            .toString();
        String awayScore = LiveDataUtils.buildString("")
            .append(solarApi.getATotalScore())
            .toString();
        matchViewHolder.homeScore.setText(homeScore);
        matchViewHolder.awayScore.setText(awayScore);
      } else {
        matchViewHolder.homeScore.setText("-");
        matchViewHolder.awayScore.setText("-");
      }

      // A null or empty icon URL falls back to the bundled default team image, so a recycled
      // holder never keeps the previous team's logo.
      String hicon = match.getHicon();
      if (TextUtils.isEmpty(hicon)) {
        matchViewHolder.homeIcon.setImageResource(R.drawable.ic_default_team);
      } else {
        ImageHelper.loadTeamLogo(this.context, hicon, matchViewHolder.homeIcon);
      }

      String aicon = match.getAicon();
      if (TextUtils.isEmpty(aicon)) {
        matchViewHolder.awayIcon.setImageResource(R.drawable.ic_default_team);
      } else {
        ImageHelper.loadTeamLogo(this.context, aicon, matchViewHolder.awayIcon);
      }

      // Only the two spellings of the hot tag show the marker. Any other tag, or no tag, leaves
      // hotView invisible but still taking up space, and hotIcon gone.
      if (match.getTag() != null) {
        String tag = match.getTag();
        Boolean isHot = (tag.equals("熱門") || tag.equals("热门"));
        if (isHot) {
          matchViewHolder.hotView.setVisibility(View.VISIBLE);
          matchViewHolder.hotIcon.setVisibility(View.VISIBLE);
        } else {
          matchViewHolder.hotView.setVisibility(View.INVISIBLE);
          matchViewHolder.hotIcon.setVisibility(View.GONE);
        }
      } else {
        matchViewHolder.hotView.setVisibility(View.INVISIBLE);
        matchViewHolder.hotIcon.setVisibility(View.GONE);
      }
    }

    String followText = AppConstants.followText;
    // Action icon: hidden for ended matches. Otherwise the reserved statuses get the subscribed
    // image, the live statuses get the play image, and every other status gets the subscription
    // image.
    if ("结束".equals(matchStatus)) {
      matchViewHolder.actionIcon.setVisibility(View.GONE);
    } else {
      matchViewHolder.actionIcon.setVisibility(View.VISIBLE);
      int resId;
      if ("已预定".equals(matchStatus) || "已预订".equals(matchStatus)) {
        resId = R.drawable.ic_subscripted;
      } else if ("播放中".equals(matchStatus) || "直播中".equals(matchStatus)) {
        resId = R.drawable.ic_play_match;
      } else {
        resId = R.drawable.ic_subscription;
      }
      matchViewHolder.actionIcon.setImageResource(resId);
    }

    // Every account slot is hidden first, so a recycled row does not keep slots left over from a
    // match with more accounts.
    for (int n = 0; n < matchViewHolder.accountsLayout.getChildCount(); n++) {
      matchViewHolder.accountsLayout.getChildAt(n).setVisibility(View.GONE);
    }

    // At most four slots are shown. Example: six accounts give accountTotal 4 and equals4 false,
    // so slots 0 to 3 become visible but only slots 0 to 2 get an image, while exactly four
    // accounts load all four. accountsLayout needs at least four children, and getMatchAccount
    // must be non-null.
    boolean equals4 = (matchAccount.size() == 4);
    int accountTotal = matchAccount.size() > 4 ? 4 : matchAccount.size();
    for (int k = 0; k < accountTotal; k++) {
      matchViewHolder.accountsLayout.getChildAt(k).setVisibility(View.VISIBLE);
      if ((k < 3) || (equals4 && k == 3)) {
        // Only the first three slots fall back to the default avatar when the icon is empty; slot
        // 3 always goes through ensureHttps and loadAvatar.
        if (k < 3 && TextUtils.isEmpty(matchAccount.get(k).getIcon())) {
          this.getAccountIcon(matchViewHolder, k).setImageResource(R.drawable.ic_graphic_avatar);
        } else {
          String avatarUrl = ImageHelper.ensureHttps(matchAccount.get(k).getIcon());
          ImageHelper.loadAvatar(this.context, avatarUrl,
              this.getAccountIcon(matchViewHolder, k));
        }
      }
    }
    // A new listener on each bind captures this match and its status for the host list.
    matchViewHolder.accountsLayout.setOnClickListener(new MatchDetailClickListener(
        this, match, matchStatus));
  }

  /**
   * Each account slot is a ViewGroup whose first child is the avatar ImageView; a slot with any
   * other shape fails these casts.
   */
  public final ImageView getAccountIcon(MatchViewHolder holder, int i) {
    return (ImageView) ((ViewGroup) holder.accountsLayout.getChildAt(i)).getChildAt(0);
  }

  /**
   * When no user is logged in, only the confirm dialog is shown and no request is sent. Otherwise
   * reserveMatch2 is sent for schId with followState, which MatchStatusClickListener passes as "1"
   * to follow and "0" to cancel, wrapped in a ProgressObserver.
   */
  public final void subscribeMatch(String schId, final String followState, final int position, final Context context) {
    if (!SessionManager.isLoggedIn()) {
      ImageHelper.showConfirmDialog(
          context,
          R.string.dialog_title_notlogin,
          R.string.login_reminder);
    } else {
      SubscriberCallback subscriberCallback = new SubscriberCallback() {
        @Override
        public void onNext(Object responseString) {
          String status = (String) responseString;
          String followText = AppConstants.followText;
          // On success the listener gets the reserved label for "1" and the reservable label for
          // any other state, at the position captured when the icon was tapped.
          String title = followState.equals("1") ? "已预订" : "预订";
          listener.showTitle(position, title);
        }

        @Override
        public void onComplete() {
          // The toast depends only on followState, not on the response.
          if (followState.equals("1")) {
            AppUtils.showToast(context, R.string.follow);
          } else {
            AppUtils.showToast(context, R.string.follow_cancel);
          }
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onError(Throwable throwable) {
          // Any request failure shows a try-later toast and leaves the row's title unchanged.
          AppUtils.showToast(context, R.string.try_next_time);
        }
      };

      RequestHelper.reserveMatch2(new ProgressObserver<>(context, subscriberCallback, false), schId, followState);
    }
  }

  /**
   * The third argument is a visibility value, not a color: updateStatusStyle passes 8 (View.GONE)
   * or 0 (View.VISIBLE), and it is applied to both live views.
   */
  public final void showStatus(MatchViewHolder holder, String statusText, int bgColor) {
    holder.statusText.setText(statusText);
    holder.liveBackground.setVisibility(bgColor);
    holder.liveMark.setVisibility(bgColor);
  }

  /**
   * Sets the status label's text, its color and the live views' visibility from matchStatus.
   * Reservable statuses get R.string.follow and reserved ones get R.string.followed, both with the
   * live views gone; the live statuses get R.string.live_look with the live views shown.
   */
  public final void updateStatusStyle(MatchViewHolder holder, String matchStatus) {
    int color;
    String txt;
    int liveColor;
    String followText = AppConstants.followText;
    if ("预定".equals(matchStatus) || "预订".equals(matchStatus)) {
      color = R.attr.match_non_reserved;
      txt = this.context.getResources().getString(R.string.follow);
      liveColor = 8;
      this.showStatus(holder, txt, liveColor);
    } else if ("已预定".equals(matchStatus) || "已预订".equals(matchStatus)) {
      color = R.attr.match_reserved;
      txt = this.context.getResources().getString(R.string.followed);
      liveColor = 8;
      this.showStatus(holder, txt, liveColor);
    } else if ("直播中".equals(matchStatus) || "播放中".equals(matchStatus)) {
      color = R.attr.match_live;
      txt = this.context.getString(R.string.live_look);
      liveColor = 0;
      this.showStatus(holder, txt, liveColor);
    } else {
      // Any other status, the ended one included, keeps the caller's label text and hides the live
      // views.
      color = R.color.solarGrey33;
      holder.liveBackground.setVisibility(View.GONE);
      holder.liveMark.setVisibility(View.GONE);
    }

    // The color id chosen above is resolved through ImageHelper.getThemeColor for every status.
    holder.statusText.setTextColor(ImageHelper.getThemeColor(this.context, color));
  }
}
