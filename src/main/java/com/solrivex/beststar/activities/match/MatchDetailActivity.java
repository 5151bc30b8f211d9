/*
 * Match detail screen. onCreate sets up a one-page pager holding a MatchDataView, with tabs titled
 * from a string array. When the intent carries a non-empty match id, it starts two requests: one
 * for the match's live hosts and one for its main game info, each handled by a subscriber that
 * receives the presenter. renderDetail and resetDetail fill or blank the stats by matchType: 1
 * selects the football rows, 2 the tennis rows, and other values hide both sets in resetDetail.
 * Click handlers open the host list or one side's team info and ignore double taps; they read
 * liveHostId, gameInfo and presenter from this activity.
 */
package com.solrivex.beststar.activities.match;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.activities.shared.SeeHostActivity;
import com.solrivex.beststar.modelnew.match_info.GameMainExtraData;
import com.solrivex.beststar.modelnew.match_info.GameMainInfo;
import com.solrivex.beststar.view.SolarViewPager;

import java.util.ArrayList;
import java.util.Collections;

import app.callback.title.TitleHolder;
import app.data.AccountListHolder;
import app.databinding.MatchDetailBinding;
import app.match.adapter2.ViewArrayPagerAdapter;
import app.match.history.MatchDataView;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.presenter.MatchCheckSubscriber;
import app.presenter.MatchDetailPresenter;
import app.presenter.MatchHostSubscriber;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.IntentHelper;
import app.util.ThemeConfig;

public class MatchDetailActivity extends AppCompatActivity implements TitleHolder {

    /**
     * Stays 0 when the intent has no extras; Bundle.getInt also returns 0 for a missing key.
     */
    public int matchType = 0;
    public String liveHostId;
    public GameMainInfo gameInfo;
    public MatchDetailPresenter presenter;
    public MatchDataView contentPanels;

    public MatchDetailBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int theme = ThemeConfig.getNoBarTheme();
        setTheme(theme);
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout, sets it as the content view and returns the binding
        // that the stat methods below write to.
        binding = (MatchDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_match_detail_more);
        ArrayList<View> pages = new ArrayList<View>();

        contentPanels = new MatchDataView(this);
        pages.add(contentPanels);
        SolarViewPager mViewPager = (SolarViewPager) findViewById(R.id.pager_match_detail);
        // The adapter pairs each page with a title from R.array.match_detail_more; only one page
        // is added here.
        mViewPager.setAdapter(new ViewArrayPagerAdapter(pages, getResources().getStringArray(R.array.match_detail_more)));
        mViewPager.setCurrentItem(0);
        mViewPager.setPagingEnabled(true);
        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tab_match_detail);
        // The tabs take their titles from the pager's adapter and follow its page changes.
        mTabLayout.setupWithViewPager(mViewPager);



        if (getIntent() != null && this.getIntent().getExtras() != null) {
            this.matchType = this.getIntent().getExtras().getInt(AppConstants.sportIdKey);
            String matchId = this.getIntent().getExtras().getString(AppConstants.midKey);
            // The presenter is created even for a null or empty id, but no requests are sent then.
            this.presenter = new MatchDetailPresenter(matchId, this);
            int sportType = this.matchType;
            if (matchId != null && !matchId.isEmpty()) {
                MatchHostSubscriber hostSubscriber = new MatchHostSubscriber(this.presenter);
                // The two requests run independently, so their results can arrive in either order.
                RequestHelper.execute(RetrofitClient.getApi(true).getMatchLiveHost(this.presenter.matchId), hostSubscriber);
                MatchCheckSubscriber infoSubscriber = new MatchCheckSubscriber(this.presenter, sportType);
                RequestHelper.execute(RetrofitClient.getApi(true).getGameMainInfo(this.presenter.matchId), infoSubscriber);
            }
        }

    }


    public void seeMoreBroadcaster(View view) {
        if (!AppUtils.isDoubleClick()) {
            // No navigation happens without a host id, or while the first child of hostsLayout is
            // invisible.
            if (this.liveHostId == null || binding.hostsLayout.getChildAt(0).getVisibility() == View.INVISIBLE) {
                return;
            }
            // The account list is stored in the static AccountListHolder.instance before the
            // launch instead of being put in the Intent.
            AccountListHolder.instance = new AccountListHolder(presenter.accounts);
            Intent intent = new Intent(this, SeeHostActivity.class);
            this.startActivity(intent);
        }
    }

    public void viewOnBackPressed(View view) {
        onBackPressed();
    }

    public void renderDetail(GameMainExtraData gameMore) {
        // Type 1 takes the else branch, type 2 takes the tennis branch, and any other type changes
        // nothing.
        if (this.matchType != 1) {
            if (this.matchType == 2) {
                contentPanels.binding.tennisHeaderLayout.setVisibility(View.VISIBLE);
                if (gameMore == null) {
                    contentPanels.showMoreButton();
                } else {
                    // Only the type of bhs decides how both bhs and bas are read, so bas must come
                    // in the same shape; a string such as "6,4,7" becomes the list 6, 4, 7.
                    if (gameMore.getBhs() != null && gameMore.getBas() != null) {
                        if (gameMore.getBhs() instanceof String) {
                            ArrayList<String> point1 = new ArrayList<String>();
                            Collections.addAll(point1, gameMore.getBhs().toString().split(","));
                            ArrayList<String> point2 = new ArrayList<String>();
                            Collections.addAll(point2, gameMore.getBas().toString().split(","));

                            contentPanels.setMatchData(point1, point2);

                        } else if (gameMore.getBhs()  instanceof ArrayList) {
                            contentPanels.setMatchData(contentPanels.toStringList((ArrayList<String>) gameMore.getBhs()), contentPanels.toStringList((ArrayList<String>) gameMore.getBas()));
                        }
                    }
                    // The lists are passed in the order 2, 1, 3, 6 with mode 2, and
                    // setRecyclerData receives them in that order.
                    ArrayList<ArrayList<String>> fills = new ArrayList<>();
                    fills.add(gameMore.get_2());
                    fills.add(gameMore.get_1());
                    fills.add(gameMore.get_3());
                    fills.add(gameMore.get_6());
                    contentPanels.setRecyclerData(fills, 2);
                }

                // In get_5 and get_4, index 0 is the home value and index 1 the away value.
                if (gameMore != null) {
                    binding.tvTennisStat5Home.setText(ParamUtils.orDash(gameMore.get_5().get(0)));
                    binding.tvTennisStat4Home.setText(ParamUtils.orDash(gameMore.get_4().get(0)));

                    binding.tvTennisStat5Away.setText(ParamUtils.orDash(gameMore.get_5().get(1)));
                    binding.tvTennisStat4Away.setText(ParamUtils.orDash(gameMore.get_4().get(1)));
                }
            }
        } else {
            // Football-type matches hide the tennis header and pass six lists, in the order 25,
            // 23, 24, 22, 21, 8, with mode 1.
            contentPanels.binding.tennisHeaderLayout.setVisibility(View.GONE);
            if (gameMore == null) {
                contentPanels.showMoreButton();
            } else {
                ArrayList<ArrayList<String>> combine = new ArrayList<>();
                combine.add(gameMore.get_25());
                combine.add(gameMore.get_23());
                combine.add(gameMore.get_24());
                combine.add(gameMore.get_22());
                combine.add(gameMore.get_21());
                combine.add(gameMore.get_8());
                contentPanels.setRecyclerData(combine, 1);
            }

        }
    }
    /**
     * Blanks both summaries to "-", hides their marks, shows only the panel set for matchType with
     * its values set to "-", and ends with the more button shown.
     */
    public void resetDetail() {
        binding.tvHomeSummary.setText("-");
        binding.homeSummaryMark.setVisibility(View.GONE);
        binding.tvAwaySummary.setText("-");
        binding.awaySummaryMark.setVisibility(View.GONE);
        if (this.matchType == 1) {
            this.setPanelVisibility(View.VISIBLE, View.GONE);
            binding.tvFootballStat1.setText("-");
            binding.tvFootballStat2.setText("-");
            binding.tvFootballStat3.setText("-");
            binding.tvFootballStat4.setText("-");
            binding.tvFootballStat5.setText("-");
            binding.tvFootballStat6.setText("-");
            binding.tvFootballStat7.setText("-");
            binding.tvFootballStat8.setText("-");
        } else if (this.matchType == 2) {
            this.setPanelVisibility(View.GONE, View.VISIBLE);
            binding.tvTennisStat5Home.setText("-");
            binding.tvTennisStat4Home.setText("-");
            binding.tvTennisStat5Away.setText("-");
            binding.tvTennisStat4Away.setText("-");

        } else {
            this.setPanelVisibility(View.GONE, View.GONE);
        }

        contentPanels.showMoreButton();
    }

    /**
     * view1 applies to the three football layouts and view2 to the two tennis layouts; type 2
     * passes GONE and VISIBLE.
     */
    public final void setPanelVisibility(int view1, int view2) {
        binding.footballStatsLayout1.setVisibility(view1);

        binding.footballStatsLayout2.setVisibility(view1);

        binding.footballStatsLayout3.setVisibility(view1);

        binding.tennisStatsLayout1.setVisibility(view2);

        binding.tennisStatsLayout2.setVisibility(view2);
    }

    /**
     * Returns first unless it is null or empty, otherwise second, each passed through
     * ParamUtils.orEmpty; (null, "x") gives the orEmpty of "x".
     */
    public final String firstNonEmpty(String first, String second) {
        if (first == null || first.isEmpty()) {
            return ParamUtils.orEmpty(second);
        } else {
            return ParamUtils.orEmpty(first);
        }
    }

    /**
     * The view must be a ViewGroup whose first child is an ImageView, or the casts throw
     * ClassCastException.
     */
    public final ImageView getChildIcon(View view) {
        return (ImageView) ((ViewGroup) view).getChildAt(0);
    }

    public void seeAInformation(View view) {
        if (!AppUtils.isDoubleClick() && this.gameInfo != null) {
            // Uses the A-side fields aid, aname, anameEN and aicon, and falls back to the sport
            // icon when aicon is null or empty.
            IntentHelper.openTeamInfo(this, ParamUtils.orEmpty(this.gameInfo.getAid()), ParamUtils.parseIntOrMinusOne(matchType), ParamUtils.orEmpty(this.gameInfo.getAname()), ParamUtils.orEmpty(this.gameInfo.getAnameEN()), firstNonEmpty(this.gameInfo.getAicon(), this.gameInfo.getSportIcon()));
        }
    }

    public void seeHInformation(View view) {
        if (!AppUtils.isDoubleClick() && this.gameInfo != null) {
            // Same as seeAInformation but with the H-side fields hid, hname, hnameEN and hicon.
            IntentHelper.openTeamInfo(this, ParamUtils.orEmpty(this.gameInfo.getHid()), ParamUtils.parseIntOrMinusOne(matchType), ParamUtils.orEmpty(this.gameInfo.getHname()), ParamUtils.orEmpty(this.gameInfo.getHnameEN()), firstNonEmpty(this.gameInfo.getHicon(), this.gameInfo.getSportIcon()));
        }
    }
}
