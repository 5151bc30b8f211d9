package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_home_sub_vp as DealTabsFragment reads them; the mapper builds
 * FragmentHomeSubVpBinding, which extends this.
 */
public abstract class HomeSubVpBinding extends ViewDataBinding {
  public final TabLayout tabSubTab;

  public final ViewPager vpHomeSub;

  public HomeSubVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabSubTab, ViewPager vpHomeSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSubTab = tabSubTab;
    this.vpHomeSub = vpHomeSub;
  }
}
