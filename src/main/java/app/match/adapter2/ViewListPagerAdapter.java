/*
 * Pages through pre-built views with titles from a parallel list, and each view is its own page
 * key. A view is added to the pager when its page is created and removed when it is destroyed.
 */
package app.match.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewListPagerAdapter extends PagerAdapter {

	public ArrayList<View> views;
	public ArrayList<String> titles;

	public ViewListPagerAdapter(ArrayList<View> viewArrayList, ArrayList<String> titles) {
		this.views = viewArrayList;
		this.titles = titles;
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
		container.removeView((View) object);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		// A view that still has a parent is detached first, because addView throws
		// IllegalStateException for a view that already has a parent.
		ViewParent p = views.get(position).getParent();
		if (p instanceof ViewGroup) {
			((ViewGroup) p).removeView(views.get(position));
		}
		container.addView(views.get(position));
		return views.get(position);
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		// titles must have at least as many entries as views, or this lookup fails for the later
		// pages.
		return titles.get(position);
	}
}
