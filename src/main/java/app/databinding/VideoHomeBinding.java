package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_video_home as VideoHomeFragment reads them; the mapper builds
 * FragmentVideoHomeBinding, which fills them.
 */
public abstract class VideoHomeBinding extends ViewDataBinding {
  public final ViewPager vpVideoMain;

  public final TabLayout tabLayout;

  public VideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpVideoMain, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpVideoMain = vpVideoMain;
    this.tabLayout = tabLayout;
  }
}
