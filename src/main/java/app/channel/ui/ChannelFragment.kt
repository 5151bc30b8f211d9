/*
 * Shows a channel's home page. It has a header with banner, avatar, title, host tag, description,
 * counts and subscribe button. Below that sit a side-scrolling pager of top hot videos and one
 * horizontal video row per hot category. On attach the fragment registers itself as the info view
 * of the shared ChannelPresenter, and onChannelLoaded later stores new data and rebinds only the
 * header. hotTopList, hotList and channelInfo must be filled before the view is created, because
 * onViewCreated builds the pager and the rows from them once. updateSubscribeUi and the companion
 * helpers let other code refresh the subscribe state and read the channel data.
 */
package app.channel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.channel.ChannelCallback
import app.channel.adapter.ChannelVideoAdapter
import app.channel.adapter.HotTopPagerAdapter
import app.presenter.channel.ChannelPresenter
import app.util.AppConstants
import app.util.ParamUtils.intToZeroString
import app.util.ParamUtils.orEmpty
import app.util.ImageHelper
import app.util.SessionManager
import com.bocatsports.beta.R
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.solrivex.beststar.modelnew.channel.ChannelHot
import com.solrivex.beststar.modelnew.channel.ChannelHotTop
import com.solrivex.beststar.modelnew.channel.ChannelInfo
import com.solrivex.beststar.modelnew.channel.ChannelVideo
import com.solrivex.beststar.view.homeLivePager.SideInfiniteViewPager
import com.solrivex.beststar.view.tag.HostTag
import app.model.proxy.a0

class ChannelFragment : Fragment(), ChannelCallback {

    /**
     * Singleton presenter, set in onAttach, which also hands it this fragment as its info view.
     */
    lateinit var channelController: ChannelPresenter
    @JvmField var hotTopList = arrayListOf<ChannelHotTop>()
    @JvmField var hotList = arrayListOf<ChannelHot>()
    /**
     * Declared lateinit, so bindChannelInfo, updateSubscribeUi and the companion helpers throw if
     * they run before this has been assigned, either directly or through onChannelLoaded.
     */
    lateinit var channelInfo: ChannelInfo
    @JvmField
    var pageIndex = 0
    @JvmField
    var lastPosition = 0

    /**
     * Registration happens before super.onAttach, so the presenter can reach this fragment from
     * attach onward.
     */
    override fun onAttach(context: Context) {
        channelController = ChannelPresenter.getInstance()
        channelController.infoView = this
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //查看是否有看過導覽, 確保第一次導覽時, 訊息按鈕會隱藏
        if(!AppConstants.hasSeenGuide){
            requireView().findViewById<LinearLayout?>(R.id.ll_message_button)?.visibility = View.GONE
        }
        // Fills the header from channelInfo, which must already be assigned at this point.
        bindChannelInfo()
        requireView().findViewById<LinearLayout>(R.id.ll_progress_bar).visibility = View.GONE

        // A single listener instance, given this fragment, serves both the subscribe and the
        // message buttons.
        val actionClickListener = ChannelActionClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_subscribe_button).setOnClickListener(actionClickListener)
        requireView().findViewById<LinearLayout>(R.id.ll_message_button).setOnClickListener(actionClickListener)

        // With no top videos the pager is hidden rather than given an empty adapter.
        if (hotTopList.size == 0) {
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo).visibility = View.GONE
        }
        else {
            Log.d("SLIDEINFITEST", "Before : " + requireActivity().windowManager.defaultDisplay.let { display ->
                val size = DisplayMetrics()
                display.getMetrics(size)
                size.widthPixels
            }.toString())
            // Sets the pager's width to the screen width in pixels, read from the default
            // display's metrics.
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo).width = requireActivity().windowManager.defaultDisplay.let { display ->
                val size = DisplayMetrics()
                display.getMetrics(size)
                size.widthPixels
            }.toString().toInt()
            // The side padding and the page margin are raw pixel values, not dp, so their
            // on-screen size varies with screen density.
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo).setPadding(50, 0, 50, 0)
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo).pageMargin = 20
            // The adapter gets the same list object, and the start item below is size * 80: for
            // example, 3 top videos give 240, a multiple of the list size.
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo).adapter =
                HotTopPagerAdapter(context, hotTopList)
            // start far from position 0 so the pager can scroll in both directions
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo)
                .setCurrentItem((hotTopList.size) * 80)
            requireView().findViewById<SideInfiniteViewPager>(R.id.vp_hotVideo).setOnTouchListener(SideViewTouchListener(this))
        }

        // Clears earlier rows first, so running onViewCreated again does not stack duplicate
        // category rows.
        requireView().findViewById<LinearLayout>(R.id.ll_hot_videos).removeAllViews()
        for (i in 0 until hotList.size) {
            val tempName: String? = hotList[i].name
            // videos is force-unwrapped, so a hot entry with null videos throws here.
            val tempVideos: a0<ChannelVideo> = hotList[i].videos!!

            // The container is passed only for layout params; attachToRoot is false because the
            // row is added explicitly at the end of the loop.
            var view: View = LayoutInflater.from(requireContext()).inflate(
                R.layout.layout_input_rv,
                requireView().findViewById<LinearLayout>(R.id.ll_hot_videos),
                false
            )


            //set inputVideo category, func
            view.findViewById<TextView>(R.id.tv_video_type).text= tempName
            // The "more" listener receives this row's category entry.
            view.findViewById<TextView>(R.id.tv_more).setOnClickListener(ChannelLiveClickListener(this, hotList[i]))


            view.findViewById<RecyclerView>(R.id.rv_video_input).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            //set inputVideo
            val inputVideo: ArrayList<ChannelVideo> = arrayListOf<ChannelVideo>()
            // The adapter gets a fresh ArrayList copy of the category's videos.
            inputVideo.addAll(tempVideos)
            view.findViewById<RecyclerView>(R.id.rv_video_input).adapter = ChannelVideoAdapter(requireContext(), inputVideo)

            //add inputVideo View
            requireView().findViewById<LinearLayout>(R.id.ll_hot_videos).addView(view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_ch_home, container, false)

    /**
     * Stores the channel data, then rebinds the header. If the view does not exist yet, binding is
     * skipped and onViewCreated binds the stored data later.
     */
    override fun onChannelLoaded(channelInfo: ChannelInfo) {
        this.channelInfo = channelInfo
        bindChannelInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun bindChannelInfo() {
        // When there is no view, the method returns before any requireView call can throw.
        view ?: return
        requireContext().apply {
            // Banner URL goes through ensureHttps, fades in with the zoom-in animation and is
            // center-cropped at 1052 x 200 pixels.
            Glide.with(this)
                .load(ImageHelper.ensureHttps(channelInfo.banner))
                .transition(GenericTransitionOptions.with<Drawable>(R.anim.zoom_in))
                .centerCrop()
                .override(1052, 200)
                .into(requireView().findViewById<ImageView>(R.id.img_channel_banner))

            // load host profile image
            ImageHelper.loadAvatar(this, channelInfo.icon,requireView().findViewById<ImageView>(R.id.img_profile))
        }

        requireView().findViewById<TextView>(R.id.tv_ch_name).text = orEmpty(channelInfo.title)

        val hostname = orEmpty(channelInfo.accountTitle)
        // The host tag is shown only for a non-empty account title; otherwise it is set to GONE so
        // it takes no space.
        if (hostname.isNotEmpty()) {
            requireView().findViewById<HostTag>(R.id.tv_host_tag).visibility = View.VISIBLE
            requireView().findViewById<HostTag>(R.id.tv_host_tag).text = hostname
        } else {
            requireView().findViewById<HostTag>(R.id.tv_host_tag).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.tv_ch_description).text = orEmpty(channelInfo.channelInfo)

        requireView().findViewById<TextView>(R.id.tv_broadcast_amount).text = intToZeroString(channelInfo.videoCount)

        updateSubscribeUi()

    }



    /**
     * Refreshes the count and the subscribe button from channelInfo.focus and focusCount. It calls
     * requireView without a null check, so unlike bindChannelInfo it must only run while the view
     * exists.
     */
    fun updateSubscribeUi() {
        requireView().findViewById<TextView>(R.id.tv_viewers_amount).text = intToZeroString(channelInfo.focusCount)

        // A null focus flag is treated as not subscribed.
        val isFocused: Boolean = channelInfo.focus ?: false

        val drawableRes: Int
        val tintColor: Int

        // Subscribed uses ic_subscribed tinted with the icChSubscribed theme color; otherwise
        // ic_subscribe with icChSubscribe.
        if (isFocused) {
            drawableRes = R.drawable.ic_subscribed
            tintColor = ImageHelper.getThemeColor(activity, R.attr.icChSubscribed)
        } else {
            drawableRes = R.drawable.ic_subscribe
            tintColor = ImageHelper.getThemeColor(activity, R.attr.icChSubscribe)
        }
        requireView().findViewById<TextView>(R.id.tv_subscribe).setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        requireView().findViewById<TextView>(R.id.tv_subscribe).setTextColor(tintColor)
        // The same focus count appears both in tv_viewers_amount and in this label, formatted
        // through the subscribe_amount_edit string.
        requireView().findViewById<TextView>(R.id.tv_subscribe).text = String.format(getString(R.string.subscribe_amount_edit), intToZeroString(channelInfo.focusCount))
    }


    /**
     * Reports the outcome of a subscription toggle as subscribed or not.
     */
    interface ToggleCallback {

        fun onResult(subscribed: Boolean)
    }

    companion object {



        /**
         * True only when the channel id is non-null and equals the logged-in user's id; a null id
         * gives false.
         */
        @JvmStatic
        fun isOwnChannel(fragment: ChannelFragment): Boolean {
            val id = fragment.channelInfo.id

            return id != null && id == SessionManager.getCurrentUser().userId
        }

        /**
         * Static accessor for Java callers; like the property itself, it throws if channelInfo has
         * not been assigned.
         */
        @JvmStatic
        fun getChannelInfo(fragment: ChannelFragment) = fragment.channelInfo

    }
}
