/*
 * Adapts a list of finished match records into dated list rows, with sticky month headers over
 * them. The sticky-header list asks getHeaderId for each position and groups rows with equal ids
 * under a single header, which getHeaderView draws from the same game time. getView binds one
 * record into a row and attaches click listeners that receive its holder. Both row kinds keep
 * their holder in the view tag so recycled views skip the lookups, and matchType picks how scores
 * are laid out.
 */
package app.history.adapter

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SectionIndexer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.history.MatchDetailCallback
import app.util.AppState
import app.util.DateUtil
import app.util.ImageHelper
import app.util.ParamUtils
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.history.MatchDetailData
import unnamed.ActionClickListener

/**
 * Each position maps straight into dataList, which the adapter never changes after construction.
 */
class MatchHistoryAdapter(@JvmField val context: Context?, private var dataList: List<MatchDetailData>, @JvmField val matchType: Int?, @JvmField val model: MatchDetailCallback) : BaseAdapter(), se.emilsjolander.stickylistheaders.StickyListHeadersAdapter, SectionIndexer {
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int = dataList.size
    /**
     * Returns the position itself rather than the record; rows read their record from dataList
     * directly.
     */
    override fun getItem(position: Int): Any = position
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Built once per inflated row and kept in the view tag, so the findViewById lookups run only
     * on inflation.
     */
    inner class ResultViewHolder(convertedView: View) : RecyclerView.ViewHolder(convertedView) {

        // The enclosing adapter, read by the click listeners of the rows.
        @JvmField val adapter: MatchHistoryAdapter = this@MatchHistoryAdapter
        val gameTimeView: TextView = itemView.findViewById(R.id.tv_gametime)
        val leagueView: TextView = itemView.findViewById(R.id.tv_lname)
        val homeNameView: TextView = itemView.findViewById(R.id.tv_hname)
        val homeScoreView: TextView = itemView.findViewById(R.id.tv_hTotalScore)
        val awayScoreView: TextView = itemView.findViewById(R.id.tv_aTotalScore)
        val halfScoreView: TextView = itemView.findViewById(R.id.tv_HalfScore)
        val halfScoreDownView: TextView = itemView.findViewById(R.id.tv_HalfScore_another)
        val awayNameView: TextView = itemView.findViewById(R.id.tv_aname)
        val awayIconView: ImageView = itemView.findViewById(R.id.img_ateam)
        val homeIconView: ImageView = itemView.findViewById(R.id.img_hteam)
        val analysisLayout: View = itemView.findViewById(R.id.ll_analysis)
        val homeTeamLayout: LinearLayout = itemView.findViewById(R.id.ll_h_team)
        val awayTeamLayout: LinearLayout = itemView.findViewById(R.id.ll_a_team)
        // Set again on every getView call before anything reads it, because a recycled holder
        // would otherwise still carry the previous row's record.
        lateinit var matchData: MatchDetailData

    }

    // Header key: year and month of the game date
    override fun getHeaderId(position: Int): Long {

        // Rows whose ids are equal share one header, so the id only needs the first two parts of
        // the date. Parts 24 and 03 join as text to "2403", giving the id 2403.
        val splitPart = DateUtil.splitPart(dataList[position].gameTime, 0)
        val datetime: List<String> = if (splitPart.contains("/")) {
            splitPart.split("/")
        } else if (splitPart.contains("-")) {
            splitPart.split("-")
        } else {
            emptyList()
        }
        // With neither "/" nor "-" in the part, the whole part is parsed as the number.
        return if (datetime.isEmpty()) {
            return splitPart.toLong()
        } else {
            (datetime[0] + datetime[1]).toLong()
        }
    }

    /**
     * Holds only the header's text view.
     */
    inner class HeaderViewHolder(convertedView: View) : RecyclerView.ViewHolder(convertedView) {
        val textView: TextView = itemView.findViewById(R.id.text1)


    }

    // Header view showing the year and month of the game date
    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Recycling mirrors getView: inflate and tag on first use, otherwise reuse the tagged
        // holder.
        val holder: HeaderViewHolder
        var convertView = convertView
        val data = dataList[position]
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_extraheader, parent, false)
            holder = HeaderViewHolder(convertView)
            convertView.tag = holder

        } else {
            holder = convertView.tag as HeaderViewHolder
        }

        // Stays empty when the time has no known separator or the parse returns null, so a
        // recycled header is still overwritten and never shows an old month.
        var datestr = ""
        val gameTime = ParamUtils.orEmpty(data.gameTime)
        Log.d("GAMETIME", "time " + gameTime)
        // Slash and dash times go through different parsers but the same year-month format.
        if(gameTime.contains("/")){
                val date = DateUtil.parseSlashDateTime(gameTime)
                if (null != date) datestr = DateUtil.chineseYearMonthFormat.format(date)

        }else if(gameTime.contains("-")){
                val date = DateUtil.parseDateTime(gameTime)
                if (null != date) datestr = DateUtil.chineseYearMonthFormat.format(date)

        }
        holder.textView.text = datestr

        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val data: MatchDetailData = dataList[position]
        val holder: ResultViewHolder
        var convertView = convertView
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gamehistory_result, parent, false)
            holder = ResultViewHolder(convertView)
            convertView.tag = holder

        } else {
            holder = convertView.tag as ResultViewHolder

        }
        // Stored first because the click listeners below read the record through the holder.
        holder.matchData = data

        // Same separator choice as the header, but shown as month, day and time.
        var datestr = ""
        val gameTime = ParamUtils.orEmpty(data.gameTime)
        Log.d("GAMETIME", "time " + gameTime)
        if(gameTime.contains("/")){
            datestr = DateUtil.formatMonthDayTime(DateUtil.parseSlashDateTime(gameTime))

        }else if(gameTime.contains("-")){
            datestr = DateUtil.formatMonthDayTime(DateUtil.parseDateTime(gameTime))
        }

        holder.gameTimeView.text = datestr


        // With no round, only the league name is shown; otherwise both go into the match_round
        // string.
        holder.leagueView.text = if (ParamUtils.orEmpty(holder.matchData.round).isEmpty())
            ParamUtils.orEmpty(holder.matchData.lName)
        else String.format(context!!.getString(R.string.match_round), ParamUtils.orEmpty(holder.matchData.lName), ParamUtils.orEmpty(holder.matchData.round))

        holder.homeNameView.text = ParamUtils.orEmpty(holder.matchData.hName)
        holder.awayNameView.text = ParamUtils.orEmpty(holder.matchData.aName)

        // Logos load only when a context exists.
        if (null != context) {
            ImageHelper.loadTeamLogo(context, ParamUtils.orEmpty(holder.matchData.hIcon), holder.homeIconView)
            ImageHelper.loadTeamLogo(context, ParamUtils.orEmpty(holder.matchData.aIcon), holder.awayIconView)
        }
        when {

            // The global flag wins over the record. Otherwise a nonzero hasMatchData shows the
            // link, and a null value counts as 0. INVISIBLE keeps the row layout steady while
            // taking no clicks.
            AppState.isAnalysisHidden -> holder.analysisLayout.visibility = View.GONE
            (holder.matchData.hasMatchData ?: 0) != 0 -> {
                holder.analysisLayout.visibility = View.VISIBLE
                holder.analysisLayout.setOnClickListener(MatchLinkClickListener(holder))
            }
            else -> holder.analysisLayout.visibility = View.INVISIBLE
        }
        // Every branch resets the visibility, gravity and line limits it relies on, because a
        // recycled row may have been laid out for another type.
        when (matchType) {

            1 -> {
                holder.homeScoreView.text = ParamUtils.intToZeroString(holder.matchData.hTotalScore)
                holder.awayScoreView.text = ParamUtils.intToZeroString(holder.matchData.aTotalScore)
                // A null half score is shown as "0".
                holder.halfScoreView.text = String.format(context!!.getString(R.string.match_half), holder.matchData.hHalfScore
                        ?: "0", holder.matchData.aHalfScore ?: "0")
                holder.halfScoreDownView.visibility = View.GONE
                holder.homeTeamLayout.gravity = Gravity.CENTER_VERTICAL
                holder.awayTeamLayout.gravity = Gravity.CENTER_VERTICAL
                holder.homeNameView.maxLines = 1
                holder.awayNameView.maxLines = 1

            }
            2 -> {
                // Stages 1 and 2 form the first-half line, and stages 3 and 4 the second-half
                // line. If sumScore gives 38 and 47 for home, the total shows 85.
                val hQtr1Score = ImageHelper.sumScore(holder.matchData, holder.matchData.hStage1Score, holder.matchData.hStage2Score)
                val aQtr1Score = ImageHelper.sumScore(holder.matchData, holder.matchData.aStage1Score, holder.matchData.aStage2Score)
                val hQtr2Score = ImageHelper.sumScore(holder.matchData, holder.matchData.hStage3Score, holder.matchData.hStage4Score)
                val aQtr2Score = ImageHelper.sumScore(holder.matchData, holder.matchData.aStage3Score, holder.matchData.aStage4Score)
                val homeScore = hQtr1Score + hQtr2Score
                val awayScore = aQtr1Score + aQtr2Score

                holder.halfScoreView.text = String.format(context!!.getString(R.string.match_up_half), hQtr1Score, aQtr1Score)
                holder.halfScoreDownView.text = String.format(context.getString(R.string.match_down_half), hQtr2Score, aQtr2Score)
                holder.homeScoreView.text = homeScore.toString()
                holder.awayScoreView.text = awayScore.toString()
                holder.halfScoreDownView.visibility = View.VISIBLE
                // Two-line team names are allowed here, so the team blocks align to the top.
                holder.homeTeamLayout.gravity = Gravity.TOP
                holder.awayTeamLayout.gravity = Gravity.TOP
                holder.homeNameView.maxLines = 2
                holder.awayNameView.maxLines = 2
            }
            else -> {
                holder.homeScoreView.text = ParamUtils.intToZeroString(holder.matchData.hTotalScore)
                holder.awayScoreView.text = ParamUtils.intToZeroString(holder.matchData.aTotalScore)
                holder.halfScoreView.visibility = View.GONE
                holder.halfScoreDownView.visibility = View.GONE

            }
        }

        // Home name and icon share the listener built with 1, away name and icon the one built
        // with 0, and each listener is given the row's holder.
        val homeActionClickListener = ActionClickListener(1, holder)

        val awayActionClickListener = ActionClickListener(0, holder)
        holder.homeNameView.setOnClickListener(homeActionClickListener)
        holder.homeIconView.setOnClickListener(homeActionClickListener)

        holder.awayNameView.setOnClickListener(awayActionClickListener)
        holder.awayIconView.setOnClickListener(awayActionClickListener)

        return convertView
    }


    override fun getSections(): Array<Any> {
        return arrayOf()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        return 0
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

}
