/*
 * Moves a banner ViewPager forward one page every 5000 ms while its BannerController is running;
 * the page change runs on the activity's UI thread and the task reschedules itself on the
 * controller's handler.
 */
package app.data;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollTask implements Runnable {

	public final BannerController owner;
	public final ViewPager pager;

	@Override
	public void run() {
		if (owner.running) {
			if (owner.index == Integer.MAX_VALUE) {
				owner.index = 0;
			}
			((Activity) owner.context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					pager.setCurrentItem(owner.index++, true);
				}});
			owner.handler.postDelayed(this, 5000);
		}
	}

	public AutoScrollTask(BannerController bannerController, ViewPager viewPager) {
		owner = bannerController;
		pager = viewPager;
	}
}
