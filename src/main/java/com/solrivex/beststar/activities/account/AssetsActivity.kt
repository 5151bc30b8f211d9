/*
 * Shows the user's asset record. AssetPresenter loads the data and calls back onAssetsLoaded,
 * which builds a header with the grouped total and an inline cash icon, then fills a sticky-header
 * list through AssetAdapter. Pull-to-refresh removes the previous header and reloads. The refresh
 * spinner is hidden after one second, whether or not the load has finished.
 */
package com.solrivex.beststar.activities.account

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.assets.AssetData
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import app.account.listeners.AssetsImageGetter
import app.account.listeners.AssetsScrollListener
import app.assets.adapter.AssetAdapter
import app.callback.account.AssetCallback
import app.presenter.user.AssetPresenter
import app.util.ParamUtils
import app.util.ImageHelper
import app.util.ThemeConfig

class AssetsActivity : AppCompatActivity(), AssetCallback {

    private lateinit var dealPresenter: AssetPresenter
    private lateinit var mainHeader: LinearLayout
    /**
     * These getters call findViewById on every access, so they only work after setContentView.
     */
    private val assets_refresh get() = findViewById<SwipeRefreshLayout>(R.id.assets_refresh)
    private val rl_pb_assets get() = findViewById<View>(R.id.rl_pb_assets)
    private val list_assets get() = findViewById<StickyListHeadersListView>(R.id.list_assets)

    /**
     * Looks the view up again on each call; nothing is stored.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        val lsList = findViewById<StickyListHeadersListView>(R.id.list_assets)
        // Each onAssetsLoaded inflates and adds a new header, so the old one is removed first to
        // keep refreshes from stacking headers. The isInitialized check covers a refresh made
        // before the first load has returned.
        if (::mainHeader.isInitialized) lsList.removeHeaderView(mainHeader)
        dealPresenter.loadAssets()

        // The indicator is turned off on a fixed 1000 ms delay, independent of when or whether the
        // presenter answers.
        Handler().postDelayed({
            if (assets_refresh.isRefreshing) {
                assets_refresh.isRefreshing = false
            }
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_assets)

        findViewById<TextView>(R.id.tv_text).text = getString(R.string.acc_assets_record)
        findViewById<View>(R.id.ll_back_bar).setOnClickListener { finish() }

        rl_pb_assets.visibility = View.GONE

        dealPresenter = AssetPresenter(this)
        dealPresenter.loadAssets()

        list_assets.setOnScrollListener(AssetsScrollListener(this))
        assets_refresh.setOnRefreshListener(refreshListener)
        assets_refresh.setColorSchemeColors(ImageHelper.getThemeColor(this, R.attr.mainAppColor))
    }

    override fun onAssetsLoaded(dealData: AssetData) {
        val moneyAmount = ParamUtils.formatGroupedInt(dealData.amount)
        mainHeader = layoutInflater.inflate(R.layout.account_list_header, null) as LinearLayout

        // The markup becomes label, image tag, space, then amount. The tag's src is the drawable's
        // numeric resource id as text, which Html.fromHtml hands to AssetsImageGetter as the image
        // source.
        val cashText = StringBuilder()
            .append(getString(R.string.account_assets))
            .append("<img src='${R.drawable.app_cash}'>")
            .append(" ")
            .append(moneyAmount).toString()

        mainHeader.findViewById<TextView>(R.id.tv_coin_amount).text = Html.fromHtml(cashText, AssetsImageGetter(this), null)

        list_assets.addHeaderView(mainHeader)

        // When the list is null, the new header is still added but the adapter is left as it was,
        // so any earlier rows stay.
        dealData.list?.let {
            list_assets.isDrawingListUnderStickyHeader = true
            list_assets.setAreHeadersSticky(true)
            list_assets.divider = null
            list_assets.adapter = AssetAdapter(this, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's disposables when the screen is destroyed, so loads still in
        // flight are dropped along with it.
        dealPresenter.disposables.clear()
    }
}
