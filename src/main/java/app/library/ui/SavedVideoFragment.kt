/*
 * A LibraryBaseFragment page that caches view lookups by id and follows the login state.
 * onViewCreated registers with EventBus and applies the current login state; onDetach unregisters.
 * The isRegistered guard stops a second registration when the view is recreated while the fragment
 * stays attached. A true FlagService flag defers the update to onResume through
 * AppConstants.libraryNeedsRefresh, while a false flag shows the login prompt at once.
 */
package app.library.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import app.service.FlagService
import app.util.AppConstants
import app.util.SessionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SavedVideoFragment : LibraryBaseFragment() {
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * A stored null counts as a miss, so an id that is absent from the view is searched again on
     * every call. With no root view, the lookup returns null and caches nothing.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached = viewCache!![id]
        if (cached == null) {
            val root = view ?: return null
            cached = root.findViewById(id)
            viewCache!![id] = cached
        }
        return cached
    }

    override fun clearViewCache() {
        // Entries point at views of one hierarchy, so they go stale once that view is destroyed
        // unless cleared.
        viewCache?.clear()
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // collectionType is true only when the two constant keys are equal.
        collectionType = AppConstants.normalLibraryTypeKey == AppConstants.collectionTypeKey
        hideTitle()
        // This throws unless the base class assigned tabLayout before calling initViews.
        tabLayout!!.visibility = View.VISIBLE
        updateTabColors(false)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (AppConstants.libraryNeedsRefresh) {
            AppConstants.libraryNeedsRefresh = false
            // Clearing the flag first means several login events between two resumes cause one
            // update.
            updateLoginState(SessionManager.isLoggedIn())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        updateLoginState(SessionManager.isLoggedIn())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginService: FlagService) {
        Log.d("LOGINCHECK", "onEvent")
        if (loginService.flag) {
            AppConstants.libraryNeedsRefresh = true
        } else {
            // A false flag acts immediately, unlike a true one, which waits for onResume.
            showLoginPrompt()
        }
    }
}
