/*
 * Shows the about screen. The two legal rows and the recruit row each open WebViewActivity with a
 * fixed URL and a title string. The back bar and description text get AboutActivityClickListener
 * instances: mode 0 finishes the screen, and mode 1 counts taps toward the API settings dialog. A
 * shared clicked flag, cleared in onCreate and onResume, lets only one link launch per visit to
 * the screen.
 */
package com.solrivex.beststar.activities.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bocatsports.beta.R
import com.solrivex.beststar.activities.WebViewActivity
import app.util.AppConstants
import app.util.AppUtils
import app.util.AppState
import app.util.IntentHelper
import app.util.ThemeConfig

class AboutActivity : Activity() {
    /**
     * Null until onCreate. The listener dereferences it with !!, so it must be set before any row
     * can be tapped.
     */
    var clicked: Boolean? = null
    private val clickListener = object : View.OnClickListener {

        override fun onClick(v: View) {
            // After the first handled tap, every later tap is ignored until onResume clears the
            // flag, so a fast double tap cannot open two pages.
            if (clicked!!) return
            clicked = true

            when (v.id) {
                R.id.tv_about_law1 -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra(AppConstants.webViewUrlKey, "https://portal.example//forApp/user_protocol.html")
                    intent.putExtra(AppConstants.webViewTitleKey, getString(R.string.web_title_law1))
                    startActivity(intent)
                }
                R.id.tv_about_law2 -> {
                    intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra(AppConstants.webViewUrlKey, "https://portal.example//forApp/user_privacy.html")
                    intent.putExtra(AppConstants.webViewTitleKey, getString(R.string.web_title_law2))
                    startActivity(intent)
                }
                R.id.tv_customer_service -> {
                    if (AppUtils.isDoubleClick())
                        return

                    IntentHelper.openUrl(this@AboutActivity, getString(R.string.customer_service_link))
                }
                R.id.tv_recruit -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra(AppConstants.webViewUrlKey, "https://portal.example//forApp/anchorRecruit")
                    intent.putExtra(AppConstants.webViewTitleKey, getString(R.string.personal_recruit))
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * AboutActivityClickListener reads this field and casts it to AboutActivity to host its
     * dialog, so it has to be assigned in onCreate before the listeners are attached.
     */
    var activity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        activity = this
        clicked = false

        // The recruit row, contact info and divider are made visible and wired only when both
        // AppState flags are false. Otherwise they keep the layout's visibility, and the recruit
        // row gets no listener.
        if (!AppState.isPinqiu && !AppState.isHqzb) {
            findViewById<TextView>(R.id.tv_contact_info).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_recruit).visibility = View.VISIBLE
            findViewById<View>(R.id.view_recruit_divider).visibility = View.VISIBLE
            findViewById<View>(R.id.tv_recruit).setOnClickListener(clickListener)
        }

        findViewById<TextView>(R.id.tv_text).setText(R.string.app_about)

        findViewById<View>(R.id.ll_back_bar).setOnClickListener(AboutActivityClickListener(0, this))
        findViewById<TextView>(R.id.tv_about_description).setOnClickListener(AboutActivityClickListener(1, this))
        findViewById<View>(R.id.tv_about_law1).setOnClickListener(clickListener)
        findViewById<View>(R.id.tv_about_law2).setOnClickListener(clickListener)
    }


    override fun onResume() {
        super.onResume()
        // Returning from a launched page re-arms the link rows.
        clicked = false
    }

}
