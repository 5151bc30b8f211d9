/*
 * Feeds a RecyclerView with one row per HostBasic in dealList, showing the name, avatar, room
 * number, title, live and hot marks, view count, follower count and a follow button.
 * onCreateViewHolder picks one of two row layouts through AppState.isSmzbSmtv() and stores the
 * parent's context, which onBindViewHolder later uses for strings, theme colors and avatar
 * loading. ViewHolder maps either binding onto one shared set of fields and leaves the fields the
 * v2 layout lacks as null. Rows are read from dealList by position, and the adapter makes no
 * notify calls itself.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.host.HostBasic
import com.solrivex.beststar.view.tag.HostTag
import app.callback.host.HostCallback
import app.databinding.ItemBroadcasterV1Binding
import app.databinding.ItemBroadcasterV2Binding
import app.util.AppUtils
import app.util.AppState
import app.util.ImageHelper
import app.util.ParamUtils

/**
 *@描述 广播员 适配器
 */
class BroadcasterAdapter(@JvmField val callback: HostCallback) : RecyclerView.Adapter<BroadcasterAdapter.ViewHolder>() {

    /**
     * Backing rows for every bind, count and id lookup; since nothing here calls notify methods,
     * whoever fills or replaces this list must notify the adapter.
     */
    @JvmField
    var dealList = ArrayList<HostBasic>()

    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before the first bind, so the
     * lateinit is initialized by the time onBindViewHolder reads it.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val broadcast = dealList[position]
        val hostName = ParamUtils.orEmpty(broadcast.nickname)
        holder.tvBroadName.text = hostName
        
        if (AppState.isSmzb || AppState.isSmtv) {
            val itemLayoutParam =
                holder.itemRoot.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
            var topMargin = 0
            var bottomMargin = 0
            // Branches are tried in order, so with a single row, position 0 is both first and last
            // but only gets the 8dp top margin and no bottom margin.
            when (position) {
                //第一条
                0 -> {
                    topMargin = AppUtils.dpToPx(8)
                }
                // 最后一条
                dealList.size - 1 -> {
                    topMargin = AppUtils.dpToPx(1)
                    bottomMargin = AppUtils.dpToPx(8)
                }
                else -> {
                    topMargin = AppUtils.dpToPx(1)
                }
            }
            // The margins are written into the existing params object in place.
            itemLayoutParam.setMargins(0, topMargin, 0, bottomMargin.toInt())

            val accountTitle = ParamUtils.orEmpty(broadcast.accountTitle)
            if (accountTitle.isNotEmpty()) {
                holder.hostTag.visibility = VISIBLE
                holder.hostTag.text = accountTitle
            } else {
                holder.hostTag.visibility = GONE
            }
        } else {
            // Width 0 is match-constraints in ConstraintLayout, so the name stretches to the end
            // edge of the description text.
            val layoutParams = holder.tvBroadName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 0
            layoutParams.endToEnd = R.id.tv_broad_description// 名称约束到描述文字
            holder.tvBroadName.layoutParams = layoutParams
            holder.hostTag.visibility = GONE
        }

        // 直播状态
        val status = broadcast.liveStatus
        // A null or 0 liveStatus both count as not live.
        if (status != null && status != 0) {
            holder.animLiveMark.visibility = View.VISIBLE
            
            // 显示 views 容器
            setViewsVisibility(holder, VISIBLE)
            val visitCount = broadcast.visitCount
            // visitCount is a string, so only null or the exact text "0" hides the count; any
            // other text, even an empty one, is shown.
            if (visitCount != null && visitCount != "0") {
                setViewsVisibility(holder, VISIBLE)
                holder.tvViews.text = visitCount
            } else {
                setViewsVisibility(holder, GONE)
            }
        } else {
            holder.animLiveMark.visibility = View.GONE
            // 隐藏 views 容器
            setViewsVisibility(holder, GONE)
        }
        
        val hot = broadcast.hot
        // Null and 0 both hide the hot mark.
        if (hot != null && hot != 0) {
            holder.ivHotMark.visibility = View.VISIBLE
        } else {
            holder.ivHotMark.visibility = View.GONE
        }
        val roomNum = ParamUtils.orEmpty(broadcast.roomNum)
        // tvRoomNum is null for v2 rows, so the ?. call skips this line there.
        holder.tvRoomNum?.text = context.getString(R.string.room_num_display, roomNum)
        holder.tvDescription.text = broadcast.title

        ImageHelper.loadAvatarRounded(context, broadcast.icon, holder.ivBroadIcon)
        // A null isFocus is treated as not followed.
        if (broadcast.isFocus == true) {
            // 已订阅
            holder.vFollow.setBackgroundResource(if (AppState.isSmzbSmtv()) R.drawable.video_followed_bg else R.drawable.tag_broad_unfollow)
            holder.tvFollow.text = app.util.AppConstants.followedText
            holder.tvFollow.setTextColor(
                ImageHelper.getThemeColor(
                    context,
                    if (AppState.isSmzbSmtv()) R.attr.host_sub_info else R.attr.tag_broad_non_follow_text
                )
            )
            holder.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_sub_not, 0, 0, 0
            )
        } else {
            // 未订阅
            holder.vFollow.setBackgroundResource(if (AppState.isSmzbSmtv()) R.drawable.video_follow_bg else R.drawable.tag_broad_follow)
            holder.tvFollow.text = app.util.AppConstants.followText
            holder.tvFollow.setTextColor(
                ImageHelper.getThemeColor(
                    context,
                    if (AppState.isSmzbSmtv()) R.attr.item_host_bg else R.attr.mainAppColor
                )
            )
            holder.tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_sub, 0, 0, 0
            )
        }
        holder.tvFocusAmount.text = ParamUtils.formatWan(broadcast.focusTotal)//关注数量
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(context)

        // There is a single view type, so the layout is chosen each time a holder is created; the
        // choice is not stored per row.
        val holder = if (!AppState.isSmzbSmtv()) {
            val view = inflater.inflate(R.layout.item_broadcaster_v1, parent, false)
            val dealBind = ItemBroadcasterV1Binding.bind(view)
            ViewHolder(dealBind)
        } else {
            // v2 布局
            val view = inflater.inflate(R.layout.item_broadcaster_v2, parent, false)
            val dealBind = ItemBroadcasterV2Binding.bind(view)
            ViewHolder(dealBind)
        }
        return holder
    }

    fun setViewsVisibility(holder: ViewHolder, visibility: Int) {
        // viewsContainer exists only in v1 rows; in v2 rows only tvViews is toggled.
        holder.viewsContainer?.visibility = visibility
        holder.tvViews.visibility = visibility
    }

    override fun getItemCount(): Int {
        return dealList.size
    }

    override fun getItemId(position: Int): Long {
        // The !! throws a NullPointerException for a row whose id is null; RecyclerView calls this
        // when stable ids are enabled.
        return dealList[position].id!!.toLong()
    }

    /** Holder */
    inner class ViewHolder : androidx.recyclerview.widget.RecyclerView.ViewHolder {
        /**
         * v1 rows fill every field, including tvRoomNum and viewsContainer.
         */
        constructor(dealBind: ItemBroadcasterV1Binding) : super(dealBind.root) {
            ivHotMark = dealBind.ivSuggestMark
            animLiveMark = dealBind.animLiveMark
            ivBroadIcon = dealBind.ivIcon
            tvBroadName = dealBind.tvBroadName
            tvRoomNum = dealBind.tvRoomNum
            tvDescription = dealBind.tvBroadDescription
            tvFollow = dealBind.tvBroadFollow
            vFollow = dealBind.vFollow
            tvFocusAmount = dealBind.tvFocusAmount
            tvViews = dealBind.tvViews
            viewsContainer = dealBind.viewsContainer
            hostTag = dealBind.tvHostTag
            itemRoot = dealBind.root
            setClickListeners()
        }

        /**
         * v2 rows leave tvRoomNum and viewsContainer null, which is why onBindViewHolder and
         * setViewsVisibility reach them with ?.
         */
        constructor(dealBind: ItemBroadcasterV2Binding) : super(dealBind.root) {
            ivHotMark = dealBind.ivSuggestMark
            animLiveMark = dealBind.animLiveMark
            ivBroadIcon = dealBind.ivIcon
            tvBroadName = dealBind.tvBroadName
            tvDescription = dealBind.tvBroadDescription
            tvFollow = dealBind.tvBroadFollow
            vFollow = dealBind.vFollow
            tvFocusAmount = dealBind.tvFocusAmount
            tvViews = dealBind.tvViews
            hostTag = dealBind.tvHostTag
            itemRoot = dealBind.root
            setClickListeners()
        }

        /**
         * Filled by both constructors; reading one before its constructor assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ivHotMark: ImageView
        lateinit var animLiveMark: ImageView
        lateinit var ivBroadIcon: ImageView
        lateinit var tvBroadName: TextView

        /**
         * Nullable because the v2 binding gives no view for it.
         */
        var tvRoomNum: TextView? = null
        lateinit var tvDescription: TextView
        lateinit var tvFollow: TextView
        lateinit var vFollow: View
        lateinit var tvFocusAmount: TextView
        lateinit var tvViews: TextView
        var viewsContainer: View? = null
        
        lateinit var hostTag: HostTag
        lateinit var itemRoot: View

        /** The enclosing adapter, read by HostFollowClick and LiveClick. */
        @JvmField
        val adapter = this@BroadcasterAdapter

        /**
         * Each constructor calls this last, after tvFollow and itemRoot are assigned; calling it
         * earlier would hit the unset lateinit fields. Each listener is handed this holder instead
         * of a fixed row.
         */
        fun setClickListeners() {
            tvFollow.setOnClickListener(HostFollowClick(this))
            itemRoot.setOnClickListener(LiveClick(this))
        }
    }
}
