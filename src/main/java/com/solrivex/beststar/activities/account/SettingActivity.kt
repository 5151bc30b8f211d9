/*
 * Builds the settings screen in one of two data-bound layouts, chosen by AppState.isV2Layout(),
 * and fills in an update marker, a theme switch (v2 only) and the version label. Shared code then
 * takes the version view and the about and version rows from whichever binding was assigned, so
 * isV2Layout() must give the same answer both times onCreate reads it. Both rows use
 * clickListener, which dispatches on the clicked view's id: the about row opens AboutActivity, and
 * the version row counts taps on the shared ApiPresetHelper and may show the update dialog.
 */
package com.solrivex.beststar.activities.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bocatsports.beta.R
import app.databinding.AbstractAboutBinding
import app.databinding.AbstractSettingsBinding
import app.dialog.AppUpdateDialog
import app.account.listeners.ThemeSwitchListener
import app.util.ApiPresetHelper
import app.util.AppUtils
import app.util.AppState
import app.util.AppConstants
import app.util.ResetTimerTask
import app.util.ThemeConfig
import java.util.Timer

class SettingActivity : Activity() {
    /**
     * Only one of the two bindings is ever assigned, depending on AppState.isV2Layout();
     * reading the other throws UninitializedPropertyAccessException.
     */
    lateinit var dataBindV1: AbstractAboutBinding
    lateinit var dataBindV2: AbstractSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any layout is inflated, so the
        // inflated views use it.
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)

        var v2 = false
        if (AppState.isV2Layout()) {
            v2 = true
            dataBindV2 = DataBindingUtil.setContentView(this, R.layout.activity_account_setting_v2)
            // 新版本显示更新提示
            dataBindV2.ivUpdateDot.visibility = if (AppUtils.hasNewVersionByDigits()) View.VISIBLE else View.INVISIBLE
            // The switch is checked for every theme except DarkCustomTheme. isChecked is set
            // before the listener is attached, so this initial state does not reach
            // ThemeSwitchListener.
            dataBindV2.switchColor.isChecked = ThemeConfig.themeId != R.style.DarkCustomTheme
            Log.d("THEMECHECKER", "ENABLED: ${dataBindV2.switchColor.isEnabled}")
            Log.d("THEMECHECKER", "isChecked: ${ThemeConfig.themeId != R.style.DarkCustomTheme}")
            dataBindV2.switchColor.setOnCheckedChangeListener(ThemeSwitchListener(this))
        }

        if (!v2) {
            dataBindV1 = DataBindingUtil.setContentView(this, R.layout.activity_account_setting)
            if (AppUtils.hasNewVersionByDigits()) {
                dataBindV1.tvVersionDisplay.setBackgroundResource(R.drawable.account_setting_update_bg)
                dataBindV1.tvVersionDisplay.text = AppConstants.androidAppVersionKey
            } else dataBindV1.tvVersionDisplay.background = null
        }


        // tv_text and ll_back_bar are looked up by id instead of through a binding, so both
        // layouts must contain views with these ids.
        findViewById<TextView>(R.id.tv_text).setText(R.string.setting)
        findViewById<View>(R.id.ll_back_bar).setOnClickListener { finish() }

        val versionTv: TextView
        val appAboutView: LinearLayout
        val appVersionView: LinearLayout
        if (AppState.isV2Layout()) {
            versionTv = dataBindV2.tvVersionDisplay
            appAboutView = dataBindV2.llAppAbout
            appVersionView = dataBindV2.llAppVersion
        } else {
            versionTv = dataBindV1.tvVersionDisplay
            appAboutView = dataBindV1.llAppAbout
            appVersionView = dataBindV1.llAppVersion
        }

        // This runs after both branches, so it replaces any text set on the version view above,
        // including AppConstants.androidAppVersionKey.
        versionTv.text = "1.31.0"
        appAboutView.setOnClickListener(clickListener)
        appVersionView.setOnClickListener(clickListener)

    }

    override fun onResume() {
        super.onResume()

    }

    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.ll_app_about -> {
                if (AppUtils.isDoubleClick()) return@OnClickListener

                val intent = Intent(this@SettingActivity, AboutActivity::class.java)
                startActivity(intent)
            }

            R.id.ll_app_version -> {
                Log.d("TIMERCHECK", "ONCLICK")
                if (ApiPresetHelper.instance == null)
                    ApiPresetHelper.instance = ApiPresetHelper()
                val d = ApiPresetHelper.instance!!
                // Each tap on the version row raises selectedIndex on the shared instance. Only
                // the tap that brings it to exactly 1 schedules ResetTimerTask with that instance
                // on a new Timer, 8 * 1000 = 8000 ms later.
                d.selectedIndex++
                Log.d("TIMERCHECK", "settingCount: ${d.selectedIndex}")
                if (d.selectedIndex == 1) {
                    Log.d("TIMERCHECK", "startTimer")
                    Timer().schedule(ResetTimerTask(d), 8 * 1000L)
                }

                // The tap is counted before the double-click check, so taps rejected here still
                // raise selectedIndex; only the update dialog is gated by it.
                if (AppUtils.isDoubleClick()) return@OnClickListener
                if (AppUtils.hasNewVersionByDigits()) {
                    AppUpdateDialog(this@SettingActivity, false).show()
                }
            }
        }
    }
}
