/*
 * Turns each emission of the banner list into the banner carousel. It keeps only the banners whose
 * checkBanner call returns false and hides the banner frame when none are left; otherwise it binds
 * a fresh BannerPagerAdapter to the pager. When two or more banners remain, it also builds a
 * BannerController for auto-scrolling and stores it on the fragment, whose lifecycle methods
 * pause, resume and stop it.
 */
package app.home2;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.solrivex.beststar.modelnew.banner.BannerInfo;
import com.solrivex.beststar.view.BannerViewPager;

import java.util.ArrayList;

import app.data.BannerController;
import app.databinding.AbstractHomeBinding;
import app.ui2.BannerPagerAdapter;

public final class BannerObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public BannerObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        ArrayList<BannerInfo> arrayList2 = new ArrayList<>();
        for (BannerInfo bannerInfo : (ArrayList<BannerInfo>) arrayList) {
            if (!bannerInfo.checkBanner(bannerInfo.getMBanner())) {
                arrayList2.add(bannerInfo);
            }
        }
        // 8 is View.GONE and the 0 below is View.VISIBLE. Both go through the fragment's cached
        // lookup of the banner frame.
        if (arrayList2.isEmpty()) {
            this.home.setBannerVisibility(8);
            return;
        }
        this.home.setBannerVisibility(0);
        HomeMainFragment homeMainFragment = this.home;
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(homeMainFragment.getContext(), homeMainFragment, arrayList2);
        AbstractHomeBinding binding = this.home.dealBinding;
        ViewPager viewPager = binding.bannerPager;
        viewPager.setAdapter(bannerPagerAdapter);
        // With a single banner no controller is built here. For example, 3 kept banners give a
        // controller sized 3 that drives bannerPager and uses emptyLayout as its indicator row.
        if (arrayList2.size() > 1) {
            HomeMainFragment homeMainFragment2 = this.home;
            Context context = homeMainFragment2.getContext();
            int size = arrayList2.size();
            AbstractHomeBinding binding2 = this.home.dealBinding;
            BannerViewPager bannerViewPager = binding2.bannerPager;
            AbstractHomeBinding binding3 = this.home.dealBinding;
            LinearLayout indicatorLayout = binding3.emptyLayout;
            homeMainFragment2.bannerController = new BannerController(context, size, bannerViewPager, indicatorLayout);
            AbstractHomeBinding binding4 = this.home.dealBinding;
            binding4.bannerPager.setController(this.home.bannerController);
        }
    }
}
