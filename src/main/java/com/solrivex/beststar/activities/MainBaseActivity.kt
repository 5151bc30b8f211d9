/*
 * Hosts the main screen: a bottom bar of tab buttons whose taps restyle the bar, show or hide two
 * floating buttons and swap the fragment in frame_home_base. onCreate registers with EventBus and
 * starts analytics. It then routes a launch intent that carries a "type" extra and installs the
 * shared ListenerHolder. When logged in it requests account and contact data, and finally picks a
 * first tab through clickTab. clickTab, onBackPressed and onKeyUp all navigate by clicking a
 * button, so every path goes through tabClickListener and its guard on the shared
 * AppUtils.lastClickTime. A ToggleService event with flag set recreates the activity under the new
 * theme, and onResume may show a forced update dialog.
 */
package com.solrivex.beststar.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.baidu.mobstat.StatService
import com.bocatsports.beta.R
import com.google.android.material.appbar.AppBarLayout
import com.solrivex.beststar.view.fab.LdEventFab
import com.umeng.analytics.MobclickAgent

import app.dialog.AppUpdateDialog
import app.home2.HomeTabsFragment
import app.match.deal.view.HostListFragment
import app.match.deal.view.MatchFragment
import app.library.ui.CollectionLibraryFragment
import app.library.ui.SavedVideoFragment
import app.account.view.AccountFragment
import app.account.view.AccountFragment2
import app.account.view.AccountDetailFragment
import app.video.home.VideoHomeFragment
import app.presenter.AccountSubscriber
import app.presenter.ContactSubscriber
import app.presenter.ListenerHolder
import app.listeners.HomeActionListener
import app.net.RequestHelper
import app.net.RetrofitClient
import app.service.ToggleService
import app.util.ApiUrls
import app.util.AppState
import app.util.AppConstants
import app.util.ImOpenClickListener
import app.util.ImageHelper
import app.util.IntentHelper
import app.util.Prefs
import app.util.SessionManager
import app.util.ThemeConfig
import app.util.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainBaseActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val TAG = MainBaseActivity::class.java.simpleName

        /**
         * The most recently created instance; PushMessageReceiver reads it.
         */
        @JvmField
        var instance: MainBaseActivity? = null
        /**
         * Length of the window after a first back press on a home tab during which a second press
         * exits; the runnable posted in onBackPressed clears exitPending when it ends.
         */
        private const val BACK_PRESS_WINDOW_MS = 2000L
    }

    /**
     * Buttons in the order clickTab indexes them: 0 to 4 are tv_home_btn1 to tv_home_btn5 and 5 is
     * tv_home_collection, so clickTab(3) taps tv_home_btn4.
     */
    private val tabButtons = ArrayList<TextView>()
    /**
     * True from a first back press until BACK_PRESS_WINDOW_MS later; a back press while it is true
     * finishes every activity through ActivityStack.finishAll.
     */
    private var exitPending = false
    /**
     * Read by onBackPressed to choose between returning to tab 0 and the exit flow;
     * tabClickListener sets it to true after each tap it handles.
     */
    private var homeTabActive = true
    /**
     * Set in onCreate from ListenerHolder.instance and cleared in onDestroy, so onCreate must have
     * reached that point before onDestroy runs.
     */
    private lateinit var dealPresenter: ListenerHolder
    /**
     * Each view property below calls findViewById on every read instead of storing the view, so it
     * always reads the current content view.
     */
    private val ll_home_base_msg get() = findViewById<View>(R.id.ll_home_base_msg)
    private val tv_home_btn1 get() = findViewById<TextView>(R.id.tv_home_btn1)
    private val tv_home_btn2 get() = findViewById<TextView>(R.id.tv_home_btn2)
    private val tv_home_btn3 get() = findViewById<TextView>(R.id.tv_home_btn3)
    private val tv_home_btn4 get() = findViewById<TextView>(R.id.tv_home_btn4)
    private val tv_home_btn5 get() = findViewById<TextView>(R.id.tv_home_btn5)
    private val tv_home_collection get() = findViewById<TextView>(R.id.tv_home_collection)
    private val iv_home_base_msg get() = findViewById<ImageView>(R.id.iv_home_base_msg)
    private val frame_home_base get() = findViewById<View>(R.id.frame_home_base)
    private val fab_task_check get() = findViewById<View>(R.id.fab_task_check)
    private val ll_main_nav get() = findViewById<View>(R.id.ll_main_nav)
    private val fab_ld_event get() = findViewById<LdEventFab>(R.id.fab_ld_event)

    /**
     * Despite the name it calls findViewById on every call and returns null when the id is not in
     * the content view.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        // EventBus registration and setTheme happen before super.onCreate so the chosen theme is
        // in place before the layout is inflated.
        EventBus.getDefault().register(this)
        setTheme(ThemeConfig.getThemeIdOrLoad())

        super.onCreate(savedInstanceState)
        // Published before the layout is set; onDestroy clears it only while no newer instance has
        // replaced it.
        instance = this
        setContentView(R.layout.activity_main_base)

        // Looks up a PackageParser constructor by reflection and makes it accessible without
        // calling it; any failure, such as the class being absent, only prints the stack trace.
        try {
            val clazz = Class.forName("android.content.pm.PackageParser\$Package")
            val ctor = clazz.getDeclaredConstructor(String::class.java)
            ctor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Suppresses the hidden API warning dialog
        try {
            // Gets the current ActivityThread by reflection and sets its mHiddenApiWarningShown
            // field to true; if any step throws, the trace is printed and onCreate carries on.
            val cls = Class.forName("android.app.ActivityThread")
            val m = cls.getDeclaredMethod("currentActivityThread")
            m.isAccessible = true
            val activityThread = m.invoke(null)
            val mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Starts the statistics agent for this launch
        StatService.start(this)

        val appVersionName = AppUtils.getVersionName(this)
        // An empty name leaves the stored value unchanged.
        if (!TextUtils.isEmpty(appVersionName)) {
            StatService.setAppVersionName(this, appVersionName)
        }

        // Debug output of the statistics agent is switched on for every launch, whatever the
        // build.
        StatService.setDebugOn(true)

        // Launch routing by the "type" extra: "live" with tags "wzLink" opens iframe_url, "live"
        // with other non-null tags does nothing, and "live" without tags or "iframe" opens the
        // room from room_num. "video" opens video_id with 0, and any other type is ignored.
        val intent = getIntent()
        val type = intent.getStringExtra("type")
        if (type != null) {
            when (type) {
                "live" -> {
                    val tags = intent.getStringExtra("tags")
                    // The let block yields Unit, which is not null, so the run branch below is
                    // reached only when tags is null.
                    tags?.let {
                        if (it == "wzLink") {
                            val iframeUrl = intent.getStringExtra("iframe_url")
                            IntentHelper.openUrl(this, iframeUrl)
                        }
                    } ?: run {
                        val roomNum = intent.getStringExtra("room_num")
                        IntentHelper.openLiveRoomById(this, roomNum, "")
                    }
                }
                "iframe" -> {
                    val roomNum = intent.getStringExtra("room_num")
                    IntentHelper.openLiveRoomById(this, roomNum, "")
                }
                "video" -> {
                    val videoId = intent.getStringExtra("video_id")
                    IntentHelper.openVideo(this, videoId, 0)
                }
            }
        }

        ll_home_base_msg.setOnClickListener(ImOpenClickListener(this))

        // Prefixes "wss:" to AppConstants.liveRoomDmUrlKey, or to Prefs.getStoredValue() when that
        // key is empty, and stores the result as the pending URL.
        ApiUrls.pendingUrl = "wss:${if (AppConstants.liveRoomDmUrlKey.isEmpty())
            Prefs.getStoredValue() else AppConstants.liveRoomDmUrlKey}"

        // The add order fixes the indexes clickTab uses.
        tabButtons.add(tv_home_btn1)
        tabButtons.add(tv_home_btn2)
        tabButtons.add(tv_home_btn3)
        tabButtons.add(tv_home_btn4)
        tabButtons.add(tv_home_btn5)
        tabButtons.add(tv_home_collection)

        tv_home_btn1.setOnClickListener(tabClickListener)
        tv_home_btn2.setOnClickListener(tabClickListener)
        tv_home_btn3.setOnClickListener(tabClickListener)
        tv_home_btn4.setOnClickListener(tabClickListener)
        tv_home_btn5.setOnClickListener(tabClickListener)
        tv_home_collection.setOnClickListener(tabClickListener)

        // This only ever makes tv_home_btn5 visible; when neither flag is set it keeps the
        // visibility the layout gives it.
        if (AppState.videoTabEnabled || AppState.extraVideoTabEnabled) {
            tv_home_btn5.visibility = View.VISIBLE
        }   // Video Channel tab

        val listener = HomeActionListener(this)
        // One ListenerHolder is kept for the process. Each instance of this activity, e.g. after
        // recreate(), replaces it with one built around its own listener.
        ListenerHolder.instance = ListenerHolder(listener)
        dealPresenter = ListenerHolder.instance
        // Both requests are sent only when logged in, and their subscribers report to
        // dealPresenter, the holder just installed above.
        if (SessionManager.isLoggedIn()) RequestHelper.fetchAccount(AccountSubscriber(dealPresenter))
        if (SessionManager.isLoggedIn()) RequestHelper.execute(
            RetrofitClient.getApi(true).imContacts,
            ContactSubscriber(dealPresenter)
        )

        // When ThemeConfig.themeChanged is set, it is reset here and tab 3 (tv_home_btn4) opens;
        // otherwise tab 0 opens. The reset makes only the first creation after the flag was set
        // open tab 3.
        val notFromThemeChange = if (ThemeConfig.themeChanged) {
            ThemeConfig.themeChanged = false
            false
        } else {
            true
        }
        // clickTab passes through tabClickListener's 300 ms guard, so if AppUtils.lastClickTime
        // was set less than 300 ms ago no fragment is shown at all.
        if (notFromThemeChange) clickTab(0) else clickTab(3)

        iv_home_base_msg.visibility = if (!AppConstants.isChatOpen) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check is needed because onEvent may already have unregistered this instance before
        // recreate.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        if (instance === this) instance = null
        // Clears the disposables of the holder this instance created, whatever
        // ListenerHolder.instance holds by now.
        dealPresenter.disposables.clear()
    }

    /**
     * Each handled tap first gives all six buttons their disabled style. The branch for the tapped
     * view then styles it, sets both floating buttons, logs the tap, sets the container's scroll
     * behavior and chooses a fragment. A fragment of the right type already in the container is
     * reused; otherwise a new one is created.
     */
    var tabClickListener = object : View.OnClickListener {

        override fun onClick(v: View) {
            // Ignores a tap that follows the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val elapsed = currentTimeMillis - AppUtils.lastClickTime
            // Taps within 300 ms of the last recorded one return before any restyling or fragment
            // change. AppUtils.lastClickTime is shared, so a clickTab call inside that window is
            // dropped too. An elapsed time of zero or less is not treated as a double tap. For
            // example, with the last tap at 10 000 ms, a tap at 10 250 is ignored and one at 10
            // 300 goes through.
            if (0L < elapsed && elapsed < 300L) return
            AppUtils.lastClickTime = currentTimeMillis

            // tv_home_btn4 is styled separately below because its disabled icon depends on the
            // version check.
            tv_home_btn1.styleTab(R.drawable.ic_btn1_disable, R.attr.disabled_frame)
            tv_home_btn2.styleTab(R.drawable.ic_btn2_disable, R.attr.disabled_frame)
            tv_home_btn3.styleTab(R.drawable.ic_btn3_disable, R.attr.disabled_frame)
            tv_home_btn5.styleTab(R.drawable.ic_btn5_disable, R.attr.disabled_frame)
            tv_home_collection.styleTab(R.drawable.ic_btn_collection_disable, R.attr.disabled_frame)

            Log.d("UPDATE_VERSION", "MAIN hasNewVersion(): ${AppUtils.hasNewVersionByDigits()}")
            val disabledImg = if (AppUtils.hasNewVersionByDigits()) {
                R.drawable.ic_self_disabled_reddot
            } else {
                R.drawable.ic_btn4_disable
            }
            tv_home_btn4.styleTab(disabledImg, R.attr.disabled_frame)

            // ScrollingViewBehavior lays the container out under the app bar and scrolls it with
            // that bar; the tv_home_btn4 branch sets null so its content is laid out without that
            // link.
            val swRvParam = frame_home_base.layoutParams as CoordinatorLayout.LayoutParams
            // The fragment currently in the container, or null if none; each branch keeps it when
            // its type already matches.
            var fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.frame_home_base)
            when (v) {
                tv_home_btn1 -> {
                    tv_home_btn1.styleTab(R.drawable.ic_btn1, R.attr.active_frame)
                    fab_task_check.visibility = View.VISIBLE
                    setLdEventFabVisible(true)
                    ImageHelper.logEvent(this@MainBaseActivity, TAG, "Button1")
                    swRvParam.behavior = AppBarLayout.ScrollingViewBehavior()
                    // A new HomeTabsFragment is built when the current fragment is another type or
                    // its tabLayout has a tab other than the first selected. For example, with tab
                    // 2 selected a fresh one replaces it, and with tab 0 selected the current one
                    // is kept.
                    if (fragment !is HomeTabsFragment ||
                        (fragment.tabLayout != null && fragment.tabLayout!!.selectedTabPosition != 0)
                    ) {
                        fragment = HomeTabsFragment()
                    }
                }
                tv_home_btn2 -> {
                    tv_home_btn2.styleTab(R.drawable.ic_btn2, R.attr.active_frame)
                    fab_task_check.visibility = View.VISIBLE
                    setLdEventFabVisible(false)
                    ImageHelper.logEvent(this@MainBaseActivity, TAG, "Button2")
                    swRvParam.behavior = AppBarLayout.ScrollingViewBehavior()
                    if (fragment !is MatchFragment) {
                        fragment = MatchFragment()
                    }
                }
                tv_home_collection -> {
                    tv_home_collection.styleTab(R.drawable.ic_btn_collection, R.attr.active_frame)
                    fab_task_check.visibility = View.VISIBLE
                    setLdEventFabVisible(false)
                    swRvParam.behavior = AppBarLayout.ScrollingViewBehavior()
                    if (fragment !is CollectionLibraryFragment) {
                        fragment = CollectionLibraryFragment()
                    }
                }
                tv_home_btn3 -> {
                    // In the collection channel this branch gives tv_home_btn4, not tv_home_btn3,
                    // the active style.
                    if (AppState.isCollectionChannel) {
                        updateBtn4Style()
                    } else {
                        tv_home_btn3.styleTab(R.drawable.ic_btn3, R.attr.active_frame)
                    }
                    fab_task_check.visibility = View.GONE
                    setLdEventFabVisible(false)
                    ImageHelper.logEvent(this@MainBaseActivity, TAG, "Button3")
                    swRvParam.behavior = AppBarLayout.ScrollingViewBehavior()
                    if (fragment !is SavedVideoFragment) {
                        fragment = SavedVideoFragment()
                    }
                }
                tv_home_btn4 -> {
                    fab_task_check.visibility = View.GONE
                    setLdEventFabVisible(true)
                    updateBtn4Style()
                    ImageHelper.logEvent(this@MainBaseActivity, TAG, "Button4")
                    swRvParam.behavior = null
                    // isTaskChannel selects AccountFragment2; otherwise AccountFragment is used.
                    if (AppState.isTaskChannel) {
                        if (fragment !is AccountFragment2) {
                            fragment = AccountFragment2()
                        }
                    } else {
                        if (fragment !is AccountFragment) {
                            fragment = AccountFragment()
                        }
                    }
                }
                tv_home_btn5 -> {
                    fab_task_check.visibility = View.GONE
                    setLdEventFabVisible(false)
                    tv_home_btn5.styleTab(R.drawable.ic_btn5, R.attr.active_frame)
                    ImageHelper.logEvent(this@MainBaseActivity, TAG, "Button5")
                    swRvParam.behavior = AppBarLayout.ScrollingViewBehavior()
                    if (fragment !is VideoHomeFragment) {
                        fragment = VideoHomeFragment()
                        val h = ll_main_nav.height
                    }
                }
                else -> {
                    fab_task_check.visibility = View.VISIBLE
                    setLdEventFabVisible(true)
                    tv_home_btn1.styleTab(R.drawable.ic_btn1, R.color.colorAccent)
                    ImageHelper.logEvent(this@MainBaseActivity, TAG, "Other")
                    swRvParam.behavior = AppBarLayout.ScrollingViewBehavior()
                    if (fragment !is HomeTabsFragment) {
                        fragment = HomeTabsFragment()
                    }
                }
            }

            // These run after the branch and override it: outside the task channel the check
            // button is hidden whatever tab was tapped, and in the collection channel tv_home_btn3
            // gives way to tv_home_collection on every tap.
            if (!AppState.isTaskChannel) {
                fab_task_check.visibility = View.GONE
            }

            if (AppState.isCollectionChannel) {
                tv_home_btn3.visibility = View.GONE
                tv_home_collection.visibility = View.VISIBLE
            }

            homeTabActive = true
            // Called on every handled tap, including a tap on the tab already shown.
            showFragment(fragment)
        }
    }

    @SuppressLint("RestrictedApi")
    fun setLdEventFabVisible(isVisible: Boolean) {

        // The FAB is shown only when the caller asks for it and isLdsports is set. In every
        // other case it is GONE.
        if (isVisible && AppState.isLdsports) {
            fab_ld_event.visibility = View.VISIBLE
            // The button starts fully transparent while loadLdEvent runs; nothing in this class
            // raises the alpha again.
            fab_ld_event.setAlpha(0f)
            fab_ld_event.loadLdEvent()
        } else {
            fab_ld_event.visibility = View.GONE
        }
    }

    /**
     * fragment must not be null, or the !! throws; tabClickListener always passes one. commit
     * schedules the replace rather than running it at once.
     */
    fun showFragment(fragment: Fragment?) {

        val fm = supportFragmentManager
        fm.beginTransaction()
            .replace(R.id.frame_home_base, fragment!!)
            .commit()
    }

    @SuppressLint("RestrictedApi")
    fun showTaskCheckFab() {

        // Only ever shows the button; hiding it is left to tabClickListener.
        if (AppState.isTaskChannel) {
            fab_task_check.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {

        // For example, a first press at time t shows the toast and sets exitPending. A second
        // press before t + 2000 ms finishes every activity; after that the posted runnable clears
        // the flag, and the next press starts over.
        if (!homeTabActive) {
            clickTab(0)
        } else {
            if (exitPending) {
                ActivityStack.finishAll()
            } else {
                Toast.makeText(baseContext, R.string.exitAppTitle, Toast.LENGTH_SHORT).show()
                exitPending = true

                // Handler() uses the looper of the calling thread, the main thread here, and the
                // runnable keeps a reference to this activity until it runs.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        this@MainBaseActivity.exitPending = false
                    }
                }, BACK_PRESS_WINDOW_MS)
            }
        }
    }

    interface ActionCallback {
        fun onDone()
        fun onChanged(changed: Boolean)
    }

    /**
     * Returns true without inflating anything, so the options menu is empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The back key is handled on key up by the type of the last fragment in fm.fragments.
     * HostListFragment goes to tab 1, AccountDetailFragment to tab 3, and anything else to
     * onBackPressed. The lookup needs at least one added fragment, and the back key always returns
     * true.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val fm = supportFragmentManager
            val fragments = fm.fragments
            val fragment = fragments[fragments.size - 1]
            if (fragment is HostListFragment) {
                clickTab(1)
                return true
            } else if (fragment is AccountDetailFragment) {
                clickTab(3)
                return true
            } else {
                onBackPressed()
                return true
            }
        } else {
            // Other keys are passed to super, but false is returned whatever super reports.
            super.onKeyUp(keyCode, event)
            return false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // action_settings is consumed without any action.
        return if (item.itemId == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * pos must be 0 to 5 in tabButtons order, or the list access throws. performClick runs
     * tabClickListener, including its 300 ms guard.
     */
    fun clickTab(pos: Int) {
        tabButtons[pos].performClick()
    }

    fun updateBtn4Style() {

        // The active icon carries a red dot when hasNewVersionByDigits reports a newer version.
        val normalImg = if (AppUtils.hasNewVersionByDigits()) {
            R.drawable.ic_self_active_reddot
        } else {
            R.drawable.ic_btn4
        }

        tv_home_btn4.styleTab(normalImg, R.attr.active_frame)
    }

    /**
     * Puts tvImg as the top compound drawable and resolves tvColor through
     * ImageHelper.getThemeColor as the text color.
     */
    fun TextView.styleTab(tvImg: Int, tvColor: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(0, tvImg, 0, 0)
        this.setTextColor(ImageHelper.getThemeColor(this@MainBaseActivity, tvColor))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(themeService: ToggleService) {
        if (themeService.flag) {
            setTheme(ThemeConfig.getThemeIdOrLoad())
            recreate()
            EventBus.getDefault().unregister(this)
        }
    }

    /**  Stat functions start */
    override fun onPause() {

        super.onPause()
        StatService.onPause(this)
        MobclickAgent.onPause(this)
    }

    override fun onResume() {

        super.onResume()
        StatService.onResume(this)
        MobclickAgent.onResume(this)

        // The account is fetched again on resume only when the CSRF token is empty and the user is
        // logged in.
        if (Prefs.getCsrfToken().isEmpty()) {
            if (SessionManager.isLoggedIn()) {
                RequestHelper.fetchAccount(AccountSubscriber(dealPresenter))
            }
        }

        Log.d("UPDATE_VERSION", "Tools.isForceUpdate(): ${AppUtils.hasNewVersionByParts()}")
        // The update dialog is shown on every resume while hasNewVersionByParts is true. onResume
        // runs on the main thread, so runOnUiThread runs the block at once.
        if (AppUtils.hasNewVersionByParts()) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    AppUpdateDialog(this@MainBaseActivity, true).show()
                }
            })
        }
    }
    /**  Stat functions end */
}
