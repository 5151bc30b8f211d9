/*
 * Routes a click to one of two actions chosen by an int code: 0 switches the hosting
 * MainBaseActivity to tab 3, and 1 resets the ReceiveTimer counters and logs out. Any other code
 * does nothing.
 */
package unnamed

import android.view.View
import app.account.view.AccountDetailFragment
import live.gift.ReceiveTimer
import app.util.AppConstants
import app.util.SessionManager
import com.solrivex.beststar.activities.MainBaseActivity

class DispatchClickListener(private val action: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The cast throws if target is not an AccountDetailFragment or its activity is not
                // a MainBaseActivity.
                val fgrm = target as AccountDetailFragment
                (fgrm.activity as MainBaseActivity).clickTab(3)
            }
            1 -> {
                val fgrm = target as AccountDetailFragment
                // Reading the lateinit controller fails if the fragment is not set up yet
                fgrm.detailPresenter
                ReceiveTimer.finishCount = 0
                ReceiveTimer.callCount = 0
                ReceiveTimer.remainingMillis = AppConstants.defaultIndex.toLong()
                SessionManager.logout2(fgrm.activity)
            }
        }
    }
}
