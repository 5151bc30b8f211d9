/*
 * Shows a tabbed pager of host list fragments, one page per entry in the broadcaster_see_more
 * string array, with a TabLayout that mirrors the pager. The activity applies its theme, sets the
 * header title, wires the back bar and then attaches the adapter, which builds a fresh
 * HostListFragment for each page. The first page gets isMoreMode false and every other page gets
 * true.
 */
package com.solrivex.beststar.activities

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.bocatsports.beta.R
import com.google.android.material.tabs.TabLayout
import app.listeners.MoreHostCloseListener
import app.home.host.HostListFragment
import app.util.ThemeConfig

class MoreHostActivityV2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // resolve their attributes against it.
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_host)
        supportActionBar?.hide()
        findViewById<TextView>(R.id.tv_text).setText(R.string.home_hot_recommend)
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(MoreHostCloseListener(this))
        val mViewPager: ViewPager = findViewById(R.id.vp_home_base)
        val adapter = SeeMorePagerAdapter(supportFragmentManager)
        mViewPager.adapter = adapter
        val tabLayout: TabLayout = findViewById(R.id.tab_main_base)
        // The tabs are created from the adapter's getPageTitle, so their labels and order follow
        // the string array.
        tabLayout.setupWithViewPager(mViewPager)
    }


    /**
     * Both the page count and the titles come from one array, so tabs and pages always line up;
     * with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed.
     */
    inner class SeeMorePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val titles = resources.getStringArray(R.array.broadcaster_see_more)
        override fun getItem(position: Int): HostListFragment {
            // Position 0 yields mode false; positions 1, 2 and onward yield true.
            var mode = true
            if(position == 0) { mode = false }
            val hostListFragment = HostListFragment()
            hostListFragment.isMoreMode = mode
            return hostListFragment
        }
        override fun getCount(): Int { return titles.size }
        /**
         * POSITION_NONE makes the pager treat every page as changed whenever the adapter is
         * notified, so pages are rebuilt rather than kept.
         */
        override fun getItemPosition(`object`: Any): Int { return POSITION_NONE }
        override fun getPageTitle(position: Int): CharSequence { return titles[position]}
    }

}
