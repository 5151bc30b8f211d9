/*
 * Builds the home screen as a ViewPager with one tab per deal type. After the view is created, a
 * HomePresenter gets a DealsListener. When the presenter reports a non-empty type list, the
 * listener attaches a TypeTabAdapter, links the tab layout to the pager and styles the last tab.
 * Each page's fragment is chosen from its position, the type's name and AppState flags. The
 * presenter's disposables are cleared in onDestroyView, so onViewCreated must have set controller
 * first.
 */
package app.home2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import app.deal.ui.ExchangeRedirectFragment
import app.deal.ui.ExchangeShopFragment
import app.home3.HomePresenter
import app.ui.base.BaseTabFragment
import app.util.AppConstants
import app.util.AppUtils
import app.util.AppState
import app.util.ImageHelper

import com.solrivex.beststar.modelnew.type.BasicType

import com.bocatsports.beta.R

class HomeTabsFragment : BaseTabFragment() {

  lateinit var controller: HomePresenter

  override fun getLayoutId(): Int {
    return R.layout.fragment_home_vp
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    // The listener captures this view, so loaded deals are bound to the pager of the view that
    // existed when the presenter was created.
    controller = HomePresenter(context, object : HomeTabsFragment.DealsListener{
      override fun onDealsLoaded(dealList: ArrayList<BasicType>) {
        // An empty list leaves the pager without an adapter and the tabs unlinked.
        if (dealList.isEmpty()) return
        try{
          val adapter = TypeTabAdapter(childFragmentManager, dealList)
          view.findViewById<ViewPager>(R.id.vp_home_base).adapter = adapter
          tabLayout!!.setupWithViewPager(view.findViewById<ViewPager>(R.id.vp_home_base))
          val linearLayout = tabLayout!!.getChildAt(0) as ViewGroup
          // Only the last tab is styled: with 4 deal types, child 3 of the tab strip gets the
          // padding, bold text and background, and child 1 of that tab is taken to be its
          // TextView.
          val tabView = linearLayout.getChildAt(dealList.size -1) as LinearLayout
          val textView = tabView.getChildAt(1) as TextView
          textView.setPadding(AppUtils.dpToPx(10),AppUtils.dpToPx(5),
            AppUtils.dpToPx(10),AppUtils.dpToPx(5))
          textView.setTypeface(textView.typeface, Typeface.BOLD)
          textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.solarGrey33))
          textView.setBackgroundResource(R.drawable.shop_tab_bg_default)
        }catch (e: Exception){
          e.printStackTrace()
        }

      }

    })
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    hideTitle()
    // The tab layout is shown here, before any deals arrive, and is filled only once onDealsLoaded
    // attaches the adapter.
    tabLayout!!.visibility = View.VISIBLE
    updateTabColors(true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Ties the presenter's work to the view's lifetime; controller is lateinit and set in
    // onViewCreated, so this relies on that having run.
    controller.disposables.clear()
  }

  override fun clearViewCache() {
  }

  interface DealsListener{
    fun onDealsLoaded(deals: ArrayList<BasicType>)
  }

  /**
   * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed, and the other
   * pages stay at STARTED.
   */
  inner class TypeTabAdapter(fm: FragmentManager, private val dataList:ArrayList<BasicType>)
    : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getItem(position: Int): Fragment {
      // Position 0 is always HomeMainFragment, whatever type dataList[0] holds; the shop type
      // opens ExchangeShopFragment when isSmzb is set and ExchangeRedirectFragment otherwise.
      return if (position == 0) {
        HomeMainFragment()
      } else  if (dataList[position].typeName == getString(R.string.shop)) {
        if (AppState.isSmzb) {
          context?.let {
            ImageHelper.logEvent(it,"product_shop","productShop")
          }
          ExchangeShopFragment()
        }else {
          ExchangeRedirectFragment()
        }
      } else  if (AppState.isSmzbSmtvOrKl99()) {
        val tabChildList = dataList[position].getChildren()
        DealTabsFragment(tabChildList)
      } else {
        val dealFragment = DealFragment()
        val typeId = dataList[position].typeId
        Bundle().apply {
          // The type id goes in through a string template, so an id of 12 is stored as "12", with
          // the page fixed at "1".
          putString(AppConstants.tabHostTypeIdKey, "$typeId")
          putString(AppConstants.tabHostPageKey, "1")
          dealFragment.arguments = this
        }
        dealFragment
      }

    }

    override fun getCount(): Int {
      return dataList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
      // These titles become the tab labels once setupWithViewPager links the tab layout to this
      // adapter.
      val typeName = dataList[position].getTypeName()
      return typeName
    }
  }
}
