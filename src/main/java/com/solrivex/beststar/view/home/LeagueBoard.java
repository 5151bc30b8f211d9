/*
 * Shows league standings as a TabLayout of top-level groups, a list of sub-groups bound to
 * GroupAdapter, and a list of ranking rows bound to RankingAdapter. setData makes one tab for each
 * group that has data and tags the tab with that group's index. Selecting a tab runs
 * setGroupSelected, which copies the group's sub-groups into groupInfos and the group adapter,
 * resets the selection to the first sub-group and loads its rows. GroupAdapter calls back into
 * this board through a LeagueBoardCallback.
 */
package com.solrivex.beststar.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.modelnew.league_match.LeagueGroupBase;
import com.solrivex.beststar.modelnew.league_match.LeagueGroupInfo;
import com.solrivex.beststar.modelnew.league_match.TeamMatchResult;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LeagueBoardBinding;
import app.league.LeagueBoardCallback;
import app.league.board.GroupAdapter;
import app.league.board.RankingAdapter;
import app.util.AppState;
import app.util.ParamUtils;

public class LeagueBoard extends LinearLayout {

    public LeagueBoardBinding binding;
    public GroupAdapter tabAdapter;
    public RankingAdapter rowAdapter;

    public LeagueBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated with no parent, so its root layout params are not applied. The
        // explicit MATCH_PARENT width and WRAP_CONTENT height passed to addView take their place.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_league_board_base, null);
        this.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding = DataBindingUtil.bind(root);
        tabAdapter = new GroupAdapter(getContext(), new LeagueBoardCallback(this));
        binding.tabRecycler.setAdapter(tabAdapter);
        rowAdapter = new RankingAdapter(getContext());
        binding.rowRecycler.setAdapter(rowAdapter);
    }

    public ArrayList<LeagueGroupBase> baseGroups = new ArrayList<>();
    public ArrayList<LeagueGroupInfo> groupInfos = new ArrayList<>();
    private TabLayout.BaseOnTabSelectedListener tabListener;

    /**
     * position is an index into baseGroups read from a tab tag, not the tab's own position,
     * because tabs for groups with empty data are skipped.
     */
    private void setGroupSelected(int position) {
        LeagueGroupBase base = baseGroups.get(position);
        ArrayList<LeagueGroupInfo> groups = base.getData();

        // A group with null data leaves both lists showing the previous group's contents.
        if (groups == null) {
            return;
        }

        groupInfos.clear();
        groupInfos.addAll(groups);

        // Reload the group list and reset its selection to the first entry
        tabAdapter.selectedIndex = 0;
        tabAdapter.groups.clear();
        tabAdapter.groups.addAll(groupInfos);
        tabAdapter.notifyDataSetChanged();

        // groupInfos has an element here because setData only creates tabs for groups with
        // non-empty data. sportId stays -1 when the first entry is null.
        int sportId = -1;
        if (groupInfos.get(0) != null) {
            sportId = ParamUtils.parseIntOrMinusOne(groupInfos.get(0).getSportId());
        }
        // Rows for index 0 are loaded to match the selectedIndex of 0 set above.
        rowAdapter.updateResults(getTopRows(0), sportId);
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list, so callers can change it without touching the sub-group's own rows. Null
     * rows give an empty list.
     */
    public final ArrayList<TeamMatchResult> getTopRows(int position) {

        ArrayList<TeamMatchResult> rows = groupInfos.get(position).getRows();
        List<TeamMatchResult> topRows = rows;

        ArrayList<TeamMatchResult> finalRows = new ArrayList<>();
        if (topRows != null) {
            // Limit to the first eight rows unless all rows are allowed
            if (!AppState.fullRowsEnabled) {
                int rowSize = rows.size();
                // With 12 rows this takes subList(0, 8). With 5 rows it takes all 5.
                topRows = rows.subList(0, rowSize > 8 ? 8 : rowSize);
            }
            finalRows.addAll(topRows);
        }

        return finalRows;
    }

    public interface Listener {
    }

    public void setData(ArrayList<LeagueGroupBase> groups) {
        // The caller's list itself is kept, not a copy, so the tab tags index into that same list.
        baseGroups = groups;
        binding.tabLayout.removeAllTabs();

        for (LeagueGroupBase base : groups) {

            String title = ParamUtils.orEmpty(base.getName());
            ArrayList<LeagueGroupInfo> infos = base.getData();

            if (infos == null || infos.isEmpty()) {
                continue;
            }

            TabLayout layout = binding.tabLayout;
            TabLayout.Tab newTab = layout.newTab();
            newTab.setText(title);
            // indexOf returns the first equal element, so two equal groups would both be tagged
            // with the first one's index.
            newTab.setTag(groups.indexOf(base));

            layout.addTab(newTab);
        }

        // The previous call's listener is removed first, so a tab change runs setGroupSelected
        // once rather than once per setData call.
        if (tabListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabListener);
        }
        tabListener = new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // nothing
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // nothing
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LeagueBoard.this.setGroupSelected((Integer) tab.getTag());
            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabListener);

        // TabLayout selects the first tab as it is added, before this listener exists, so the
        // current selection is applied by hand here. With no tabs the position is -1 and the lists
        // keep their old contents.
        int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
        if (selectedTabPosition >= 0) {
            setGroupSelected((Integer) binding.tabLayout.getTabAt(selectedTabPosition).getTag());
        }
    }

}
