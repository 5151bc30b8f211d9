/*
 * Base for fragments shown inside a host CoordinatorLayout that holds the toolbar, the title text,
 * the tab layout and the app bar. onCreateView finds these host views through the container's
 * parent, resets the app bar offset, sets toolbar scroll flags and visibility, then inflates
 * getLayoutId and passes the view to the subclass's initViews. Because the defaults are applied
 * before initViews, a subclass can override them there with hideToolbar or hideTitle.
 * updateTabColors switches the shared tab layout between two colour schemes, and onResume and
 * onPause report page start and end to StatService and MobclickAgent.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.baidu.mobstat.StatService
import app.util.AppState
import app.util.ImageHelper
import com.bocatsports.beta.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent

abstract class BaseTabFragment : Fragment() {
    /**
     * toolbarMain and tvBaseTitle are set in onCreateView; hideToolbar, hideTitle or
     * clearToolbarScrollFlags called earlier throw UninitializedPropertyAccessException.
     */
    lateinit var toolbarMain: Toolbar
    var actionBar: ActionBar? = null
    lateinit var tvBaseTitle: TextView
    /**
     * The tab layout is found in the host's view tree, not in this fragment's own layout.
     */
    @JvmField var tabLayout: TabLayout? = null
    @JvmField
    var rootView: View? = null

    /**
     * Setting the flags to 0 undoes the value set in onCreateView, so the toolbar stops scrolling
     * with the content.
     */
    fun clearToolbarScrollFlags() {
        val params = toolbarMain.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
    }

    /**
     * Special colours apply only when both isSpecialLayout and AppState.isSpecialChannel() are
     * true; each such call adds another TabSelectionListener. Any other call restores default
     * colours and clears every tab-selected listener on the layout, including ones added
     * elsewhere.
     */
    fun updateTabColors(isSpecialLayout: Boolean) {
        val context = requireContext()
        if (isSpecialLayout && AppState.isSpecialChannel()) {
            tabLayout!!.setTabTextColors(
                ContextCompat.getColorStateList(context, R.color.tab_special_selector)
            )
            tabLayout!!.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.solarNull))
            tabLayout!!.addOnTabSelectedListener(TabSelectionListener(this))
        } else {
            tabLayout!!.setTabTextColors(
                ContextCompat.getColorStateList(context, R.color.tab_default_selector)
            )
            tabLayout!!.setSelectedTabIndicatorColor(
                ImageHelper.getThemeColor(context, R.attr.home_tab_selected)
            )
            tabLayout!!.clearOnTabSelectedListeners()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null view skips the registration.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(HeightMeasureListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires a non-null container whose parent is the CoordinatorLayout holding these views.
        // The cast at the app bar lookup throws ClassCastException if that parent is of another
        // type.
        val coordinatorLayout = container!!.parent as ViewGroup
        toolbarMain = coordinatorLayout.findViewById(R.id.toolbar_main_base)
        actionBar = (activity as AppCompatActivity).supportActionBar
        tvBaseTitle = (container.parent as ViewGroup).findViewById(R.id.tv_base_title)
        tabLayout = (container.parent as ViewGroup).findViewById(R.id.tab_main_base)
        tabLayout!!.tabRippleColor = null
        hideToolbar()

        val appBarLayout = (container.parent as CoordinatorLayout).findViewById<AppBarLayout>(R.id.appBar_layout)
        val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        behavior?.let {
            // Resets any scroll offset the app bar kept, so the new content starts with the app
            // bar at its top position.
            it.setTopAndBottomOffset(0)
        }

        val params = toolbarMain.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 5
        // hideToolbar above left the toolbar GONE; it is made VISIBLE again here while the action
        // bar stays hidden.
        tabLayout!!.visibility = View.GONE
        toolbarMain.visibility = View.VISIBLE

        // attachToRoot is false because the Fragment attaches the returned view itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        initViews(view, savedInstanceState)
        // Set only after initViews returns, so rootView is still null during initViews.
        rootView = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

    open fun initData() {}

    open fun clearViewCache() {}

    fun hideToolbar() {
        toolbarMain.visibility = View.GONE
        // actionBar!! throws if the host activity has no support action bar.
        actionBar!!.hide()
    }

    fun hideTitle() {
        tvBaseTitle.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Locking on the StatService class serialises this call with other code holding the same
        // lock.
        synchronized(StatService::class.java) {
            StatService.onPause(activity)
        }
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        StatService.onResume(activity)
        // The page name is the runtime subclass's simple name, matching the one onPause passes to
        // onPageEnd.
        MobclickAgent.onPageStart(javaClass.simpleName)
    }
}
