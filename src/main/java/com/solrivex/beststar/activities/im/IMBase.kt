/*
 * Shows the message-center contact list. onCreate sets up the title, a back button and a settings
 * button, a vertical RecyclerView with an ImContactAdapter, and a ContactsPresenter wrapping an
 * ImBaseDealListener for this activity. Every onResume requests the IM contacts from the API
 * through a ContactsObserver built around that presenter, so the list is fetched again whenever
 * the screen returns to the foreground. onDestroy clears the presenter's disposables.
 */
package com.solrivex.beststar.activities.im

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import app.chat.adapter.ImContactAdapter
import app.im.ImBaseDealListener
import com.solrivex.beststar.modelnew.im.contact.IMContact
import app.net.RequestHelper
import app.net.RetrofitClient
import app.chat.ContactsObserver
import app.chat.ContactsPresenter
import app.util.ThemeConfig
import unnamed.SettingsClickListener

class IMBase : AppCompatActivity() {
    /**
     * Assigned in onCreate, which Android runs before onResume, so the observer built in onResume
     * can read it.
     */
    lateinit var dealPresenter: ContactsPresenter
    lateinit var dealAdapter: ImContactAdapter

    /**
     * Delegates straight to findViewById and keeps no cache of its own.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_base)

        findViewById<TextView>(R.id.tv_text).text =
            baseContext.resources.getString(R.string.msg_center)

        val imgSetting: ImageView = findViewById(R.id.img_setting)
        imgSetting.visibility = View.VISIBLE

        // mode 0: back button, mode 1: settings button
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(
            SettingsClickListener(
                0,
                this
            )
        )
        imgSetting.setOnClickListener(
            SettingsClickListener(
                1,
                this
            )
        )

        val dealList: RecyclerView = findViewById(R.id.rv_im_contacts)
        dealList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dealAdapter = ImContactAdapter(this)
        // Looks up the same rv_im_contacts view again, so the adapter goes on the list that
        // already has the layout manager.
        findViewById<RecyclerView>(R.id.rv_im_contacts).adapter = dealAdapter

        val imBaseDealListener = ImBaseDealListener(this)
        dealPresenter = ContactsPresenter(imBaseDealListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        dealPresenter.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        val observer = ContactsObserver(dealPresenter)
        RequestHelper.execute(RetrofitClient.getApi(true).getIMContacts(), observer)
    }

    interface ContactsListener {
        fun onContactsLoaded(contacts: ArrayList<IMContact>)
    }
}
