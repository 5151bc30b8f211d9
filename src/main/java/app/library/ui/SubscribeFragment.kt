/*
 * Shows the user's subscribed rooms in a two-column grid with pull-to-refresh, and reloads them on
 * demand. onCreateView binds the layout. onViewCreated then sets up the adapter and grid, and
 * builds a SubscribedPresenter around a SubscribeViewCallback that draws results back into this
 * fragment. refreshData checks the network and then asks RequestHelper for the account through an
 * AccountObserver wrapped around the current presenter. A FlagService event with a true flag sets
 * the shared AppConstants.flagP, and the next onResume clears it and reloads.
 */
package app.library.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SubscribeBinding
import app.feed.AccountObserver
import app.feed.SubscribedPresenter
import app.library.SubscribedAdapter
import app.net.RequestHelper
import app.service.FlagService
import app.util.AppConstants
import app.util.AppUtils
import app.util.GridSpacingDecoration
import app.util.ImageHelper
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.account.AccountBase
import com.solrivex.beststar.modelnew.subscribed.SubscribedResult
import io.reactivex.Observer
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscribeFragment : Fragment() {

    /**
     * Public so SubscribeViewCallback can swap its result list; it is rebuilt each time a view is
     * created.
     */
    lateinit var liveAdapter: SubscribedAdapter
    /**
     * Replaced in every onViewCreated, so it always belongs to the current view's callback.
     */
    internal lateinit var dealPresenter: SubscribedPresenter
    internal lateinit var dealBind: SubscribeBinding
    // Reloads, then stops the spinner after one second
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { refreshData()
        // Handler() binds to the calling thread's looper, which is the UI thread for refresh
        // callbacks. The spinner stops after 1000 ms whether or not the request has finished.
        Handler().postDelayed({ if (dealBind.subscribeRefresh.isRefreshing) dealBind.subscribeRefresh.isRefreshing = false }, 1000) }

    fun refreshData() {
        // Offline, the request is skipped and only the progress bar is hidden; the refresh spinner
        // still stops on the listener's timer.
        if (!ImageHelper.isNetworkAvailable(context)) {
            dealBind.pbSubscribe.visibility = View.GONE
            Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show()
            return
        }

        // Results reach the presenter held in dealPresenter, so this needs onViewCreated to have
        // run first.
        RequestHelper.fetchAccount(AccountObserver(dealPresenter) as Observer<AccountBase>)
    }

    override fun onDestroy() {
        super.onDestroy()
        dealPresenter.disposables.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with onDetach: the pager rebuilds a page's view without detaching the page.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // flagP is shared global state set by onEvent. Resetting it before the reload means one
        // event causes at most one reload.
        if (AppConstants.flagP) {
            AppConstants.flagP = false
            refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A flag raised before this view existed is dropped, so the first resume after this does
        // not reload.
        AppConstants.flagP = false

        liveAdapter = SubscribedAdapter(context)
        dealBind.rvHostLive.adapter = liveAdapter
        dealBind.rvHostLive.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        // The decoration's column count of 2 matches the grid's span count.
        dealBind.rvHostLive.addItemDecoration(GridSpacingDecoration(2, AppUtils.dpToPx(6), true))

        dealBind.subscribeRefresh.setOnRefreshListener(refreshListener)
        // The spinner colour comes from the theme attribute mainAppColor, not a fixed colour.
        dealBind.subscribeRefresh.setColorSchemeColors(ImageHelper.getThemeColor(context, R.attr.mainAppColor))

        // When the view is rebuilt while the fragment survives, the old presenter's subscriptions
        // are cleared before a presenter for the new view replaces it.
        if (::dealPresenter.isInitialized) {
            dealPresenter.disposables.clear()
        }
        dealPresenter = SubscribedPresenter(SubscribeViewCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_library_subscribe, container, false)
        // DataBindingUtil.bind returns null for a view without data binding, so the !! throws in
        // that case.
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        dealBind = binding!! as SubscribeBinding
        return view
    }

    // Marks the list for reload on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginService: FlagService) {
        // A false flag leaves flagP unchanged rather than resetting it.
        if (loginService.flag)
            AppConstants.flagP = true
    }


    /**
     * SubscribeViewCallback implements this, and the presenter reports through it.
     */
    interface SubscribeCallback {
        fun showLiveRooms(rooms: ArrayList<SubscribedResult>)
        fun showOfflineRooms(rooms: ArrayList<SubscribedResult>)
        fun showNoData()
    }

    companion object {
        val NO_FLAGS = 0
    }

}
