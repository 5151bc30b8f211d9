/*
 * Shows one channel's screen, with a toolbar titled by the nickname passed in the intent and
 * content loaded through the ChannelPresenter that getInstance() returns. onDestroy clears that
 * presenter's disposables and sets its infoView and programView fields to null.
 */
package com.solrivex.beststar.activities.channel

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bocatsports.beta.R
import app.presenter.channel.ChannelPresenter
import app.util.AppConstants
import app.util.ThemeConfig

class ChannelActivity : AppCompatActivity() {
    lateinit var channelController: ChannelPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_new)
        channelController = ChannelPresenter.getInstance()
        val channelNickName: String = intent.getStringExtra(AppConstants.channelNicknameKey)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_channel)
        // The toolbar becomes the action bar with its home-up arrow enabled. onOptionsItemSelected
        // finishes the activity for any item, including that arrow.
        delegate.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(channelNickName)

        channelController.loadChannelInfo(this, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        channelController.disposables.clear()
        channelController.infoView = null
        channelController.programView = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
