/*
 * Fills the live-room carousel from each emitted room list, hiding the live title and pager when
 * the list is empty.
 */
package app.home2;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.databinding.AbstractHomeBinding;
import app.home.RoomPagerAdapter;

public final class LiveListObserver<T> implements Observer<T> {
    public final HomeMainFragment home;

    public LiveListObserver(HomeMainFragment homeMainFragment) {
        this.home = homeMainFragment;
    }

    @Override
    public void onChanged(T value) {
        ArrayList arrayList = (ArrayList) value;
        if (arrayList.isEmpty()) {
            HomeMainFragment.setLiveVisibility(this.home, 8);
            return;
        }
        HomeMainFragment.setLiveVisibility(this.home, 0);
        HomeMainFragment homeMainFragment = this.home;
        AbstractHomeBinding binding = homeMainFragment.dealBinding;
        ViewPager viewPager = binding.sideInfinitePager;
        // A new RoomPagerAdapter is built on every emission, replacing the previous one.
        viewPager.setAdapter(new RoomPagerAdapter(homeMainFragment.getContext(), arrayList));
        AbstractHomeBinding binding2 = homeMainFragment.dealBinding;
        ViewPager viewPager2 = binding2.sideInfinitePager;
        // Starts at size times 80; for example, 5 rooms gives item 400, a multiple of the room
        // count far from index 0.
        viewPager2.setCurrentItem(arrayList.size() * 80);
        AbstractHomeBinding binding3 = homeMainFragment.dealBinding;
        binding3.sideInfinitePager.setOnTouchListener(new TouchInterceptListener(homeMainFragment));
    }
}
