/*
 * Shows the message-center settings screen with a back button and a blacklist-management button.
 * Both use SettingClickAction, a listener that holds a mode and the host activity. Back finishes
 * the host. Manage opens IMBlackList unless AppUtils.isDoubleClick() reports a repeated tap.
 */
package com.solrivex.beststar.activities.im

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bocatsports.beta.R
import app.util.AppUtils
import app.util.ThemeConfig

class IMSetting : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_im_setting)

        val titleTv: TextView = findViewById(R.id.tv_text)
        val blacklistBtn: TextView = findViewById(R.id.tv_im_blacklist)

        titleTv.text = baseContext.resources.getText(R.string.msg_center_setting)

        findViewById<View>(R.id.ll_back_bar).setOnClickListener(
            SettingClickAction(SettingClickAction.MODE_BACK_BTN, this)
        )

        blacklistBtn.setOnClickListener(
            SettingClickAction(SettingClickAction.MODE_MANAGE_BLACKLIST_BTN, this)
        )
    }

    /**
     * Only the two modes in the companion object are handled; an instance built with any other
     * mode throws on every click.
     */
    class SettingClickAction(val mode: Int, val host: IMSetting) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (mode) {
                MODE_BACK_BTN -> host.finish()

                MODE_MANAGE_BLACKLIST_BTN -> {
                    if (!AppUtils.isDoubleClick()) {
                        val intent = Intent(host, IMBlackList::class.java)
                        host.startActivity(intent)
                    }
                }

                else -> throw NullPointerException()
            }
        }

        companion object {
            const val MODE_BACK_BTN = 0
            const val MODE_MANAGE_BLACKLIST_BTN = 1
        }

    }
}
