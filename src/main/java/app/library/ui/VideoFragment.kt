/*
 * Shows the user's saved videos and a grid of suggested videos, both loaded by a SuggestionLoader
 * and reloaded on swipe-to-refresh. onViewCreated toggles the offline layout from the login state
 * and sets up both two-column grids and the refresh listener. It then builds a new loader around
 * SavedListHandler, which sends saved results to savedAdapter and suggestions to adviceAdapter. A
 * true FlagService flag hides the offline layout and raises AppConstants.videoNeedsRefresh, which
 * onResume clears before calling loadSuggestions. The current loader's disposables are released on
 * destroy, and the old loader's when the view is rebuilt.
 */
package app.library.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentLibraryVideoBinding
import app.feed.SuggestionLoader
import app.library.VideoAdapter
import app.service.FlagService
import app.util.AppUtils
import app.util.AppConstants
import app.util.GridSpacingDecoration
import app.util.ImageHelper
import app.util.SessionManager
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.video.VideoInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class VideoFragment : Fragment() {
    internal lateinit var adviceAdapter: VideoAdapter
    internal lateinit var savedAdapter: VideoAdapter
    private lateinit var dealBind: FragmentLibraryVideoBinding

    private lateinit var dealPresenter: SuggestionLoader

    /**
     * Reloads, then clears the spinner after a fixed one second, whether or not results have
     * arrived.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        dealPresenter.loadSuggestions()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (dealBind.watchedRefresh.isRefreshing) {
                    dealBind.watchedRefresh.setRefreshing(false)
                }
            }
        }, 1000)
    }

    interface VideoListener {
        fun onLoaded(videos: ArrayList<VideoInfo>)

        fun onAdviceLoaded(videos: ArrayList<VideoInfo>)
    }

    override fun onDestroy() {
        super.onDestroy()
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
        // Clearing the flag before loading means repeated events between resumes trigger a single
        // reload.
        if (AppConstants.videoNeedsRefresh) {
            AppConstants.videoNeedsRefresh = false
            dealPresenter.loadSuggestions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(
            R.layout.fragment_library_video,
            parent,
            false
        )
        // The !! makes a null from bind, for a view without a data-binding layout, crash here.
        dealBind = DataBindingUtil.bind<FragmentLibraryVideoBinding>(view)!!

        return view
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        //通过登录状态来进行页面展示更改(显示为未登录等)
        if (SessionManager.isLoggedIn()) {
            dealBind.layoutOffline.visibility = View.GONE

        } else {
            // No message text is set here, so the offline layout shows as inflated.
            dealBind.layoutOffline.visibility = View.VISIBLE
        }

        savedAdapter = VideoAdapter(context, 48)
        dealBind.rvVideoSaved.adapter = savedAdapter
        dealBind.rvVideoSaved.layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // Each grid's decoration uses the same span count of 2 as its layout manager, with a 4 dp
        // gap converted to pixels.
        dealBind.rvVideoSaved.addItemDecoration(GridSpacingDecoration(2, AppUtils.dpToPx(4), false))

        adviceAdapter = VideoAdapter(context)
        dealBind.rvVideoAdvice.adapter = adviceAdapter
        dealBind.rvVideoAdvice.layoutManager =
            GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        dealBind.rvVideoAdvice.addItemDecoration(GridSpacingDecoration(2, AppUtils.dpToPx(4), false))

        dealBind.watchedRefresh.setOnRefreshListener(refreshListener)
        dealBind.watchedRefresh.setColorSchemeColors(ImageHelper.getThemeColor(context, R.attr.mainAppColor))

        // A surviving fragment whose view was rebuilt still holds the earlier loader, so that
        // loader is disposed before a new one replaces it.
        if (::dealPresenter.isInitialized) {
            dealPresenter.disposables.dispose()
        }
        dealPresenter = SuggestionLoader(SavedListHandler(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginService: FlagService) {
        // The offline layout is hidden at once, while the reload waits for the next onResume.
        if (loginService.flag) {
            AppConstants.videoNeedsRefresh = true
            dealBind.layoutOffline.visibility = View.GONE
        }
    }

    private class SavedListHandler(private val fragment: VideoFragment) : VideoListener {
        override fun onLoaded(videos: ArrayList<VideoInfo>) {
            // An empty list hides the saved grid and shows the no-video layout, leaving the
            // adapter's old items in place.
            if (videos.size == 0) {
                updateVisibility(fragment, View.GONE, View.VISIBLE)
            } else {
                updateVisibility(fragment, View.VISIBLE, View.GONE)
                fragment.savedAdapter.update(videos)
            }
        }

        override fun onAdviceLoaded(videos: ArrayList<VideoInfo>) {
            // Unlike the saved list, the adapter is given the list even when it is empty; the
            // section is then hidden in that case.
            fragment.adviceAdapter.update(videos)

            val hidden = videos.isEmpty()
            setAdviceVisibility(fragment, if (hidden) View.GONE else View.VISIBLE)
        }
    }

    companion object {
        /**
         * The saved grid's visibility comes first, then the no-video layout's: (GONE, VISIBLE)
         * means nothing saved, and (VISIBLE, GONE) means items are shown.
         */
        @JvmStatic fun updateVisibility(
            fragment: VideoFragment,
            savedVisibility: Int, noVideoVisibility: Int
        ) {
            fragment.dealBind.rvVideoSaved.visibility = savedVisibility
            fragment.dealBind.llNoVideo.visibility = noVideoVisibility
        }

        /**
         * The heading and the suggestion grid always share one visibility value.
         */
        @JvmStatic fun setAdviceVisibility(fragment: VideoFragment, visibility: Int) {
            fragment.dealBind.tvVideoAdvice.visibility = visibility
            fragment.dealBind.rvVideoAdvice.visibility = visibility
        }
    }
}
