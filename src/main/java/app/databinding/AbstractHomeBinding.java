/*
 * Base binding for a home layout holding a swipe-refresh container, four state layouts, three
 * recyclers, three text views, a footer layout and two pager fields. Several arguments are renamed
 * on the way in, so a field's name can differ from the parameter that fills it. The frameLayout
 * and leagueBoard arguments get no field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrivex.beststar.view.BannerViewPager;
import com.solrivex.beststar.view.home.LeagueBoard;
import com.solrivex.beststar.view.homeLivePager.SideInfiniteViewPager;

public abstract class AbstractHomeBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refreshLayout;

  public final LinearLayout emptyLayout;

  public final LinearLayout noDataLayout;

  public final LinearLayout networkLayout;

  public final LinearLayout reloadLayout;

  public final LinearLayout bottomLayout;

  public final RecyclerView recyclerViewTop;

  public final RecyclerView recyclerViewMiddle;

  public final RecyclerView recyclerViewBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final LinearLayout footerLayout;

  public final BannerViewPager bannerPager;

  /**
   * Typed as the custom side pager; the same object is also stored as vpHomeLive.
   */
  public final SideInfiniteViewPager sideInfinitePager;

  public final SideInfiniteViewPager vpHomeLive;

  public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SwipeRefreshLayout refreshLayout, LinearLayout emptyLayout,
      LinearLayout noDataLayout, LinearLayout networkLayout, LeagueBoard leagueBoard,
      LinearLayout reloadLayout, LinearLayout bottomLayout, RecyclerView rvHotRecommendations,
      RecyclerView rvMatchRecommendations, RecyclerView rvPopularRecommendations, TextView titleText,
      TextView viewAllSubtitle, TextView viewAllText, LinearLayout viewAllLayout,
      BannerViewPager viewPager, SideInfiniteViewPager sideInfiniteViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.noDataLayout = noDataLayout;
    this.networkLayout = networkLayout;
    this.reloadLayout = reloadLayout;
    this.bottomLayout = bottomLayout;
    // The recyclers take rvHotRecommendations, rvMatchRecommendations and rvPopularRecommendations
    // as top, middle and bottom, in that order.
    this.recyclerViewTop = rvHotRecommendations;
    this.recyclerViewMiddle = rvMatchRecommendations;
    this.recyclerViewBottom = rvPopularRecommendations;
    this.titleText = titleText;
    // subtitleText, footerText and footerLayout are filled from viewAllSubtitle, viewAllText and
    // viewAllLayout.
    this.subtitleText = viewAllSubtitle;
    this.footerText = viewAllText;
    this.footerLayout = viewAllLayout;
    this.bannerPager = viewPager;
    this.sideInfinitePager = sideInfiniteViewPager;
    // sideInfinitePager and vpHomeLive end up as one object under two names, so a property set
    // through either is seen through the other.
    this.vpHomeLive = sideInfiniteViewPager;
  }
}
