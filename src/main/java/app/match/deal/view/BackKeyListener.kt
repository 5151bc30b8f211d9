/*
 * Handles the back key for a HostListFragment. On key release, or when no event is passed, it
 * removes the fragment, shows the main toolbar again and asks the activity to show its task-check
 * button.
 */
package app.match.deal.view

import android.view.KeyEvent
import android.view.View

import com.solrivex.beststar.activities.MainBaseActivity

class BackKeyListener(private val fragment: HostListFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                fragment.activity!!.supportFragmentManager.beginTransaction().run {
                    remove(fragment)
                    commit()
                }
                fragment.toolbarMain.visibility = View.VISIBLE
                (fragment.activity as MainBaseActivity).showTaskCheckFab()
            }
            // Returning true for the key-down event as well means no other handler receives either
            // half of the back press.
            return true
        }
        return false
    }
}
