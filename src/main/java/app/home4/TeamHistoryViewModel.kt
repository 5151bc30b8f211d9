/*
 * Loads one team's match history on request and splits the reply into the teamDetail and matchData
 * LiveData. Each request's disposable joins compositeDisposable, which onCleared clears.
 */
package app.home4

import android.app.Application
import app.callback.rx.SubscriberCallback
import app.net.RequestHelper
import app.net.RetrofitClient
import com.solrivex.beststar.modelnew.history.MatchDetailData
import com.solrivex.beststar.modelnew.history.MatchHistoryBase
import com.solrivex.beststar.modelnew.history.TeamHistoryDetail
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TeamHistoryViewModel(application: Application): AndroidViewModel(application) {

    val compositeDisposable = CompositeDisposable()
    val teamDetail = MutableLiveData<TeamHistoryDetail>()
    val matchData = MutableLiveData<ArrayList<MatchDetailData>>()

    /**
     * teamId is passed to the API as is, including null. Each call starts a new request whose
     * results overwrite the earlier ones.
     */
    fun loadTeamHistory(teamId: String?) {

      val observer = object : SubscriberCallback<Any> {
            override fun onError(e: Throwable) {
                // On failure only the match list is emptied; teamDetail keeps its previous value.
                matchData.value = arrayListOf()
            }

            override fun onNext(m: Any) {
                val model = m as MatchHistoryBase
                // A missing result or sportId counts as 0, so only sportId 1 or 2 goes on. For
                // example, 3 empties the match list and leaves teamDetail alone.
                if ((model.result?.sportId ?: 0) < 1 || (model.result?.sportId ?: 0) > 2) {
                    matchData.value = arrayListOf()
                    return
                }
                if (model.result?.teamDetail != null) {
                    teamDetail.value = model.result?.teamDetail!!
                    if (model.result?.matchData != null) {
                        matchData.value = model.result?.matchData!!
                    } else {
                        matchData.value = arrayListOf<MatchDetailData>()
                    }
                } else {
                    // Without team details an empty TeamHistoryDetail is posted and matchData is
                    // not touched.
                    teamDetail.value = TeamHistoryDetail()
                }
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }

            override fun onComplete() {
            }

        }

        RequestHelper.execute(RetrofitClient.getApi(true).getMatchHistory(teamId), observer)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
