/*
 * When the bound view is clicked, it asks the fragment's host MainBaseActivity to switch to tab 1.
 */
package app.home2

import android.view.View
import com.solrivex.beststar.activities.MainBaseActivity

class HomeTabClickListener(private val homeFragment: HomeMainFragment) :View.OnClickListener {
  override fun onClick(view: View?) {
    val mActivity = homeFragment.activity as MainBaseActivity
    mActivity.clickTab(1)
  }
}
