/*
 * Shows live hosts in a two-column grid and suggested hosts in a horizontal row, both filled by a
 * LivePresenter. onViewCreated shows or hides the offline layout from SessionManager's login state
 * and sets up both lists and the refresh listener. It then builds a fresh presenter around a
 * handler that routes each result into the matching adapter and visibility. The suggested-host
 * adapter holds a RefreshHandler, so actions inside that row can start the same loadLives call as
 * a swipe. A FlagService event with a true flag hides the offline layout at once but only raises
 * AppConstants.liveNeedsRefresh, and the next onResume clears that flag and does the reload.
 */
package app.library.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentLibraryLiveBinding
import app.feed.LivePresenter
import app.library.LibraryHostAdapter
import app.library.LibraryHostAdapter2
import app.service.FlagService
import app.util.AppUtils
import app.util.AppConstants
import app.util.GridSpacingDecoration
import app.util.ImageHelper
import app.util.SessionManager
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.video_lib.VideoLibBasic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class LiveFragment : Fragment() {

    internal lateinit var adviceAdapter: LibraryHostAdapter
    internal lateinit var hostAdapter: LibraryHostAdapter2
    private lateinit var dealBind: FragmentLibraryLiveBinding
    internal lateinit var dealPresenter: LivePresenter
    @JvmField internal var pendingRefresh = false

    interface LiveRefreshListener {
        fun onRefresh()
    }

    interface LiveListener {
        fun onLoaded(videos: ArrayList<VideoLibBasic>)

        fun onError()

        fun onEmpty()

        fun onAdviceLoaded(videos: ArrayList<VideoLibBasic>)
    }

    /**
     * Reloads lives and drops the spinner after a fixed 1000 ms, even if the load is still
     * running.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { //刷新触发的方法
        dealPresenter.loadLives()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (dealBind.watchedRefresh.isRefreshing) {
                    dealBind.watchedRefresh.setRefreshing(false)
                }
            }
        }, 1000.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the current presenter's disposables; onViewCreated does the same for the
        // previous presenter before replacing it.
        dealPresenter.disposables.dispose()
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
        // Clearing the flag before loading means several login events between two resumes cause
        // only one reload.
        if (AppConstants.liveNeedsRefresh) {
            AppConstants.liveNeedsRefresh = false
            dealPresenter.loadLives()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(
            R.layout.fragment_library_live,
            parent,
            false
        )
        dealBind = DataBindingUtil.bind<FragmentLibraryLiveBinding>(view)!!
        return view
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        //通过登录状态来进行页面展示更改(显示为未登录等)
        if (SessionManager.isLoggedIn()) {
            dealBind.layoutOffline.visibility = View.GONE
        } else {
            // Only the logged-out branch sets the message text inside the offline layout.
            dealBind.layoutOffline.findViewById<TextView>(R.id.tv_msg).setText(R.string.library_live_offline)
            dealBind.layoutOffline.visibility = View.VISIBLE
        }

        dealBind.rvHost.layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The decoration is given the same span count of 2 as the grid, with a 4 dp gap converted
        // to pixels.
        dealBind.rvHost.addItemDecoration(GridSpacingDecoration(2, AppUtils.dpToPx(4), false))
        hostAdapter = LibraryHostAdapter2(context)
        dealBind.rvHost.adapter = hostAdapter

        dealBind.rvLiveAdvice.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adviceAdapter = LibraryHostAdapter(context, RefreshHandler(this))
        dealBind.rvLiveAdvice.adapter = adviceAdapter

        dealBind.watchedRefresh.setOnRefreshListener(refreshListener)
        dealBind.watchedRefresh.setColorSchemeColors(ImageHelper.getThemeColor(context, R.attr.mainAppColor))
        // If the view is recreated while the fragment survives, the earlier presenter is still
        // assigned and is disposed before being replaced.
        if (::dealPresenter.isInitialized) {
            dealPresenter.disposables.dispose()
        }
        dealPresenter = LivePresenter(app.library.ui.LibraryListHandler(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginService: FlagService) {
        // The offline layout is hidden right away, while the new data waits for the next onResume;
        // if the fragment is already resumed, nothing reloads until it resumes again.
        if (loginService.flag) {
            AppConstants.liveNeedsRefresh = true
            dealBind.layoutOffline.visibility = View.GONE
        }
    }

    fun setHostVisibility(visibility: Int) {
        dealBind.rvHost.visibility = visibility
    }

    private class LibraryListHandler(private val fragment: LiveFragment) : LiveListener {
        override fun onLoaded(videos: ArrayList<VideoLibBasic>) {
            // An empty list hides the grid and shows the no-video layout, but the adapter keeps
            // its old items.
            if (videos.size == 0) {
                setNoVideoState(fragment, View.GONE, View.VISIBLE)
            } else {
                setNoVideoState(fragment, View.VISIBLE, View.GONE)
                fragment.hostAdapter.update(videos)
            }
        }

        /**
         * Errors change nothing, so the last shown state stays on screen.
         */
        override fun onError() {
        }

        override fun onEmpty() {
            // Same result as an empty onLoaded: grid hidden, no-video layout shown.
            setNoVideoState(fragment, View.GONE, View.VISIBLE)
        }

        override fun onAdviceLoaded(videos: ArrayList<VideoLibBasic>) {
            // An empty suggestion list hides the heading and the row without touching the
            // adapter's items.
            if (videos.size != 0) {
                fragment.adviceAdapter.update(videos)
                setAdviceVisibility(fragment, View.VISIBLE)
            } else {
                setAdviceVisibility(fragment, View.GONE)
            }
        }
    }

    private class RefreshHandler(private val fragment: LiveFragment) : LiveRefreshListener {
        override fun onRefresh() {
            // Lets the suggested-host adapter trigger the same reload as a swipe.
            fragment.dealPresenter.loadLives()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Host visibility comes first, then the no-video layout: (GONE, VISIBLE) is the empty
         * state and (VISIBLE, GONE) the filled one.
         */
        @JvmStatic fun setNoVideoState(
            fragment: LiveFragment,
            hostVisibility: Int, noVideoVisibility: Int
        ) {
            fragment.dealBind.llNoVideo.visibility = noVideoVisibility
            fragment.setHostVisibility(hostVisibility)
        }

        /**
         * The heading and the row always get one shared visibility value.
         */
        @JvmStatic fun setAdviceVisibility(fragment: LiveFragment, visibility: Int) {
            fragment.dealBind.tvLiveAdvice.visibility = visibility
            fragment.dealBind.rvLiveAdvice.visibility = visibility
        }

        @JvmStatic
        fun getBinding(fragment: LiveFragment): FragmentLibraryLiveBinding {
            return fragment.dealBind
        }
    }
}
