/*
 * Shared base for the library screens, which switches between a tabbed pager and an offline login
 * prompt. It builds the pager from a tab-title array chosen by collectionType. Subclasses supply
 * view lookup through findCachedView and clearViewCache, and the setup here depends on those
 * lookups finding ll_library_offline, tv_login and vp_library_base. LibraryPagerAdapter maps tab
 * positions to child fragments, using a different set in each mode, and onDestroyView drops the
 * cached views.
 */
package app.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseTabFragment;
import com.bocatsports.beta.R;
import com.google.android.material.tabs.TabLayout;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.view.SolarViewPager;

import java.util.Arrays;
import java.util.List;

public abstract class LibraryBaseFragment extends BaseTabFragment {
   /**
    * Picks the collection tab array and page set, and keeps the tabs VISIBLE while the login
    * prompt shows.
    */
   public boolean collectionType;

   @Override
   public int getLayoutId() {
      return R.layout.fragment_library_base;
   }

   /**
    * Returns the view with this id from the current layout; callers here cast and use the result
    * without a null check.
    */
   public abstract View findCachedView(int id);

   /**
    * Forgets the views findCachedView has found, so that none of a destroyed layout is returned.
    */
   public abstract void clearViewCache();

   /**
    * Shows the offline layout with a login link. Tabs stay VISIBLE in collection mode and are
    * otherwise INVISIBLE, which keeps their space.
    */
   public final void showLoginPrompt() {
      TabLayout tabs;
      if (this.collectionType) {
         tabs = this.tabLayout;
         tabs.setVisibility(View.VISIBLE);
      } else {
         tabs = this.tabLayout;
         tabs.setVisibility(View.INVISIBLE);
      }

      LinearLayout offlineLayout = (LinearLayout) this.findCachedView(R.id.ll_library_offline);
      offlineLayout.setVisibility(View.VISIBLE);
      ((TextView) this.findCachedView(R.id.tv_login)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            Intent intent = new Intent(LibraryBaseFragment.this.getActivity(), LoginActivity.class);
            LibraryBaseFragment.this.startActivity(intent);
         }
      });
   }

   /**
    * true shows the tabs and hides the offline layout; false delegates to showLoginPrompt.
    */
   public final void updateLoginState(boolean isLoggedIn) {
      if (!isLoggedIn) {
         this.showLoginPrompt();
      } else {
         TabLayout tabs = this.tabLayout;
         tabs.setVisibility(View.VISIBLE);
         LinearLayout offlineLayout = (LinearLayout) this.findCachedView(R.id.ll_library_offline);
         offlineLayout.setVisibility(View.GONE);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The chosen string array decides both the tab titles and the page count.
      int tabArray = this.collectionType ? R.array.tab_library_new : R.array.tabhost_favor;
      FragmentManager fragmentManager = this.getChildFragmentManager();
      String[] titles = this.getResources().getStringArray(tabArray);
      List tabTitles = Arrays.asList(titles);
      LibraryBaseFragment.LibraryPagerAdapter pagerAdapter = new LibraryBaseFragment.LibraryPagerAdapter(fragmentManager, tabTitles);
      // The pager is looked up three times here; after the first lookup, findCachedView serves it
      // from the cache.
      ViewPager viewPager = (SolarViewPager) this.findCachedView(R.id.vp_library_base);
      viewPager.setAdapter(pagerAdapter);
      TabLayout tabs = this.tabLayout;
      tabs.setupWithViewPager((SolarViewPager) this.findCachedView(R.id.vp_library_base));
      viewPager = (SolarViewPager) this.findCachedView(R.id.vp_library_base);
      // Keeps one page on each side of the current page alive.
      viewPager.setOffscreenPageLimit(1);
   }

   /**
    * Pages are created on demand by position, and getCount and getPageTitle both read tabTitles,
    * so the title array fixes how many pages exist.
    */
   public final class LibraryPagerAdapter extends FragmentPagerAdapter {
      public List<String> tabTitles;

      @Override
      public int getCount() {
         return this.tabTitles.size();
      }

      @Override
      public Fragment getItem(int position) {
         Fragment fragment;
         // With a single tab only the watched page is shown
         if (this.tabTitles.size() == 1) {
            fragment = new WatchedFragment();
         } else if (LibraryBaseFragment.this.collectionType) {
            switch (position) {
            case 1:
               fragment = new VideoFragment();
               break;
            case 2:
               fragment = new WatchedVideoFragment();
               break;
            default:
               fragment = new LiveFragment();
            }
         } else {
            switch (position) {
            case 1:
               fragment = new CollectionFragment();
               break;
            case 2:
               fragment = new WatchedFragment();
               break;
            default:
               fragment = new SubscribeFragment();
            }
         }

         return fragment;
      }

      @Override
      public CharSequence getPageTitle(int position) {
         return this.tabTitles.get(position);
      }

      public LibraryPagerAdapter(FragmentManager fm, List<String> dataList) {
         // The 1 is FragmentPagerAdapter's behaviour flag that lets only the current page reach
         // the resumed state.
         super(fm, 1);
         this.tabTitles = dataList;
      }
   }
}
