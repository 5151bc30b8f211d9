/*
 * Exposes the match-detail screen's views as typed final fields, all handed in by one constructor
 * call: header texts and icons for both teams, per-team summaries and counters, eight numbered
 * football stat texts, four tennis texts and five container views. The base ViewDataBinding keeps
 * the root, component and observed-field count, and this class only stores what it is given.
 * Nothing here reads or changes the views, and each field keeps the reference it was given for the
 * binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_match_detail_more as MatchDetailActivity reads them; the mapper builds
 * ActivityMatchDetailMoreBinding, which extends this.
 */
public abstract class MatchDetailBinding extends ViewDataBinding {
  /**
   * hostsLayout and hostContainer are typed ViewGroup rather than View, so callers can add or
   * remove their children without a cast.
   */
  public final ViewGroup hostsLayout;

  public final ViewGroup hostContainer;

  public final TextView tvLeague;

  public final TextView tvTime;

  public final TextView tvTimeInfo;

  /**
   * Home and away fields mirror each other: icon, score, name and tag for each side, with the home
   * set always first in the constructor's arguments.
   */
  public final ImageView ivHomeIcon;

  public final TextView tvHomeScore;

  public final TextView tvHomeName;

  public final View homeTag;

  public final ImageView ivAwayIcon;

  public final TextView tvAwayScore;

  public final TextView tvAwayName;

  public final View awayTag;

  /**
   * Each summary text is followed by its own mark view, home pair first, then away pair.
   */
  public final TextView tvHomeSummary;

  public final View homeSummaryMark;

  public final TextView tvAwaySummary;

  public final View awaySummaryMark;

  /**
   * The corner, yellow, red and half texts come in the same order for both sides, so the home four
   * and away four line up by position.
   */
  public final TextView tvHomeCorner;

  public final TextView tvHomeYellow;

  public final TextView tvHomeRed;

  public final TextView tvHomeHalf;

  public final TextView tvAwayCorner;

  public final TextView tvAwayYellow;

  public final TextView tvAwayRed;

  public final TextView tvAwayHalf;

  /**
   * The football stat texts are numbered 1 to 8, with no home or away split.
   */
  public final TextView tvFootballStat1;

  public final TextView tvFootballStat2;

  public final TextView tvFootballStat3;

  public final TextView tvFootballStat4;

  public final TextView tvFootballStat5;

  public final TextView tvFootballStat6;

  public final TextView tvFootballStat7;

  public final TextView tvFootballStat8;

  /**
   * Tennis has texts only for stats 4 and 5, each split into home and away.
   */
  public final TextView tvTennisStat4Home;

  public final TextView tvTennisStat5Home;

  public final TextView tvTennisStat4Away;

  public final TextView tvTennisStat5Away;

  /**
   * The five stat containers are plain Views, so callers can change only generic properties such
   * as visibility without a cast.
   */
  public final View footballStatsLayout1;

  public final View footballStatsLayout2;

  public final View footballStatsLayout3;

  public final View tennisStatsLayout1;

  public final View tennisStatsLayout2;

  /**
   * With 42 view arguments, position is the only link between parameter and field. Adjacent
   * arguments of the same type can be swapped with no compile error.
   */
  public MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup hostsLayout, ViewGroup hostContainer, TextView tvLeague, TextView tvTime,
      TextView tvTimeInfo, ImageView ivHomeIcon, TextView tvHomeScore, TextView tvHomeName,
      View homeTag, ImageView ivAwayIcon, TextView tvAwayScore, TextView tvAwayName, View awayTag,
      TextView tvHomeSummary, View homeSummaryMark, TextView tvAwaySummary, View awaySummaryMark,
      TextView tvHomeCorner, TextView tvHomeYellow, TextView tvHomeRed, TextView tvHomeHalf,
      TextView tvAwayCorner, TextView tvAwayYellow, TextView tvAwayRed, TextView tvAwayHalf,
      TextView tvFootballStat1, TextView tvFootballStat2, TextView tvFootballStat3,
      TextView tvFootballStat4, TextView tvFootballStat5, TextView tvFootballStat6,
      TextView tvFootballStat7, TextView tvFootballStat8, TextView tvTennisStat4Home,
      TextView tvTennisStat5Home, TextView tvTennisStat4Away, TextView tvTennisStat5Away,
      View footballStatsLayout1, View footballStatsLayout2, View footballStatsLayout3,
      View tennisStatsLayout1, View tennisStatsLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostsLayout = hostsLayout;
    this.hostContainer = hostContainer;
    this.tvLeague = tvLeague;
    this.tvTime = tvTime;
    this.tvTimeInfo = tvTimeInfo;
    this.ivHomeIcon = ivHomeIcon;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeName = tvHomeName;
    this.homeTag = homeTag;
    this.ivAwayIcon = ivAwayIcon;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayName = tvAwayName;
    this.awayTag = awayTag;
    this.tvHomeSummary = tvHomeSummary;
    this.homeSummaryMark = homeSummaryMark;
    this.tvAwaySummary = tvAwaySummary;
    this.awaySummaryMark = awaySummaryMark;
    this.tvHomeCorner = tvHomeCorner;
    this.tvHomeYellow = tvHomeYellow;
    this.tvHomeRed = tvHomeRed;
    this.tvHomeHalf = tvHomeHalf;
    this.tvAwayCorner = tvAwayCorner;
    this.tvAwayYellow = tvAwayYellow;
    this.tvAwayRed = tvAwayRed;
    this.tvAwayHalf = tvAwayHalf;
    this.tvFootballStat1 = tvFootballStat1;
    this.tvFootballStat2 = tvFootballStat2;
    this.tvFootballStat3 = tvFootballStat3;
    this.tvFootballStat4 = tvFootballStat4;
    this.tvFootballStat5 = tvFootballStat5;
    this.tvFootballStat6 = tvFootballStat6;
    this.tvFootballStat7 = tvFootballStat7;
    this.tvFootballStat8 = tvFootballStat8;
    this.tvTennisStat4Home = tvTennisStat4Home;
    this.tvTennisStat5Home = tvTennisStat5Home;
    this.tvTennisStat4Away = tvTennisStat4Away;
    this.tvTennisStat5Away = tvTennisStat5Away;
    this.footballStatsLayout1 = footballStatsLayout1;
    this.footballStatsLayout2 = footballStatsLayout2;
    this.footballStatsLayout3 = footballStatsLayout3;
    this.tennisStatsLayout1 = tennisStatsLayout1;
    this.tennisStatsLayout2 = tennisStatsLayout2;
  }
}
