/*
 * Builds the match detail binding from an inflated root. mapBindings finds each view whose id is
 * listed in sViewsWithIds and stores it in that slot, and the private constructor casts slots 4 to
 * 45 and passes them to MatchDetailBinding. setVariable stores nothing and no fields are observed,
 * so the overridden methods only track a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.view.SolarViewPager;

/**
 * Binding the mapper builds for activity_match_detail_more; MatchDetailActivity reads it as
 * MatchDetailBinding, which takes the views in the order its fields are declared.
 */
public class ActivityMatchDetailMoreBinding extends MatchDetailBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the array mapBindings returns. Each slot number
    // must be unique and below the count given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager_match_detail, 1);
    sViewsWithIds.put(R.id.tab_match_detail, 2);
    sViewsWithIds.put(R.id.ll_other_hosts, 3);
    sViewsWithIds.put(R.id.hosts_layout, 4);
    sViewsWithIds.put(R.id.host_container, 5);
    sViewsWithIds.put(R.id.tv_league, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_time_info, 8);
    sViewsWithIds.put(R.id.iv_home_icon, 9);
    sViewsWithIds.put(R.id.tv_home_score, 10);
    sViewsWithIds.put(R.id.tv_home_name, 11);
    sViewsWithIds.put(R.id.home_tag, 12);
    sViewsWithIds.put(R.id.iv_away_icon, 13);
    sViewsWithIds.put(R.id.tv_away_score, 14);
    sViewsWithIds.put(R.id.tv_away_name, 15);
    sViewsWithIds.put(R.id.away_tag, 16);
    sViewsWithIds.put(R.id.tv_home_summary, 17);
    sViewsWithIds.put(R.id.home_summary_mark, 18);
    sViewsWithIds.put(R.id.tv_away_summary, 19);
    sViewsWithIds.put(R.id.away_summary_mark, 20);
    sViewsWithIds.put(R.id.tv_home_corner, 21);
    sViewsWithIds.put(R.id.tv_home_yellow, 22);
    sViewsWithIds.put(R.id.tv_home_red, 23);
    sViewsWithIds.put(R.id.tv_home_half, 24);
    sViewsWithIds.put(R.id.tv_away_corner, 25);
    sViewsWithIds.put(R.id.tv_away_yellow, 26);
    sViewsWithIds.put(R.id.tv_away_red, 27);
    sViewsWithIds.put(R.id.tv_away_half, 28);
    sViewsWithIds.put(R.id.tv_football_stat1, 29);
    sViewsWithIds.put(R.id.tv_football_stat2, 30);
    sViewsWithIds.put(R.id.tv_football_stat3, 31);
    sViewsWithIds.put(R.id.tv_football_stat4, 32);
    sViewsWithIds.put(R.id.tv_football_stat5, 33);
    sViewsWithIds.put(R.id.tv_football_stat6, 34);
    sViewsWithIds.put(R.id.tv_football_stat7, 35);
    sViewsWithIds.put(R.id.tv_football_stat8, 36);
    sViewsWithIds.put(R.id.tv_tennis_stat4_home, 37);
    sViewsWithIds.put(R.id.tv_tennis_stat5_home, 38);
    sViewsWithIds.put(R.id.tv_tennis_stat4_away, 39);
    sViewsWithIds.put(R.id.tv_tennis_stat5_away, 40);
    sViewsWithIds.put(R.id.football_stats_layout1, 41);
    sViewsWithIds.put(R.id.football_stats_layout2, 42);
    sViewsWithIds.put(R.id.football_stats_layout3, 43);
    sViewsWithIds.put(R.id.tennis_stats_layout1, 44);
    sViewsWithIds.put(R.id.tennis_stats_layout2, 45);
  }
  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public ActivityMatchDetailMoreBinding(DataBindingComponent bindingComponent, View root) {
    // 46 is the slot count: slot 0 for the root plus the 45 listed ids. null means no included
    // layouts are mapped. A new id needs a higher count as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
  }

  private ActivityMatchDetailMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the parameter type at its position, so a layout view of another class
    // fails here with ClassCastException. The order must match MatchDetailBinding's parameters.
    super(bindingComponent, root, 0, (ViewGroup) bindings[4], (ViewGroup) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (View) bindings[16], (TextView) bindings[17], (View) bindings[18], (TextView) bindings[19], (View) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (View) bindings[41], (View) bindings[42], (View) bindings[43], (View) bindings[44], (View) bindings[45]);
    // Clears the plain tag, then stores this binding under R.id.dataBinding. DataBindingUtil looks
    // it up there, so a later bind or getBinding on the root returns this object instead of making
    // another.
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags, which invalidateAll, executeBindings and hasPendingBindings all
    // touch.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores nothing and returns true for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to evaluate, a pass only clears the flag. hasPendingBindings then returns
        // false until invalidateAll runs again.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
