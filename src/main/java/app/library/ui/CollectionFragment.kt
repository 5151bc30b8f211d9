/*
 * Shows the user's video collection in a swipe-to-refresh list and reloads it through a
 * CollectionPresenter. onCreateView inflates and binds the layout. onViewCreated then sets up the
 * adapter and the refresh listener, and builds a fresh presenter around a handler that pushes
 * loaded videos into dealAdapter. A FlagService event with a true flag raises the global
 * AppConstants.flagO, and the next onResume clears it and reloads, so many events between resumes
 * cause one reload. The presenter's disposables are released when the presenter is replaced and
 * again in onDestroy.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FragmentLibraryCollectionBinding
import app.feed.CollectionPresenter
import app.library.LibraryVideoAdapter
import app.service.FlagService
import app.util.AppConstants
import app.util.ImageHelper
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.video.VideoInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class CollectionFragment : Fragment() {
    private lateinit var dealPresenter: CollectionPresenter
    internal lateinit var dealAdapter: LibraryVideoAdapter
    private lateinit var dealBind: FragmentLibraryCollectionBinding

    /**
     * Starts a reload, then stops the spinner after a fixed 1000 ms, whether or not the load has
     * finished. The no-argument Handler binds to the calling thread's looper, which for this swipe
     * callback is the main thread.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { //刷新触发的方法
        dealPresenter.loadCollection()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                if (dealBind.collectionRefresh.isRefreshing) {
                    dealBind.collectionRefresh.setRefreshing(false)
                }
            }
        }, 1000.toLong())
    }

    interface CollectionListener {
        fun onVideosLoaded(videos: ArrayList<VideoInfo>)

        fun onLoadFailed()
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
        if (AppConstants.flagO) {
            AppConstants.flagO = false
            dealPresenter.loadCollection()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(
            R.layout.fragment_library_collection,
            parent,
            false
        )
        // bind returns null when the view is not a data-binding layout, so the !! turns that into
        // an immediate crash here rather than a later null access.
        dealBind = DataBindingUtil.bind<FragmentLibraryCollectionBinding>(view)!!
        return view
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // Drops any flag raised before this view existed, so an earlier event does not cause an
        // extra reload in onResume.
        AppConstants.flagO = false

        dealAdapter = LibraryVideoAdapter(context)
        dealBind.rvCollection.layoutManager = LinearLayoutManager(context)
        dealBind.rvCollection.adapter = dealAdapter
        dealBind.collectionRefresh.setOnRefreshListener(refreshListener)
        dealBind.collectionRefresh
            .setColorSchemeColors(ImageHelper.getThemeColor(context, R.attr.mainAppColor))

        // When the view is rebuilt for the same fragment instance, the old presenter still exists,
        // so its disposables are released before it is replaced.
        if (::dealPresenter.isInitialized) {
            dealPresenter.disposables.dispose()
        }
        dealPresenter = CollectionPresenter(app.library.ui.CollectionResultHandler(this))
    }

    private class CollectionResultHandler(private val fragment: CollectionFragment) :
        CollectionListener {
        override fun onVideosLoaded(videos: ArrayList<VideoInfo>) {
            fragment.dealAdapter.update(videos)
        }

        /**
         * A failed load leaves the list showing whatever it held before.
         */
        override fun onLoadFailed() {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loginService: FlagService) {
        // Only a true flag marks a reload; a false flag is ignored here.
        if (loginService.flag)
            AppConstants.flagO = true
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: CollectionFragment): FragmentLibraryCollectionBinding {
            return fragment.dealBind
        }
    }
}
