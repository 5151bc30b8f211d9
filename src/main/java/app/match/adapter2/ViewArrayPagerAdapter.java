/*
 * Pages through pre-built views with titles from a parallel array, and each view is its own page
 * key. With three or more pages the first view is kept attached: it is never removed on destroy
 * and is added back after any other page is created.
 */
package app.match.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewArrayPagerAdapter extends PagerAdapter {

	public ArrayList<View> views;

	public String[] titles;

	public ViewArrayPagerAdapter(ArrayList<View> viewArrayList, String[] matchData) {
		this.views = viewArrayList;
		this.titles = matchData;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
		return arg1 == arg0;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

		// With three or more pages, destroying page 0 leaves its view in the container.
		if (position == 0 && getCount() > 2) {
			return;
		}
		container.removeView((View) object);
	}

	@SuppressWarnings("ConstantConditions")
	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {

		if (getCount() >= 3) {

			// With three or more pages, position 0 is not added here; its view is attached only
			// when another page is created.
			if (position != 0) {
				for (int i = 0; i < container.getChildCount(); i++) {
					// Removing view 0 and adding it back after the new page moves it to the end of
					// the container's children.
					if (container.getChildAt(i) == views.get(0)) {
						container.removeView(container.getChildAt(i));
					}
				}
				container.addView(views.get(position));

				// Returns early if view 0 is still attached, which prevents adding it a second
				// time.
				for (int i = 0; i < container.getChildCount(); i++) {
					if (container.getChildAt(i) == views.get(0)) {
						return views.get(position);
					}
				}
				container.addView(views.get(0));
			}

		} else {
			// With fewer than three pages, each view is simply added.
			container.addView(views.get(position));
		}
		return views.get(position);
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
