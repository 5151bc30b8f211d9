/*
 * Pages through a fixed list of fragments with matching tab titles. The page count comes from the
 * titles, so both lists must have the same length and order, or getItem will fail.
 */
package app.match.adapter2;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class TabFragmentAdapter extends FragmentPagerAdapter {

	public final List<String> tabTitles;
	public final ArrayList<Fragment> fragments;

	public TabFragmentAdapter(FragmentManager fm, List<String> tabsTitle, ArrayList<Fragment> fragmentList) {
		// With this behavior only the visible fragment is resumed; off-screen fragments are held
		// at STARTED.
		super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		tabTitles = tabsTitle;
		fragments = fragmentList;
	}



	@Override
	public int getCount() {
		return tabTitles.size();
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles.get(position);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}



}
