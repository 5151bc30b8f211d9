/*
 * Exposes the match-data layout's views as typed final fields: four texts for each side, a list,
 * and two plain views named layMore and tennisHeaderLayout. A subclass hands them all to the
 * constructor once, and this class never reads or changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout_match_data_more as MatchDataView reads them; the mapper builds
 * LayoutMatchDataMoreBinding, which fills them.
 */
public abstract class MatchDataBinding extends ViewDataBinding {
  /**
   * homeData1 to homeData4 pair with awayData1 to awayData4 by index. The constructor takes them
   * in that order, home before away, so swapping arguments silently swaps the sides.
   */
  public final TextView homeData1;

  public final TextView homeData2;

  public final TextView homeData3;

  public final TextView homeData4;

  public final TextView awayData1;

  public final TextView awayData2;

  public final TextView awayData3;

  public final TextView awayData4;

  public final RecyclerView recyclerView;

  public final View layMore;

  public final View tennisHeaderLayout;

  public MatchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeData1, TextView homeData2, TextView homeData3, TextView homeData4,
      TextView awayData1, TextView awayData2, TextView awayData3, TextView awayData4,
      RecyclerView recyclerView, View layMore, View tennisHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeData1 = homeData1;
    this.homeData2 = homeData2;
    this.homeData3 = homeData3;
    this.homeData4 = homeData4;
    this.awayData1 = awayData1;
    this.awayData2 = awayData2;
    this.awayData3 = awayData3;
    this.awayData4 = awayData4;
    this.recyclerView = recyclerView;
    this.layMore = layMore;
    this.tennisHeaderLayout = tennisHeaderLayout;
  }
}
