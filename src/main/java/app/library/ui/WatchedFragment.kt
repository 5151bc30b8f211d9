/*
 * Shows the user's watched hosts in a horizontal strip and watched videos below them, either as a
 * list or as a two-column grid depending on the app flavor, with pull-to-refresh. It follows
 * SubscribeFragment's lifecycle pattern. onCreateView binds the layout, and onViewCreated builds
 * the adapters and a WatchedLoader around a LiveHostHandler for this fragment. Pull-to-refresh and
 * a pending AppConstants.flagQ both call loadWatched. Unlike SubscribeFragment, it does no network
 * check before loading and does not reset its flag when the view is created.
 */
package app.library.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.WatchedBinding
import app.feed.WatchedLoader
import app.library.HostAdapter
import app.library.LibraryVideoAdapter
import app.service.FlagService
import app.util.AppConstants
import app.util.AppUtils
import app.util.AppState
import app.util.GridSpacingDecoration
import app.util.ImageHelper
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.host.HostBasic
import com.solrivex.beststar.modelnew.video.VideoInfo
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchedFragment : Fragment() {

    /**
     * Recreated in each onViewCreated, and its disposables are cleared on destroy and before each
     * replacement.
     */
    internal lateinit var dealPresenter: WatchedLoader
    internal lateinit var liveAdapter: HostAdapter
    internal lateinit var videoAdapter: LibraryVideoAdapter
    internal lateinit var dealBind: WatchedBinding
    // Reloads, then stops the spinner after one second
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { dealPresenter.loadWatched()
        Handler().postDelayed({ if (dealBind.watchedRefresh.isRefreshing) dealBind.watchedRefresh.isRefreshing = false }, 1000) }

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
        // flagQ is separate from flagP, so one FlagService event makes each fragment reload once,
        // on its own next resume.
        if (AppConstants.flagQ) {
            AppConstants.flagQ = false
            dealPresenter.loadWatched()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Watched hosts scroll sideways in a single row.
        dealBind.rvWatchedLive.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        liveAdapter = HostAdapter(context, false)
        dealBind.rvWatchedLive.adapter = liveAdapter

        // When isSmtvOrSmzbFlavor is false, videos are a one-column list. Otherwise they form a
        // two-column grid, and only the grid gets the 12 dp spacing decoration.
        if (!AppState.isSmtvOrSmzbFlavor()) {
            dealBind.rvWatchedVideo.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            dealBind.rvWatchedVideo.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            dealBind.rvWatchedVideo.addItemDecoration(GridSpacingDecoration(2, AppUtils.dpToPx(12), false))
        }
        videoAdapter = LibraryVideoAdapter(context)
        dealBind.rvWatchedVideo.adapter = videoAdapter

        dealBind.watchedRefresh.setOnRefreshListener(refreshListener)
        dealBind.watchedRefresh.setColorSchemeColors(ImageHelper.getThemeColor(context, R.attr.mainAppColor))

        // Disposes the previous loader's work when the view is rebuilt, before it is replaced.
        if (::dealPresenter.isInitialized) {
            dealPresenter.disposables.clear()
        }
        // The loader reports results through a LiveHostHandler that holds this fragment.
        dealPresenter = WatchedLoader(LiveHostHandler(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_library_watched, container, false)
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        // This throws if the inflated view has no binding or the binding is not a WatchedBinding.
        dealBind = binding!! as WatchedBinding
        return view
    }

    // Marks the list for reload on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginService: FlagService) {
        // A false flag is ignored and does not clear a pending reload.
        if (loginService.flag)
            AppConstants.flagQ = true
    }

    /**
     * Hosts and videos arrive through separate calls, so each list updates on its own.
     */
    interface WatchedCallback {
        fun showWatchedLive(hosts: ArrayList<HostBasic>)
        fun showWatchedVideos(videos: ArrayList<VideoInfo>)
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: WatchedFragment): WatchedBinding {
            // dealBind is lateinit, so calling this before onCreateView throws.
            return fragment.dealBind
        }
    }
}
