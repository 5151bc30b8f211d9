/*
 * Shows one team's header and match history. The header is filled first from intent extras, and
 * the history comes from a TeamHistoryViewModel that this activity observes through
 * TeamHistoryObserver and GameResultObserver. The MatchDetailCallback methods (showUpdate,
 * showDetail, showEmpty) are handed to MatchHistoryView as this activity. They move the screen to
 * the home or away team of a match, or retry the current team. Each of these publishes on the view
 * model's LiveData and calls loadTeamHistory again. The field teamId always holds the team that
 * was last requested.
 */
package com.solrivex.beststar.activities.match

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.bocatsports.beta.R
import com.google.android.material.tabs.TabLayout
import com.solrivex.beststar.modelnew.history.MatchDetailData
import com.solrivex.beststar.modelnew.history.TeamHistoryDetail
import com.solrivex.beststar.view.SolarViewPager

import app.callback.history.MatchDetailCallback
import app.home4.TeamHistoryViewModel
import app.match.GameResultObserver
import app.match.TeamHistoryObserver
import app.match.TeamInfoClickListener
import app.match.adapter2.ViewArrayPagerAdapter
import app.match.history.MatchHistoryView
import app.util.ParamUtils
import app.util.ImageHelper
import app.util.ThemeConfig

class TeamInfoActivity : AppCompatActivity(), MatchDetailCallback {
    var viewModel: TeamHistoryViewModel? = null
    @JvmField
    var historyView: MatchHistoryView? = null
    /**
     * Starts from the TEAM_ID extra, then becomes the home id in showUpdate or the away id in
     * showDetail, and showEmpty reloads whatever it holds.
     */
    var teamId: String? = null
    var sportType: Int = 0
        companion object { private const val DEFAULT_INDEX = 0 }
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_match_history)
        // Without extras, sportType stays 0 (the basketball banner), the header stays blank and
        // teamId stays null, yet loadTeamHistory is still called with null below.
        val data = if (intent != null) intent.extras else null
        if (data != null) {
            // Bundle.getInt returns 0 for a missing key.
            sportType = ParamUtils.toDigitsInt(data.getInt("TEAM_SPORT"))
            teamId = ParamUtils.orEmpty(data.getString("TEAM_ID"))
            // The header is drawn straight from the extras so it is not empty while the history
            // request runs.
            showTeamInfo(TeamHistoryDetail().apply {
                teamName = data.getString("TEAM_NAME")
                teamNameEN = data.getString("TEAM_NAME_EN")
                icon = data.getString("TEAM_ICON")
            })
        }
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(TeamInfoClickListener(this))
        findViewById<TextView>(R.id.tv_text).setText(R.string.team_information)
        val teamBanner = findViewById<LinearLayout>(R.id.ll_team_banner)
        // sport type 1 shows the soccer banner, any other the basketball one
        val imgResId = if (sportType != 1) R.drawable.match_basket_bg else R.drawable.match_soccer_bg
        teamBanner.background = getDrawable(imgResId)
        val views = ArrayList<View>()
        val menuView = findViewById<SolarViewPager>(R.id.vp_history_show)
        // The pager holds this one page only, which the adapter pairs with the match_history_tab
        // titles.
        historyView = MatchHistoryView(this, sportType, this).also { views.add(it) }
        menuView.adapter = ViewArrayPagerAdapter(views, resources.getStringArray(R.array.match_history_tab))
        menuView.currentItem = DEFAULT_INDEX
        menuView.setPagingEnabled(true)
        // Called after the adapter is set so the tabs are built from the pager's pages.
        findViewById<TabLayout>(R.id.tab_gamehistory).setupWithViewPager(menuView)
        // The observers use this activity as lifecycle owner, so they get values only while it is
        // started. The first request for teamId is sent once both are attached.
        viewModel = ViewModelProviders.of(this).get(TeamHistoryViewModel::class.java)?.apply {
            teamDetail.observe(this@TeamInfoActivity, TeamHistoryObserver<Any>(this@TeamInfoActivity))
            matchData.observe(this@TeamInfoActivity, GameResultObserver<Any>(this@TeamInfoActivity))
            loadTeamHistory(teamId)
        }
    }

    /**
     * Switches to the match's home team (the h-prefixed fields). It stores the raw hId, then
     * publishes a header object on teamDetail and requests history with the orEmpty id. Nothing
     * happens when viewModel is null. LiveData.setValue requires the main thread.
     */
    override fun showUpdate(data: MatchDetailData) {
        teamId = data.hId
        viewModel?.let {
            val host = TeamHistoryDetail().apply {
                icon = ParamUtils.orEmpty(data.hIcon)
                teamId = ParamUtils.orEmpty(data.hId)
                teamName = ParamUtils.orEmpty(data.hName)
                teamNameEN = ParamUtils.orEmpty(data.hNameEN)
            }
            it.teamDetail.value = host
            it.loadTeamHistory(host.teamId)
        }
    }

    /**
     * Mirror of showUpdate for the away team, using the a-prefixed fields.
     */
    override fun showDetail(data: MatchDetailData) {
        teamId = data.aId
        viewModel?.let {
            val away = TeamHistoryDetail().apply {
                icon = ParamUtils.orEmpty(data.aIcon)
                teamId = ParamUtils.orEmpty(data.aId)
                teamName = ParamUtils.orEmpty(data.aName)
                teamNameEN = ParamUtils.orEmpty(data.aNameEN)
            }
            it.teamDetail.value = away
            it.loadTeamHistory(away.teamId)
        }
    }

    /**
     * Retries the request for the team already shown, without changing the header.
     */
    override fun showEmpty() {
        viewModel?.loadTeamHistory(teamId)
    }

    /**
     * Each part is written only when non-empty, so an empty value keeps what is already shown. For
     * example, a detail with a blank English name leaves the previous tv_team_name_en text in
     * place.
     */
    fun showTeamInfo(detail: TeamHistoryDetail) {
        if (ParamUtils.orEmpty(detail.teamName).isNotEmpty()) {
            val teamNameCH = findViewById<TextView>(R.id.tv_team_name_ch)
            teamNameCH.text = detail.teamName
        }
        if (ParamUtils.orEmpty(detail.teamNameEN).isNotEmpty()) {
            val teamNameEN = findViewById<TextView>(R.id.tv_team_name_en)
            teamNameEN.text = detail.teamNameEN
        }
        if (ParamUtils.orEmpty(detail.icon).isNotEmpty()) {
            ImageHelper.loadTeamLogo(this, detail.icon, findViewById(R.id.iv_history_team))
        }
    }
}
