/*
 * Shows the credit task screen as a tabbed pager of daily tasks, newbie tasks, referral and
 * attendance. The attendance tab is included only when AppConstants.dailyAttendanceDone is true.
 * onCreate applies the theme, gets the shared TaskViewModel, picks the starting tab from the
 * intent, reuses or creates the fragments and connects the pager to the tab bar. It then attaches
 * observers to six LiveData streams of the view model, all tied to this activity's lifecycle.
 * onDestroy clears the view model's disposables.
 */
package com.solrivex.beststar.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bocatsports.beta.R
import app.credit.ui.AttendanceFragment
import app.credit.ui.DailyTaskFragment
import app.credit.ui.ReferralFragment
import app.home4.TaskViewModel
import app.listeners.CreditTaskCloseListener
import app.listeners.DailyAttendanceObserver
import app.listeners.DailyAttendanceTextObserver
import app.listeners.ReferralObserver
import app.listeners.ReferralRegisterObserver
import app.match.adapter2.TabFragmentAdapter
import app.util.AppConstants
import app.util.ThemeConfig
import unnamed.TaskListObserver

class CreditTaskActivity : AppCompatActivity() {
    private var currentTabIndex: Int? = 0
    lateinit var dealVM: TaskViewModel
    lateinit var fgDailyTask: DailyTaskFragment
    lateinit var fgNewbieTask: DailyTaskFragment
    lateinit var fgDailyAttendance: AttendanceFragment
    lateinit var fgReferral: ReferralFragment
    /**
     * These getters call findViewById on every access instead of caching the view.
     */
    private val tv_text get() = findViewById<TextView>(R.id.tv_text)
    private val ll_back_bar get() = findViewById<View>(R.id.ll_back_bar)
    private val vp_task_pager get() = findViewById<ViewPager>(R.id.vp_task_pager)
    private val tab_task_type get() = findViewById<TabLayout>(R.id.tab_task_type)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so that the inflated
        // layout uses it.
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_task)
        supportActionBar?.hide()
        dealVM = ViewModelProviders.of(this).get(TaskViewModel::class.java)
        if (intent != null) {
            // getInt gives 0 when the key is missing, and null extras fall back to 0 as well.
            currentTabIndex = intent?.extras?.getInt(AppConstants.creditTaskPositionKey) ?: 0
        }
        tv_text.text = getText(R.string.credit_task)
        tv_text.gravity=Gravity.CENTER
        ll_back_bar.setOnClickListener(CreditTaskCloseListener(this))
        // After a re-creation the pager shows the fragments the system restored, so those are kept.
        val restored = supportFragmentManager.fragments
        // Daily and newbie tasks use the same fragment class, so restored instances are told apart
        // by taskType. The other two fragment classes each appear once, so the first match by
        // class is enough.
        fgDailyTask = restored.filterIsInstance<DailyTaskFragment>().find { it.taskType == AppConstants.dailyTaskKey } ?: DailyTaskFragment(dealVM, AppConstants.dailyTaskKey);
        fgNewbieTask = restored.filterIsInstance<DailyTaskFragment>().find { it.taskType == AppConstants.newbieTaskKey } ?: DailyTaskFragment(dealVM, AppConstants.newbieTaskKey);
        fgDailyAttendance = restored.filterIsInstance<AttendanceFragment>().firstOrNull() ?: AttendanceFragment(dealVM);
        fgReferral = restored.filterIsInstance<ReferralFragment>().firstOrNull() ?: ReferralFragment(dealVM);
        var tabhostDataAll = resources.getStringArray(R.array.tabhost_credit_task).toMutableList()
        var fragmentList = ArrayList<Fragment>().apply {
            add(fgDailyTask)
            add(fgNewbieTask)
            add(fgReferral)
            add(fgDailyAttendance)
        }

        if(!AppConstants.dailyAttendanceDone) {
            // Index 3 is the attendance title, matching the fragment order daily, newbie,
            // referral, attendance. Both lists drop the same tab and stay aligned.
            tabhostDataAll.removeAt(3)
            fragmentList.remove(fgDailyAttendance)
        }
        val tabAdapter = TabFragmentAdapter(supportFragmentManager, tabhostDataAll, fragmentList)
        vp_task_pager.adapter = tabAdapter
        // ViewPager clamps an index past the last tab. For example, asking for tab 3 while
        // attendance is hidden leaves three tabs, so the pager opens on tab 2.
        vp_task_pager.setCurrentItem(currentTabIndex!!)
        tab_task_type.setupWithViewPager(vp_task_pager)
        // The first argument, 0 or 1, pairs each observer with the daily or the newbie list.
        dealVM.dailyTaskLive.observe(this, TaskListObserver<Any>(0,this))
        dealVM.newbieTaskLive.observe(this, TaskListObserver<Any>(1, this))
        dealVM.attendanceLive.observe(this, DailyAttendanceObserver<Any>(this))
        dealVM.attendanceContentLive.observe(this, DailyAttendanceTextObserver<Any>(this))
        dealVM.referralDataLive.observe(this, ReferralRegisterObserver<Any>(this))
        dealVM.referralSetLive.observe(this, ReferralObserver<Any>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including re-creation after a configuration change, even
        // though the view model itself survives that re-creation.
        dealVM.disposables.clear()
    }
}
