/*
 * Binds a list of MatchDataNew records into match rows showing status, league, the two teams and a
 * strip of account avatars, and routes taps on them. Team taps go through openTeam to
 * IntentHelper. The view holder sends taps on the account strip and the action icon to one
 * listener, which either publishes the match's accounts through AccountListHolder and the
 * MatchListCallback, opens a room, or books or cancels a booking through
 * RequestHelper.reserveMatch2. A booking result rewrites matchStatus in chMatchList and then
 * rebinds that row, so the list is the state that binding and clicks share.
 */
package app.channel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.match.MatchDataNew
import app.callback.channel.MatchListCallback
import app.callback.rx.SubscriberCallback
import app.data.AccountListHolder
import app.net.ProgressObserver
import app.net.RequestHelper
import app.util.AppUtils
import app.util.DateUtil
import app.util.ImageHelper
import app.util.IntentHelper
import app.util.ParamUtils
import app.util.SessionManager
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * chMatchList is the caller's list itself; booking callbacks change its elements in place.
 */
class SportMatchAdapter(val context: Context?, val chMatchList: ArrayList<MatchDataNew>, val channelPVM: MatchListCallback) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MatchViewHolder
        val matchDataNew = chMatchList[position]
        val accList = matchDataNew.account
        var status = matchDataNew.matchStatus
        // A scheduled match shows its start time instead of the status word, so time must be
        // non-null. Because status now holds that time text, the checks below match neither "结束"
        // nor any named when branch, and the icon stays ic_subscription.
        if (status == "预定" || status == "预订") {
            val time = matchDataNew.time
            val hourAndMinute = DateUtil.extractHourMinute(time!!)
            status = hourAndMinute
        }
        holder.statusText.text =  status

        holder.leagueNameText.text = matchDataNew.lname
        holder.teamANameText.text =  matchDataNew.aname
        holder.teamHNameText.text = matchDataNew.hname
        // Rows are recycled, and the league-only branch may have hidden this card, so it is shown
        // again before branching.
        holder.teamHCard.visibility = View.VISIBLE

        // 两队名称均为空时，隐藏A队，在H队位置显示联赛名
        if (TextUtils.isEmpty(matchDataNew.aname) && TextUtils.isEmpty(matchDataNew.hname)) {
            holder.leagueNameText.visibility = View.GONE
            holder.teamALayout.visibility = View.GONE
            // With no team names the H name slot shows the league name flush left. The else branch
            // puts back teamHNameMarginStart because a recycled row may still carry this zero
            // margin.
            val lp = holder.teamHNameText.layoutParams as LinearLayout.LayoutParams
            lp.marginStart = 0
            holder.teamHNameText.layoutParams = lp
            holder.teamHNameText.text = matchDataNew.lname
            // Removes any team listener left by a previous bind, so a league-only row opens
            // nothing when tapped.
            holder.teamHLayout.setOnClickListener(null)

            if (TextUtils.isEmpty(matchDataNew.hicon)) {
                holder.teamHCard.visibility = View.GONE
            } else {
                val url = matchDataNew.hicon
                ImageHelper.loadAvatar(context, url, holder.teamHIcon)
            }
            // Requires a non-null context here, though the other image calls pass it as nullable.
            holder.statusText.setTextColor(ImageHelper.getThemeColor(context!!, R.attr.mainTextColor))
        } else {
            holder.leagueNameText.visibility = View.VISIBLE
            holder.teamALayout.visibility = View.VISIBLE
            holder.teamAIcon.visibility = View.VISIBLE
            val lp = holder.teamHNameText.layoutParams as LinearLayout.LayoutParams
            lp.marginStart = holder.teamHNameMarginStart
            holder.teamHNameText.layoutParams = lp
            ImageHelper.loadTeamLogo(context, matchDataNew.aicon, holder.teamAIcon)
            ImageHelper.loadTeamLogo(context, matchDataNew.hicon, holder.teamHIcon)
            holder.statusText.setTextColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor))
            // These values are unwrapped with !! only when the tap happens, so a missing field
            // throws on click, not while binding.
            holder.teamALayout.setOnClickListener {
                openTeam(
                    matchDataNew.aname!!,
                    matchDataNew.anameEN!!,
                    matchDataNew.aicon!!,
                    matchDataNew.sport!!.toString(),
                    matchDataNew.aid!!,
                    matchDataNew.hid!!)
            }
            holder.teamHLayout.setOnClickListener {
                // The ids are swapped relative to the A team, so the tapped team is always tid and
                // the other team is oid.
                openTeam(
                    matchDataNew.hname!!,
                    matchDataNew.hnameEN!!,
                    matchDataNew.hicon!!,
                    matchDataNew.sport!!.toString(),
                    matchDataNew.hid!!,
                    matchDataNew.aid!!)
            }
            holder.detailsLayout.setOnClickListener {
            }
        }

        if ("结束" == status) {
            holder.actionIcon.visibility = View.GONE
        } else {
            holder.actionIcon.visibility = View.VISIBLE
            var iconId = R.drawable.ic_subscription
            when (status) {
                "已预定", "已预订" -> {
                    iconId = R.drawable.ic_subscripted
                }

                "播放中", "直播中" -> {
                    iconId = R.drawable.ic_play_rect
                }
            }
            holder.actionIcon.setImageResource(iconId)
        }

        // Hide every account slot first, because a recycled row may show more slots than this
        // match needs.
        for (i in 0 until holder.llAccounts.childCount) {
            holder.llAccounts.getChildAt(i).visibility = View.GONE
        }
        // The account list must be non-null, and at most five slots are used. For example, seven
        // accounts show five slots.
        var accountnum = accList!!.size
        if (accountnum > 5) {
            accountnum = 5
        }
        // When the first account is of type "video", only slot 0 is shown, with a rounded avatar,
        // whatever the count.
        if (accList.isNotEmpty() && accList[0].type == "video") {
            holder.llAccounts.getChildAt(0).visibility = View.VISIBLE
            ImageHelper.loadAvatarRounded(context, accList[0].icon, getAccountImageView(holder, 0))
        } else {
            for (index in 0 until accountnum) { // 显示直播间个数
                val accountView = holder.llAccounts.getChildAt(index)
                accountView.visibility = View.VISIBLE

                // Avatars load for the first four slots only. With five or more accounts, slot 4
                // is made visible without loading a new image.
                if (index < 4) {  // 显示图片框个数
                    ImageHelper.loadAvatar(context, ImageHelper.ensureHttps(accList[index].icon), getAccountImageView(holder, index))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_program_sport_old, parent, false)
        return MatchViewHolder(itemView)
    }

    /**
     * Assumes each child of llAccounts is a ViewGroup whose first child is the avatar ImageView.
     */
    fun getAccountImageView(holder: MatchViewHolder, position: Int): ImageView {
        return (holder.llAccounts.getChildAt(position) as ViewGroup).getChildAt(0) as ImageView
    }

    override fun getItemCount(): Int = chMatchList.size

    /**
     * Packs the team's details into a string map under TEAM_ keys and hands it to IntentHelper to
     * open the team screen.
     */
    fun openTeam(
        name: String,
        enName: String,
        icon: String,
        type: String,
        tid: String,
        oid: String
    ) {
        val map = HashMap<String, String>()
        map["TEAM_SPORT"] = type
        map["TEAM_ID"] = tid
        map["TEAM_RIVAL_ID"] = oid
        map["TEAM_NAME"] = name
        map["TEAM_NAME_EN"] = enName
        map["TEAM_ICON"] = icon
        IntentHelper.openTeamInfoFromMap(context, map)
    }

    inner class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var llAccounts: LinearLayout = view.findViewById(R.id.ll_accounts)
        var statusText: TextView = view.findViewById(R.id.tv_sport_status)
        var leagueNameText: TextView = view.findViewById(R.id.tv_sport_lname)
        var teamANameText: TextView = view.findViewById(R.id.tv_teamA)
        var teamHNameText: TextView = view.findViewById(R.id.tv_teamH)
        var teamAIcon: ImageView = view.findViewById(R.id.img_teamA)
        var teamHIcon: ImageView = view.findViewById(R.id.img_teamH)
        var actionIcon: ImageView = view.findViewById(R.id.img_action)
        var teamALayout: View = view.findViewById<LinearLayout>(R.id.ll_teamA)
        var teamHLayout: View = view.findViewById<LinearLayout>(R.id.ll_teamH)
        var detailsLayout: View = view.findViewById<LinearLayout>(R.id.ll_match_details)
        var teamHCard: View = view.findViewById<CardView>(R.id.cv_teamH)
        /**
         * Read once from the freshly inflated layout, before any bind changes it, so it stays the
         * value to restore.
         */
        val teamHNameMarginStart = (teamHNameText.layoutParams as LinearLayout.LayoutParams).marginStart

        /**
         * One listener serves both the account strip and the action icon and dispatches on the
         * clicked view id.
         */
        private val ItemClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // Repeated taps that AppUtils.isDoubleClick reports are dropped.
                if (AppUtils.isDoubleClick()) {
                    return
                }
                val adapterPos = getAdapterPosition()
                // A negative position means the row no longer maps to an item, so nothing is
                // looked up.
                if (adapterPos < 0) return
                when (v.id) {
                    R.id.ll_accounts -> {
                        val matchDataNew = chMatchList[adapterPos]
                        val account = matchDataNew.account
                        // Replaces the shared holder with this match's accounts before notifying
                        // the callback.
                        AccountListHolder.instance = AccountListHolder(account)
                        channelPVM.showEmpty()
                    }
                    R.id.img_action -> {
                        val matchDataNew = chMatchList[adapterPos]
                        val context = this@SportMatchAdapter.context ?: return
                        val status = matchDataNew.matchStatus.toString()
                        var roomType = ""
                        // The raw matchStatus is used here, not the hour and minute text the row
                        // may display.
                        val lvSchid = "" + matchDataNew.schId!!
                        val account = matchDataNew.account!!
                        when (status) {
                            "结束" -> {
                                AppUtils.showToastUnlessNetworkError(context, "已结束")
                            }

                            "直播中", "播放中" -> {
                                if (account.isEmpty()) {
                                    IntentHelper.openByLinkType(context, "live", "", "")
                                    return
                                }
                                val acc = account[0]
                                // A missing type defaults to "live", and "origin" is handled as
                                // "live". For example, an "origin" account opens a live room keyed
                                // by room_num, with its id as extra.
                                roomType = acc.type ?: "live"
                                if (roomType == "origin") {
                                    roomType = "live"
                                }
                                var roomKey = ""
                                var extra = ""
                                // Types other than these leave roomKey and extra empty.
                                when (roomType) {
                                    "live", "iframe" -> {
                                        roomKey = ParamUtils.orEmpty(acc.room_num)
                                        extra = ParamUtils.orEmpty(acc.id)
                                    }
                                    "video" -> {
                                        roomKey = ParamUtils.orEmpty(acc.id)
                                    }
                                }
                                IntentHelper.openByLinkType(context, roomType, roomKey, extra)
                            }
                            "已预定", "已预订" -> subscribeFollow(
                                    lvSchid, "0", adapterPos,
                                    context
                            )
                            "预定", "预订" -> subscribeFollow(
                                    lvSchid, "1", adapterPos,
                                    context
                            )
                            else -> {
                            }
                        }
                    }
                }
            }
        }

        init {
            llAccounts.setOnClickListener(ItemClickListener)
            actionIcon.setOnClickListener(ItemClickListener)
        }

        /**
         * Books or cancels a booking for match mid: op "1" comes from the unbooked statuses and
         * "0" from the booked ones. When the user is not logged in, a dialog is shown and no
         * request is sent.
         */
        fun subscribeFollow(mid: String, op: String, adapterPos: Int, context: Context) {
            if (!SessionManager.isLoggedIn()) {
                ImageHelper.showConfirmDialog(
                        context,
                        R.string.dialog_title_notlogin,
                        R.string.login_reminder
                )
                return
            }
            val observer = object : SubscriberCallback<String> {
                public override fun onNext(s: String) {
                    // adapterPos is the position taken at click time. For example, op "1" stores
                    // "已预订", which the next bind shows with ic_subscripted.
                    val matchDataNew = chMatchList[adapterPos]
                    val newStatus = if (op == "1")
                        "已预订"
                    else
                        "预订"
                    matchDataNew.matchStatus = newStatus
                }

                override fun onError(e: Throwable) {
                    AppUtils.showToast(context, R.string.try_next_time)
                }

                override fun onComplete() {
                    // The row is rebound only after completion, so it picks up the status written
                    // in onNext.
                    notifyItemChanged(adapterPos)
                    AppUtils.showToast(
                            context,
                            if (op == "1") R.string.follow else R.string.follow_cancel
                    )
                }

                override fun onSubscribe(d: Disposable) {
                }
            }

            val subscriber = ProgressObserver<String>(context, observer, false)


            RequestHelper.reserveMatch2(subscriber, mid, op)
        }
    }
}
