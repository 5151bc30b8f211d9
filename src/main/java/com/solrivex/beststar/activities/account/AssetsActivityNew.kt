/*
 * Shows the asset total and two tabs of records. The loaded list is split by useStatus: 1 goes to
 * the first tab's fragment and 2 to the second. AssetPresenter triggers onAssetsLoaded, and the
 * tab layout stays disabled until that first result arrives. DealPagerAdapter hands out the two
 * fragments and records whichever instances the pager actually attaches, so updateDeals reaches
 * the fragments on screen. Pull-to-refresh reloads, and its spinner is cleared after a fixed
 * second.
 */
package com.solrivex.beststar.activities.account

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bocatsports.beta.R
import com.google.android.material.tabs.TabLayout
import com.solrivex.beststar.modelnew.assets.AssetData
import com.solrivex.beststar.modelnew.assets.AssetRecord
import app.account.listeners.AssetsNewCloseListener
import app.account.view.AssetFragment
import app.presenter.user.AssetPresenter
import app.callback.account.AssetCallback
import app.util.ParamUtils
import app.util.ImageHelper
import app.util.ThemeConfig

class AssetsActivityNew : AppCompatActivity(), AssetCallback {

    private lateinit var dealTab: TabLayout
    private lateinit var dealAdapter: DealPagerAdapter
    private lateinit var dealPresenter: AssetPresenter
    private lateinit var obtainedFragment: AssetFragment
    private lateinit var spentFragment: AssetFragment
    private val assets_refresh get() = findViewById<SwipeRefreshLayout>(R.id.assets_refresh)
    private val rl_pb_assets get() = findViewById<View>(R.id.rl_pb_assets)
    private val vp_account_cash_display get() = findViewById<ViewPager>(R.id.vp_account_cash_display)
    private val tv_account_total_cash get() = findViewById<TextView>(R.id.tv_account_total_cash)

    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        dealPresenter.loadAssets()

        // Hides the spinner after 1000 ms regardless of whether onAssetsLoaded has run yet.
        Handler().postDelayed({
            if (assets_refresh.isRefreshing) {
                assets_refresh.isRefreshing = false
            }
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_assets_new)

        findViewById<TextView>(R.id.tv_text).text = getString(R.string.account_assets_title)
        findViewById<TextView>(R.id.tv_text).gravity = Gravity.CENTER
        findViewById<TextView>(R.id.tv_text).setTypeface(null, Typeface.BOLD)
        findViewById<TextView>(R.id.tv_text).textSize = 17f
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(AssetsNewCloseListener(this))

        // Both fragments are created here. After recreation the pager hands back the restored
        // instances instead, and updateDeals refills them in place.
        obtainedFragment = AssetFragment()
        spentFragment = AssetFragment()
        rl_pb_assets.visibility = View.GONE

        dealAdapter = DealPagerAdapter(supportFragmentManager)
        vp_account_cash_display.adapter = dealAdapter
        dealTab = findViewById(R.id.tab_account_cash)
        // Kept disabled until onAssetsLoaded enables it, so tabs are not used before any data
        // exists.
        dealTab.isEnabled = false
        dealTab.setupWithViewPager(vp_account_cash_display)

        dealPresenter = AssetPresenter(this)
        dealPresenter.loadAssets()

        assets_refresh.setOnRefreshListener(refreshListener)
        assets_refresh.setColorSchemeColors(ImageHelper.getThemeColor(this, R.attr.mainAppColor))
    }

    override fun onAssetsLoaded(dealData: AssetData) {
        // The grouped amount is placed into the cash_amount format string.
        tv_account_total_cash.text = String.format(getString(R.string.cash_amount), ParamUtils.formatGroupedInt(dealData.amount))
        val list = dealData.list

        dealTab.isEnabled = true

        // A null list leaves both fragments showing what they last received.
        list?.let {
            val useList = arrayListOf<AssetRecord>()
            val backList = arrayListOf<AssetRecord>()

            for (record in it) {
                // Records are routed by their status number. For statuses "1", "2" and "3", the
                // first goes to the obtained list, the second to the spent list, and the third to
                // neither tab.
                when (ParamUtils.toDigitsInt(record.useStatus)) {
                    1 -> useList.add(record)
                    2 -> backList.add(record)
                }
            }

            // Both lists are passed even when empty.
            obtainedFragment.updateDeals(useList)
            spentFragment.updateDeals(backList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's disposables so loads still running are dropped with the screen.
        dealPresenter.disposables.clear()
    }

    inner class DealPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * The size of this array sets the page count. getItem returns obtainedFragment for
         * position 0 and spentFragment for every other position.
         */
        private val tabTitles: Array<String> = resources.getStringArray(R.array.account_asset)

        override fun getItem(position: Int): Fragment {
            var fragment = spentFragment
            if (position == 0)
                fragment = obtainedFragment
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as AssetFragment
            // FragmentPagerAdapter only calls getItem when the FragmentManager holds no fragment
            // for the page. Reassigning here by the same position mapping as getItem keeps both
            // fields pointing at the instances actually attached.
            if (position == 0) obtainedFragment = fragment else spentFragment = fragment
            return fragment
        }

        override fun getCount(): Int {
            // Two titles give two pages, at positions 0 and 1.
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Indexes straight into the titles, so the position must be below getCount.
            return tabTitles[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            // This value is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged treats each
            // page as removed and rebuilds it.
            return -2
        }
    }
}
