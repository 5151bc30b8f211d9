/*
 * Shows the blacklist management screen. onCreate installs a new BlacklistPresenter, bound to an
 * ImBlackListListener for this activity, as the static BlacklistPresenter.instance. It then sets
 * up a vertical RecyclerView with a BlacklistAdapter and requests the blacklist once through a
 * BlacklistObserver around that presenter. The list is fetched only in onCreate, not on resume,
 * and onDestroy clears the presenter's disposables. BlacklistListener declares the callbacks for a
 * loaded list, a removed contact and a failed load.
 */
package com.solrivex.beststar.activities.im

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import app.chat.adapter.BlacklistAdapter
import app.im.ImBlackListListener
import com.solrivex.beststar.modelnew.im.BlacklistContact
import app.net.RequestHelper
import app.net.RetrofitClient
import app.chat.BlacklistObserver
import app.chat.BlacklistPresenter
import app.util.ThemeConfig

class IMBlackList : AppCompatActivity() {
    lateinit var dealPresenter: BlacklistPresenter
    lateinit var dealAdapter: BlacklistAdapter

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_blacklist)

        findViewById<TextView>(R.id.tv_text).text =
            baseContext.resources.getText(R.string.blacklist_management)

        findViewById<View>(R.id.ll_back_bar).setOnClickListener {
            finish()
        }

        val blackListListener = ImBlackListListener(this)
        // This replaces the static instance before the read below, so the presenter read there
        // is the one bound to this activity's listener.
        BlacklistPresenter.instance = BlacklistPresenter(blackListListener)

        val blacklistList: RecyclerView = findViewById(R.id.rv_blacklist)
        blacklistList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dealAdapter = BlacklistAdapter(this)
        findViewById<RecyclerView>(R.id.rv_blacklist).adapter = dealAdapter

        // Read back from the static field instead of a local, so this field and any other reader
        // of BlacklistPresenter.instance share one object until something replaces it.
        dealPresenter = BlacklistPresenter.instance
        val observer = BlacklistObserver(dealPresenter)
        RequestHelper.execute(RetrofitClient.getApi(true).getBlackList(), observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        dealPresenter.disposables.clear()
    }

    interface BlacklistListener {
        fun onBlacklistLoaded(blacklist: ArrayList<BlacklistContact>)
        fun onContactRemoved(position: Int)
        fun onLoadFailed()
    }
}
