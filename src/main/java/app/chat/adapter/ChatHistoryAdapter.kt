/*
 * Binds chat messages to rows and to sticky headers: getView puts each message in either the
 * user's own bubble or the other-party bubble with an avatar, while getHeaderId and getHeaderView
 * group rows by send time. Both header methods compare DateUtils.createdAtToDays with
 * DateUtils.todayDays, so they agree on which day counts as today. Every callback reads the public
 * messages list by position, and row and header views are recycled through holders kept in each
 * view's tag.
 */
package app.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageHelper
import app.util.date.DateUtils
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.msg.ChatMsgInfo
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

/**
 * Adapter for chat rows that also supplies per-row header views and ids through getHeaderView and
 * getHeaderId. Row layout depends on whether the sender's account matches userId.
 */
class ChatHistoryAdapter(
    private val context: Context,
    private val userId: String
) : BaseAdapter(), StickyListHeadersAdapter, SectionIndexer {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read by position in every adapter callback; getCount reports its size.
     */
    @JvmField val messages = ArrayList<ChatMsgInfo>()

    override fun getCount() = messages.size
    override fun getItem(position: Int): Any = messages[position]
    override fun getItemId(position: Int) = position.toLong()

    // Today's messages are grouped by time slot, older ones by day
    override fun getHeaderId(position: Int): Long {
        val msg = messages[position]
        val hour = DateUtils.hourFormat.format(msg.parseCreatedAt)
        val minute = DateUtils.minuteFormat.format(msg.parseCreatedAt)
        // Minutes since midnight divided by 30 gives a half-hour slot from 0 to 47, e.g. 14:45 is
        // 885 minutes, slot 29.
        val interval = ((hour.toInt() * 60 + minute.toInt()) / 30).toString()
        // Padding keeps the slot in the last two digits: with todayDays 19000, slot 5 gives
        // 1900005 rather than 190005.
        val paddedInterval = if (interval.length == 1) "0$interval" else interval
        val msgDays = DateUtils.createdAtToDays(msg)
        val todayDays = DateUtils.todayDays()
        // Only a zero day difference appends the slot; consecutive rows with the same id share one
        // header, so today's rows split per half hour and any other day gets a single header.
        return if (todayDays - msgDays == 0) {
            "$todayDays$paddedInterval"
        } else {
            "$msgDays"
        }.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: HeaderViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_message_head, parent, false)
            holder = HeaderViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as HeaderViewHolder
        }

        val msg = messages[position]
        val today = DateUtils.todayDays()
        val msgDays = DateUtils.createdAtToDays(msg)
        val dayOfWeek = DateUtils.weekFormat.format(msg.parseCreatedAt)
        val timeStr = DateUtils.dateTimeFormat.format(msg.parseCreatedAt) + " ($dayOfWeek)"

        // A difference of 0 or 1 day shows a fixed label followed by msg.time; any other
        // difference, even a negative one, shows the date-time with the weekday in parentheses.
        holder.titleView.text = when (today - msgDays) {
            0 -> "\u4eca\u5929 (${msg.time})"
            1 -> "\u6628\u5929 (${msg.time})"
            else -> timeStr
        }

        return view
    }

    /**
     * Every position maps to section 0 and no sections exist.
     */
    override fun getSectionForPosition(position: Int) = 0
    override fun getPositionForSection(sectionIndex: Int) = 0
    override fun getSections(): Array<Any> = arrayOf()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_chatmessage, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val msg = messages[position]

        // Own message when the sender's account id as text equals userId; each branch hides the
        // other bubble, needed because a recycled row may still show its previous one, and yields
        // the bubble that the trailing assignment makes visible.
        if (msg.accountId.toString() == userId) {
            holder.selfMessageText.text = msg.content
            holder.messageBubble.visibility = View.GONE
            holder.selfMessageBubble
        } else {
            holder.messageText.text = msg.content
            // The avatar loads only for other senders, after ensureHttps adjusts the icon URL.
            ImageHelper.loadAvatar(context, ImageHelper.ensureHttps(msg.sendAccountIcon), holder.avatar)
            holder.selfMessageBubble.visibility = View.GONE
            holder.messageBubble
        }.visibility = View.VISIBLE

        return view
    }

    inner class HeaderViewHolder(convertedView: View) : RecyclerView.ViewHolder(convertedView) {
        val titleView = convertedView.findViewById<View>(R.id.text1) as TextView
    }

    inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        val avatar = convertView.findViewById<View>(R.id.img_owner) as ImageView
        private val ownerCardView = convertView.findViewById<View>(R.id.card_owner) as CardView
        val messageText = convertView.findViewById<View>(R.id.tv_chatmessage) as TextView

        private val tsTalking = convertView.findViewById<View>(R.id.img_whotalk) as ImageView
        val selfMessageText = convertView.findViewById<View>(R.id.tv_chatmessage_o) as TextView

        //Message Bubble
        val messageBubble = convertView.findViewById<View>(R.id.chat_message) as LinearLayout
        val selfMessageBubble = convertView.findViewById<View>(R.id.chat_message_o) as LinearLayout
    }
}
