package app.data;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.BannerViewPager;

import app.util.AppUtils;

/**
 * Auto-scrolls the home banner pager every 5000 ms and keeps one indicator dot per banner. The
 * scroll task runs on its own handler thread, whose looper HomeMainFragment quits when it is
 * destroyed.
 */
public class BannerController {

	public final Context context;
	public final int size;
	public final BannerViewPager pager;
	public final LinearLayout indicator;
	public final Handler handler;
	public final AutoScrollTask scrollTask;
	// The page the scroll task moves to next.
	public int index;
	public boolean running;

	/**
	 * Scrolling starts at once, since the banners arrive after the fragment has resumed.
	 */
	public BannerController(Context context, int size, BannerViewPager pager, LinearLayout indicator) {
		this.context = context;
		this.size = size;
		this.pager = pager;
		this.indicator = indicator;
		HandlerThread thread = new HandlerThread("BannerScroll");
		thread.start();
		handler = new Handler(thread.getLooper());
		scrollTask = new AutoScrollTask(this, pager);
		indicator.removeAllViews();
		for (int i = 0; i < size; i++) {
			ImageView dot = new ImageView(context);
			dot.setPadding(AppUtils.dpToPx(3), 0, AppUtils.dpToPx(3), 0);
			indicator.addView(dot);
		}
		selectPage(pager.getCurrentItem());
		resumeBanner();
	}

	/**
	 * Called by the pager for each selected page, whether scrolled or swiped. The pager counts far
	 * past the banners, so the dot is the position modulo size.
	 */
	public void selectPage(int position) {
		index = position + 1;
		int selected = position % size;
		for (int i = 0; i < indicator.getChildCount(); i++) {
			((ImageView) indicator.getChildAt(i)).setImageResource(i == selected ? R.drawable.default_active_dot : R.drawable.default_inactive_dot);
		}
	}

	public void pauseBanner() {
		running = false;
		handler.removeCallbacks(scrollTask);
	}

	/**
	 * The first step comes a full 5000 ms after resuming; a pending step is dropped first so steps
	 * never double up.
	 */
	public void resumeBanner() {
		running = true;
		handler.removeCallbacks(scrollTask);
		handler.postDelayed(scrollTask, 5000);
	}
}
