/*
 * Hosts WatchedFragment in the fl_watched_base container under a centred header title and a back
 * bar wired to a WatchedCloseListener. Views are looked up through getCachedView, which memoizes
 * findViewById results by id.
 */
package com.solrivex.beststar.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bocatsports.beta.R
import app.listeners.WatchedCloseListener
import app.library.ui.WatchedFragment
import app.util.ThemeConfig

class WatchedActivity : AppCompatActivity() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watched)
        supportActionBar?.hide()
        (getCachedView(R.id.tv_text) as TextView).text = getText(R.string.library_watched_title)
        (getCachedView(R.id.tv_text) as TextView).gravity = Gravity.CENTER
        (getCachedView(R.id.ll_back_bar) as CoordinatorLayout).setOnClickListener(WatchedCloseListener(this))
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val watchedFragment = WatchedFragment()
        // replace rather than add means that when the activity is recreated and the manager
        // restores the earlier fragment, it is swapped for a fresh one instead of two stacking.
        fragmentTransaction.replace(R.id.fl_watched_base, watchedFragment)
        // commit is asynchronous, so the fragment attaches after onCreate returns.
        fragmentTransaction.commit()
    }

    /**
     * Builds the map on first call and caches each findViewById result by id; null results are
     * looked up again on the next call.
     */
    fun getCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache?.get(id)
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
