package com.solrivex.beststar.activities.account

import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.bocatsports.beta.R
import app.util.ApiPresetHelper
import app.util.ApiPresetSpinnerListener
import app.util.ApiUrls
import app.util.AppState
import app.util.ToggleDismissClickListener
import unnamed.ApiSettingsClickListener

/**
 * Mode 0 finishes the owner and mode 1 runs the tap counter. Any other mode throws. The owner must
 * be an AboutActivity, or the casts fail.
 */
class AboutActivityClickListener(
    private val mode: Int,
    private val owner: Any
): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> (owner as AboutActivity).finish()
            1 -> apiLogic()
            else -> throw NullPointerException()
        }
    }

    /**
     * Every tap adds one to lastIndex. The dialog opens only when selectedIndex is already
     * at least 5. For example, with selectedIndex at 5, the 7th description tap opens it. Because
     * neither count is lowered here, each later tap also passes the check.
     */
    private fun apiLogic() {
        // The shared helper is created lazily on the first tap.
        if (ApiPresetHelper.instance == null)
            ApiPresetHelper.instance = ApiPresetHelper()

        ApiPresetHelper.instance!!.lastIndex += 1
        Log.d("TIMERCHECK", "descriptionCount: ${ApiPresetHelper.instance!!.lastIndex}")

        if (ApiPresetHelper.instance == null)
            ApiPresetHelper.instance = ApiPresetHelper()

        // The API settings dialog only opens once both tap counters reach their thresholds
        if (ApiPresetHelper.instance!!.selectedIndex >= 5
            && ApiPresetHelper.instance!!.lastIndex >= 7) {

            if (ApiPresetHelper.instance == null)
                ApiPresetHelper.instance = ApiPresetHelper()

            val helper = ApiPresetHelper.instance!!
            // This relies on AboutActivity.activity having been set in onCreate.
            val activity = (owner as AboutActivity).activity as AboutActivity
            // enabled keeps further taps from stacking a second dialog while one is up.
            if (!helper.enabled) {
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Back and outside touches do not close the dialog. Only its buttons and the close
                // icon do.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.custom_dialog)
                val spinner: Spinner = dialog.findViewById(R.id.spAppName)
                val adapter = ArrayAdapter.createFromResource(activity, R.array.appNames,
                    android.R.layout.simple_spinner_item)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner.adapter = adapter
                spinner.onItemSelectedListener = ApiPresetSpinnerListener(helper, dialog)
                val appArray: Array<String> = activity.resources.getStringArray(R.array.appSchemes)
                Log.d("APITESTCHECK", ": ${appArray.indexOf(AppState.APP_FLAVOR)}, ${AppState.APP_FLAVOR}")
                spinner.setSelection(appArray.indexOf(AppState.APP_FLAVOR))

                val btnYes = dialog.findViewById<View>(R.id.btn_yes) as Button
                val btnNo = dialog.findViewById<View>(R.id.btn_no) as TextView
                val imgClose = dialog.findViewById<View>(R.id.img_close) as ImageView
                val etBaseUrl = dialog.findViewById<View>(R.id.et_baseUrl) as EditText
                val etDmUrl = dialog.findViewById<View>(R.id.et_dmUrl) as EditText
                val etAppScheme = dialog.findViewById<View>(R.id.et_appScheme) as EditText

                // The confirm listener gets the activity, and the cancel listener gets the scheme
                // field instead.
                btnYes.setOnClickListener(ApiSettingsClickListener(0, helper, activity, etBaseUrl, etDmUrl, dialog))
                btnNo.setOnClickListener(ApiSettingsClickListener(1, helper, etBaseUrl, etDmUrl, etAppScheme, dialog))
                imgClose.setOnClickListener(ToggleDismissClickListener(helper, dialog))

                Log.d("APITESTCHECK", "Setting.DM_URL: ${ApiUrls.pendingUrl}")
                val appScheme: String = AppState.APP_FLAVOR
                helper.applyServerPreset(appScheme, dialog)
                // This is set after applyServerPreset, so the field shows ApiUrls.pendingUrl whatever
                // applyServerPreset wrote there.
                etDmUrl.setText(ApiUrls.pendingUrl)
                dialog.show()
                // Inside this branch enabled was false, so the toggle always leaves it true.
                helper.enabled = !helper.enabled
            }
        }
    }
}
