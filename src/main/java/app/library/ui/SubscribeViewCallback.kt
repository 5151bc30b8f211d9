/*
 * Draws subscribed-room results into a SubscribeFragment's views by reaching directly into its
 * dealBind and liveAdapter, so it only works after the fragment's onViewCreated. Live rooms go
 * through the grid adapter, offline rooms become inflated rows in a linear container, and
 * showNoData shows the empty state. Both list methods first hide the progress bar and the no-data
 * view.
 */
package app.library.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.presenter.channel.ChannelPresenter
import app.util.AppUtils
import app.util.ImageHelper
import app.util.IntentHelper
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.subscribed.SubscribedResult
import java.util.ArrayList

class SubscribeViewCallback(private val fragment: SubscribeFragment) : SubscribeFragment.SubscribeCallback {

    override fun showLiveRooms(rooms: ArrayList<SubscribedResult>) {
        fragment.dealBind.pbSubscribe.visibility = View.GONE
        fragment.dealBind.llSubscribeNoData.visibility = View.GONE

        // A detached fragment has no context, and getString and requireContext below need one.
        // Only the visibility changes happen in that case.
        fragment.context ?: return

        // The room count is passed as a string into the resource's format. For example, 3 rooms
        // give "3".
        fragment.dealBind.tvTitleLive.text = String.format(fragment.getString(R.string.library_live_amount), rooms.size.toString())

        fragment.liveAdapter.results.clear()
        fragment.liveAdapter.results = rooms
        // notifyDataSetChanged redraws every cell, since the whole list was replaced.
        fragment.liveAdapter.notifyDataSetChanged()
    }

    override fun showOfflineRooms(rooms: ArrayList<SubscribedResult>) {
        fragment.dealBind.pbSubscribe.visibility = View.GONE
        fragment.dealBind.llSubscribeNoData.visibility = View.GONE

        fragment.context ?: return

        fragment.dealBind.tvTitleOffline.text = String.format(fragment.getString(R.string.library_offline_amount), rooms.size.toString())

        val inflater = LayoutInflater.from(fragment.requireContext())

        // Clearing first keeps repeated calls from stacking duplicate rows.
        fragment.dealBind.llOfflineRooms.removeAllViews()

        for(room in rooms){
            // With a null parent the row's own root layout params are dropped, so explicit params
            // are set at addView.
            val layout = inflater.inflate(R.layout.item_library_offline, null)
            layout.findViewById<TextView>(R.id.tv_nickname).text = room.nickname
            layout.findViewById<TextView>(R.id.tv_last_message).text = room.selfIntro

            val ivOwnerIcon = layout.findViewById<ImageView>(R.id.img_owner)
            ImageHelper.loadAvatar(fragment.requireContext(), room.icon, ivOwnerIcon)

            layout.setOnClickListener {
                // Taps that isDoubleClick reports as repeats are ignored.
                if(AppUtils.isDoubleClick()) return@setOnClickListener
                // Only an isChannel of exactly "N" opens a live room by roomNum and id. Any other
                // value, such as "Y", opens a channel and needs the fragment's context to be an
                // Activity.
                if(room.isChannel == "N")
                  IntentHelper.openByType(fragment.context, "live", room.roomNum, "" + room.id!!, "", true)
                else
                  ChannelPresenter.getInstance().openChannel(fragment.context as Activity, room.id!!, room.nickname)
            }

            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Each row gets a 9 dp bottom gap.
            layoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(9))
            fragment.dealBind.llOfflineRooms.addView(layout, layoutParams)
        }
    }

    /**
     * Rows and counts shown earlier are not cleared here.
     */
    override fun showNoData() {
        fragment.dealBind.pbSubscribe.visibility = View.GONE
        fragment.dealBind.llSubscribeNoData.visibility = View.VISIBLE
    }

}
