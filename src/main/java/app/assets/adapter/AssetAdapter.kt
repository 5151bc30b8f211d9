/*
 * Adapts a list of AssetRecord for a StickyListHeaders list view, where each row reads its record
 * from records by position. getView inflates or reuses an item_assets row through ItemViewHolder
 * and fills in the date, signed amount and description. getHeaderView does the same for an
 * item_header row through HeaderViewHolder and writes a year and month title. getHeaderId turns
 * the record's creation month into a number, so rows from the same month share one header. The
 * SectionIndexer methods return fixed values only.
 */
package app.assets.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.assets.AssetRecord
import java.text.SimpleDateFormat
import app.util.AppUtils
import app.util.AppState
import app.util.DateUtil
import app.util.ImageHelper
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

/**
 * Feeds a list of AssetRecord to a list view: getView binds each record row, and getHeaderView
 * builds a month header for the same position.
 */
class AssetAdapter(private val context: Context?, dataList: List<AssetRecord>) : BaseAdapter(), StickyListHeadersAdapter,
    SectionIndexer {

    /**
     * Every count, item and binding call reads this list at call time, so position arguments must
     * be within its current size.
     */
    var records: List<AssetRecord> = dataList
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text1)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dateText: TextView = view.findViewById(R.id.tv_asset_date)
        val changeText: TextView = view.findViewById(R.id.tv_asset_change)
        val usageText: TextView = view.findViewById(R.id.tv_asset_usage)
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vh: HeaderViewHolder
        val itemView: View

        // A recycled convertView carries its holder in tag, so findViewById runs only when a row
        // is first inflated.
        if (convertView == null) {
            itemView = inflater.inflate(R.layout.item_header, parent, false)
            vh = HeaderViewHolder(itemView)
            itemView.tag = vh
        } else {
            itemView = convertView
            vh = itemView.tag as HeaderViewHolder
        }

        val item = records[position]
        // Without a context, the reused header is returned before its title is written, so it
        // keeps whatever text it showed before.
        val context = context ?: return itemView

        val s1 = vh.title

        val timeYearFormat = SimpleDateFormat("MM")
        // year is the first four characters of the raw createdAt text, while month comes from the
        // parsed date formatted as two digits. A leading zero is then dropped, so "03" becomes
        // "3".
        val year = item.createdAt?.subSequence(0,4) as String
        var month = timeYearFormat.format(DateUtil.parseDateTime(item.createdAt))
        if (month[0] == '0') {
            month = month.subSequence(1,2) as String
        }
        // For "2023" and "3" the title is "2023 年 3 月". The month digits start at index 7 and span
        // 7..8 for one digit or 7..9 for two, which are the span ranges used below.
        val titleText = "$year"+" 年 "+month+" 月"
        val spannableString = SpannableString(titleText)
        // Only under these two flags is the month number enlarged and tinted with the theme's
        // mainTextColor; otherwise the title stays plain.
        if (AppState.isSmtv || AppState.isSmzb) {
            if (month.length == 1) {
                val headerSizeSpan = RelativeSizeSpan(1.3333334f) // 设置字体大小为初始值的 1.3333334 倍
                spannableString.setSpan(headerSizeSpan, 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val headerTextColorSpan = ForegroundColorSpan(ImageHelper.getThemeColor(context, R.attr.mainTextColor))
                spannableString.setSpan(headerTextColorSpan, 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else {
                val headerSizeSpan = RelativeSizeSpan(1.3333334f) // 设置字体大小为初始值的 1.3333334 倍
                spannableString.setSpan(headerSizeSpan, 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val headerTextColorSpan = ForegroundColorSpan(ImageHelper.getThemeColor(context, R.attr.mainTextColor))
                spannableString.setSpan(headerTextColorSpan, 7, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        s1.text = spannableString

        return itemView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ItemViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_assets, parent, false)
            holder = ItemViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemViewHolder
        }

        val item = records[position]


        // Two lines are shown, such as "03/07\n14:05". createdAt is parsed once per format, using
        // the default locale and time zone.
        val timeDayFormat = SimpleDateFormat("MM/dd")
        val timeHourFormat = SimpleDateFormat("HH:mm")
        holder.dateText.text = timeDayFormat.format(DateUtil.parseDateTime(item.createdAt)) + "\n" + timeHourFormat.format(DateUtil.parseDateTime(item.createdAt))

        // A useStatus of 1 marks a gain with '+', and any other value shows '-'. A missing amount
        // is shown as 0.
        holder.changeText.text = (if (item.useStatus == 1) '+' else '-').toString() + AppUtils.formatNumber(item.brokenStarAmount ?: 0)
        holder.usageText.text = item.description



        return view
    }

    override fun getHeaderId(position: Int): Long {
        val item = records[position]

        // "yyyy-MM" gives text such as "2023-11", which becomes the id 202311. Any
        // exception leaves the id at 0.
        val re = SimpleDateFormat("yyyy-MM")
        val tar = re.format(DateUtil.parseDateTime(item.createdAt))
        var num: Long = 0
        try {
            num = tar.replace("-", "").toLong()
        }catch (e: Exception){
            e.printStackTrace()
        }
        return num
    }

    /**
     * No sections are provided: every position maps to section 0 and every section to position 0.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        return 0
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    override fun getSections(): Array<Any> {
        return emptyArray()
    }

    override fun getCount(): Int {
        return records.size
    }

    override fun getItem(position: Int): Any {
        return records[position]
    }

    /**
     * Row ids equal positions, so a record that moves within records gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
