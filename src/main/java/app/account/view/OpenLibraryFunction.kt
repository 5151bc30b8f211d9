/*
 * Unless navigateToLoginIfNeeded returns true, asks the host MainBaseActivity to click tab 5, or
 * tab 2 when AppState.isAltChannel is set.
 */
package app.account.view

import app.util.AppState
import com.solrivex.beststar.activities.MainBaseActivity

class OpenLibraryFunction(private val receiver: AccountFragment2) : () -> Unit {
    override fun invoke() {
        if (receiver.navigateToLoginIfNeeded()) return
        if (!AppState.isAltChannel) {
            (receiver.activity as MainBaseActivity).clickTab(5)
        } else {
            (receiver.activity as MainBaseActivity).clickTab(2)
        }
    }
}
