/*
 * Shows a two-column grid of rooms for one live type and channel, read from intent extras, with
 * pull-to-refresh. onCreate reads the extras, builds the adapter over an empty list, wires the
 * RecyclerView and SwipeRefreshLayout, and creates the presenter last. The presenter receives a
 * DealListListener made from this activity. loadingBar and dealAdapter are not private, so code
 * outside the class can reach them. A refresh calls loadRooms on the presenter, and onDestroy
 * disposes the presenter's disposables.
 */
package com.solrivex.beststar.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.hot.RoomNew
import app.listeners.DealListListener
import app.listeners.MoreVideoCloseListener
import app.home.SubCategoryAdapter
import app.presenter.SubTypePresenter
import app.util.AppConstants
import app.util.ImageHelper
import app.util.ParamUtils
import app.util.ThemeConfig

class MoreVideoActivityNew : AppCompatActivity() {

    private lateinit var channelId: String
    private var sourceType: Int = 0
    lateinit var loadingBar: ProgressBar
    /**
     * This is assigned at the end of onCreate; both the refresh listener and onDestroy rely on it
     * being set by then.
     */
    private lateinit var dealPresenter: SubTypePresenter
    lateinit var dealAdapter: SubCategoryAdapter
    private var viewCache :HashMap<Int, View?>? =null

    /**
     * Each pull reloads the rooms, then after 1000 ms turns the spinner off if it is still
     * showing, whether or not loading has finished.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        dealPresenter.loadRooms()
        Handler().postDelayed(
            {
                val swipeRefreshLayout = getCachedView(R.id.more_video_refresh) as SwipeRefreshLayout
                if (swipeRefreshLayout.isRefreshing)
                    (getCachedView(R.id.more_video_refresh) as SwipeRefreshLayout).isRefreshing = false
            }, 1000
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_more_new)
        supportActionBar!!.hide()

        loadingBar = findViewById(R.id.pb_video_more)


        // If the extra is absent, the live type defaults to 1.
        sourceType = intent.getIntExtra(AppConstants.liveTypeIdKey, 1)
        val title = intent.getStringExtra(AppConstants.titleKey)
        channelId = ParamUtils.orEmpty(intent.getStringExtra(AppConstants.channelIdKey))

        val rn_title: TextView = findViewById(R.id.tv_video_more_title)
        rn_title.setOnClickListener(MoreVideoCloseListener(this))

        rn_title.text = title


        var list = ArrayList<RoomNew>()

        // HD display is enabled only when a non-empty channel id was passed.
        val showHd = channelId.isNotEmpty()

        // The adapter starts with the empty list created above.
        dealAdapter = SubCategoryAdapter(list, true, showHd)

        (getCachedView(R.id.rv_video_more) as RecyclerView).adapter = dealAdapter
        (getCachedView(R.id.rv_video_more) as RecyclerView).layoutManager = GridLayoutManager(
            this,
            2, GridLayoutManager.VERTICAL, false

        )

        (getCachedView(R.id.more_video_refresh) as SwipeRefreshLayout).setOnRefreshListener(
            refreshListener
        )
        (getCachedView(R.id.more_video_refresh) as SwipeRefreshLayout).setColorSchemeColors(
            ImageHelper.getThemeColor(
                this,
                R.attr.mainAppColor
            )
        )


        dealPresenter = SubTypePresenter(
            sourceType,
            channelId,
            DealListListener(this)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        dealPresenter.disposables.dispose()
    }

    /**
     * This is a callback contract for receiving a loaded list of rooms.
     */
    interface OnRoomsLoadedListener {
        fun onRoomsLoaded(rooms: ArrayList<RoomNew>)
    }


    /**
     * Looks views up lazily: the map is created on first use, and a miss calls findViewById and
     * stores the result. A null result is stored too, but because null counts as a miss, an id
     * absent from the layout is searched again on every call.
     */
    fun getCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache?.get(id)
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
