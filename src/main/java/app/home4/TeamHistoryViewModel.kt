package app.home4

import android.app.Application
import app.callback.rx.SubscriberCallback
import app.net.RequestHelper
import app.net.RetrofitClient
import com.solrivex.beststar.modelnew.history.MatchDetailData
import com.solrivex.beststar.modelnew.history.MatchHistoryBase
import com.solrivex.beststar.modelnew.history.TeamHistoryDetail
import s.o.a
import s.o.o_2

class TeamHistoryViewModel(application: Application): a(application) {

    val compositeDisposable = v.a.n.a()
    val teamDetail = o_2<TeamHistoryDetail>()
    val matchData = o_2<ArrayList<MatchDetailData>>()

    fun loadTeamHistory(teamId: String) {

      val observer = object : SubscriberCallback() {
            override fun onError(e: Throwable) {
                t.b.a.a.a.G(matchData)
            }

            override fun onNext(m: Any) {
                val model = m as MatchHistoryBase
                // Only sportId 1 or 2 is accepted. A missing result or sportId counts as 0 and is
                // rejected.
                if ((model.result?.sportId ?: 0) < 1 || (model.result?.sportId ?: 0) > 2) {
                    t.b.a.a.a.G(matchData)
                    return
                }
                if (model.result?.teamDetail != null) {
                    teamDetail.i(model.result?.teamDetail!!)
                    if (model.result?.matchData != null) {
                        // A null list becomes an empty one, so observers always receive a list.
                        matchData.i(model.result?.matchData!!)
                    } else {
                        matchData.i(arrayListOf<MatchDetailData>())
                    }
                } else {
                    // With no team detail, an empty TeamHistoryDetail is posted and matchData is
                    // left unchanged.
                    teamDetail.i(TeamHistoryDetail())
                }
            }

            override fun onSubscribe(d: v.a.n.b) {
                // Subscriptions are collected here so they can be disposed together.
                compositeDisposable.e(d)
            }

            override fun onComplete() {
            }

        }

        RequestHelper.execute(RetrofitClient.getApi(true).getMatchHistory(teamId), observer)
    }

}
