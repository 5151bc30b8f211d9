/*
 * Restyles tab titles on selection for tab layouts that BaseTabFragment.updateTabColors puts in
 * its special scheme. Each callback reaches into the TabLayout's child views to find the tab's
 * title TextView. The tab whose text equals the shop string is selected bold, grey and with the
 * default shop background, and unselected at 20dp, normal, in the theme's mainAppColor and with
 * the pressed background. Other tabs turn normal when selected and bold when unselected.
 */
package app.ui.base

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ImageHelper
import com.bocatsports.beta.R
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: BaseTabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // the tab layout's first child holds one view per tab, whose second child is the title
        val tabStrip = fragment.tabLayout!!.getChildAt(0) as ViewGroup
        // tab!! throws on a null tab; a tab view that is not a LinearLayout throws
        // ClassCastException.
        val tabView = tabStrip.getChildAt(tab!!.position) as LinearLayout
        val tabText = tabView.getChildAt(1) as TextView
        // A detached fragment has a null context, so the comparison is false and the tab takes the
        // non-shop branch; tab.text!! throws for a tab without text.
        if (tab.text!! == fragment.context?.resources?.getString(R.string.shop)) {
            tabText.setTypeface(tabText.typeface, Typeface.BOLD)
            tabText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.solarGrey33))
            tabText.setBackgroundResource(R.drawable.shop_tab_bg_default)
        } else {
            tabText.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabStrip = fragment.tabLayout!!.getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(tab!!.position) as LinearLayout
        val tabText = tabView.getChildAt(1) as TextView
        if (tab.text!! == fragment.context?.resources?.getString(R.string.shop)) {
            // The 20dp size is set only here and never reset on selection, so it stays after the
            // first unselect.
            tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            tabText.setTypeface(null, Typeface.NORMAL)
            tabText.setTextColor(ImageHelper.getThemeColor(fragment.requireContext(), R.attr.mainAppColor))
            tabText.setBackgroundResource(R.drawable.shop_tab_bg_pressed)
        } else {
            tabText.setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Reselecting a tab leaves its styling unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
