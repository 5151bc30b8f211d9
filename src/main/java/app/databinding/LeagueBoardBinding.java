/*
 * Holds the league board layout's tab strip and two lists as typed final fields. Each field is set
 * once by the constructor and never replaced.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of layout_league_board_base as LeagueBoard reads them; the mapper builds
 * LayoutLeagueBoardBaseBinding, which fills them.
 */
public abstract class LeagueBoardBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final RecyclerView tabRecycler;

  public final RecyclerView rowRecycler;

  /**
   * Arguments are stored as given, with no null check, so a null view stays a null field.
   */
  public LeagueBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, RecyclerView tabRecycler, RecyclerView rowRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabRecycler = tabRecycler;
    this.rowRecycler = rowRecycler;
  }
}
