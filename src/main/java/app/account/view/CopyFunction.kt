/*
 * Copies the app_scheme string, then "_", then Prefs.getUuid() to the clipboard under the label
 * AppEventCopy and shows the copy_success toast. It does nothing when the receiver's
 * navigateToLoginIfNeeded returns true.
 */
package app.account.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.util.Prefs
import com.bocatsports.beta.R
import com.solrivex.beststar.MyApp

class CopyFunction(private val receiver: AccountFragment2) : () -> Unit {
    override fun invoke() {
        if (receiver.navigateToLoginIfNeeded()) return
        // context!! throws if the receiver fragment is detached.
        val clipboardManager = receiver.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(
            "AppEventCopy",
            MyApp.instance.getString(R.string.app_scheme) + "_" + Prefs.getUuid()
        )
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(receiver.context, R.string.copy_success, Toast.LENGTH_SHORT).show()
    }
}
