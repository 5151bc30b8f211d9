/*
 * Fills the base-URL and scheme fields of a server settings dialog from a preset name chosen in a
 * list. Several presets come in two spellings, a short key and a labelled one, and both spellings
 * of a pair write the same URL and scheme.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.EditText
import com.bocatsports.beta.R

class ApiPresetHelper {

    @JvmField
    var selectedIndex: Int = 0

    @JvmField
    var lastIndex: Int = 0

    @JvmField
    var enabled: Boolean = false

    @SuppressLint("SetTextI18n")
    fun applyServerPreset(preset: String, dialog: Dialog) {
        // The dialog must already contain et_baseUrl and et_appScheme as EditText views, or the
        // cast fails.
        val baseUrl = dialog.findViewById<View>(R.id.et_baseUrl) as EditText
        val scheme = dialog.findViewById<View>(R.id.et_appScheme) as EditText
        // Matching is exact and case-sensitive. A name with no branch changes neither field and
        // logs nothing.
        when (preset) {
            "smtv" -> {
                Log.d("APITESTCHECK", "山貓TV 正式")
                baseUrl.setText("https://site-b.example/")
                scheme.setText("smtv")
            }

            "smtvbeta" -> {
                Log.d("APITESTCHECK", "山貓TV Beta")
                baseUrl.setText("https://staging-b.example/")
                scheme.setText("smtvbeta")
            }

            "ldsportsbeta" -> {
                Log.d("APITESTCHECK", "樂動 Beta")
                baseUrl.setText("https://staging-c.example/")
                scheme.setText("ldsportsbeta")
            }
            "ldsports" -> {
                Log.d("APITESTCHECK", "樂動 正式")
                baseUrl.setText("https://www.site-c.example/")
                scheme.setText("ldsports")
            }
            "SMZB Alpha" -> {
                Log.d("APITESTCHECK", "SMZB Alpha")
                baseUrl.setText("https://staging-a.example/")
                scheme.setText("SMZB Alpha")
            }
            "SMZB Beta" -> {
                Log.d("APITESTCHECK", "SMZB Beta<")
                baseUrl.setText("https://staging-a.example/")
                scheme.setText("SMZB Beta")
            }
            "SMZB 正式" -> {
                Log.d("APITESTCHECK", "SMZB 正式")
                // Here the URL comes from the app.baseUrl system property, with a fixed address
                // used when the property is unset.
                baseUrl.setText(System.getProperty("app.baseUrl", "https://site-a.example"))
                scheme.setText("SMZB 正式")
            }

            "山貓TV 正式" -> {
                Log.d("APITESTCHECK", "山貓TV 正式")
                baseUrl.setText("https://site-b.example/")
                scheme.setText("smtv")
            }

            "山貓TV Beta" -> {
                Log.d("APITESTCHECK", "山貓TV Beta")
                baseUrl.setText("https://staging-b.example/")
                scheme.setText("smtvbeta")
            }
            "樂動 Beta" -> {
                Log.d("APITESTCHECK", "樂動 Beta")
                baseUrl.setText("https://staging-c.example/")
                scheme.setText("ldsportsbeta")
            }
            "樂動 正式" -> {
                Log.d("APITESTCHECK", "樂動 正式")
                baseUrl.setText("https://www.site-c.example/")
                scheme.setText("ldsports")
            }
        }
    }

    companion object {
        /**
         * Starts as null; nothing here assigns it.
         */
        var instance: ApiPresetHelper? = null
    }

}
