/*
 * Shows ChannelVideo cards in a RecyclerView and opens the tapped video through IntentHelper. The
 * AppState flavor check decides three things: the layout in getItemViewType and
 * onCreateViewHolder, the start margin of cards after the first, and whether the tag label is
 * bound. onBindViewHolder loads the thumbnail with a rounded loader and a live mark for live or
 * iframe kinds, and with a plain loader and an eye icon for the rest.
 */
package app.channel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.channel.ChannelVideo
import com.solrivex.beststar.view.StatusView
import com.solrivex.beststar.view.VideoTag
import app.util.AppUtils
import app.util.AppState
import app.util.ImageHelper
import app.util.IntentHelper
import app.util.ParamUtils

class ChannelVideoAdapter(private val context: Context, private val videos: ArrayList<ChannelVideo>) : RecyclerView.Adapter<ChannelVideoAdapter.ViewHolder>() {

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val subcategoryLayout: LinearLayout = view.findViewById(R.id.ll_subcategory)
        val countText: TextView = view.findViewById(R.id.tv_video_count)
        val bannerImage: ImageView = view.findViewById(R.id.iv_video_banner)
        val titleText: TextView = view.findViewById(R.id.tv_home_hot_title)
        val statusView: StatusView = view.findViewById(R.id.iv_status)
        val tagView: VideoTag = view.findViewById(R.id.tv_video_tag)

        init {
            itemView.setOnClickListener {
                if (AppUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
                // position, such as during removal, so such taps are dropped before videos is
                // indexed.
                if (adapterPosition < 0) return@setOnClickListener
                val video = videos[adapterPosition]
                // kind and id must be non-null. The id string is passed as both the second and
                // third arguments.
                IntentHelper.openByLinkType(context, video.kind!!, video.id!!.toString(), video.id!!.toString())
            }
        }

    }

    private val typeNew = 1
    private val typeV2 = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == typeNew) {
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_hot_new, parent, false))
        } else {
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_hot_v2, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * Every position gets the same type, chosen by flavor alone, so one adapter never mixes the
     * two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (AppState.isSmtvOrSmzbFlavor().not()) typeNew else typeV2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val video = videos[position]

        holder.countText.text = video.visitCount!!
        holder.titleText.text = video.name

        val imageUrl = video.thumbnailUrl

        val layoutParams = holder.subcategoryLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The first card starts 14dp in. Later cards get 0dp when isSmtvOrSmzbFlavor is true and
        // 10dp otherwise, and dpToPx converts the value before it is set.
        val left = when (position) {
            0 -> 14
            else -> {
                if (AppState.isSmtvOrSmzbFlavor()) {
                    0
                } else {
                    10
                }
            }
        }
        layoutParams.marginStart = AppUtils.dpToPx(left)

        // equals with true ignores case, so "LIVE" or "Iframe" also take the live branch.
        if (video.kind!!.equals("live", true) || video.kind!!.equals("iframe", true)) {
            ImageHelper.loadAvatarForSportRounded(context, imageUrl, holder.bannerImage, video.liveType)
            holder.statusView.showLiveMark()
        } else {
            ImageHelper.loadAvatarForSport(context, imageUrl, holder.bannerImage, video.liveType)
            holder.statusView.showEyeIcon()
        }

        // Outside this flavor, the tag view's visibility and text are left as the layout or a
        // previous bind set them.
        if (AppState.isSmtvOrSmzbFlavor()) {
            if (holder.tagView != null) {
                val tag = ParamUtils.orEmpty(video.liveType)
                // An empty tag hides the view with GONE, so it takes up no space in the card.
                if (tag.isNotEmpty()) {
                    holder.tagView.visibility = View.VISIBLE
                    holder.tagView.text = tag
                } else {
                    holder.tagView.visibility = View.GONE
                }
            }
        }

    }

}
