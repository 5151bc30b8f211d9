/*
 * Times one API call chosen by position and reports the outcome on an ImageView and TextView pair.
 * show builds a Retrofit service for testUrl, notes the start time, picks an Observable in the
 * when, and subscribes on the io scheduler with results delivered on the main thread. The observer
 * stores each emitted value in the top-level data along with the elapsed seconds; on completion it
 * shows the ok icon and the time, and installs a long-press handler that toasts data and, for a
 * MatchHomeBase, prints its properties by reflection. On error it shows the fail icon and "--".
 * Because data is shared, a long press reports whatever response arrived last from any call.
 */
package com.solrivex.beststar.model

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import app.util.AppUtils
import app.util.Prefs
import com.bocatsports.beta.R
import com.solrivex.beststar.MyApp
import com.solrivex.beststar.modelnew.match.MatchHomeBase
import java.net.SocketTimeoutException
import java.util.Calendar
import kotlin.reflect.full.memberProperties
import org.json.JSONException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shared by every call of show; overwritten by each emission and read by the long-press handlers
 * when pressed, not when installed.
 */
var data: Any? = null

/**
 * position selects the endpoint. Position 13, negatives and anything above 25 leave run null,
 * so no request is made and img and tv are left as they were.
 */
fun show(ctx: Context, position: Int, img: ImageView, tv: TextView, testUrl: String) {
    val retrofitHttpAPI = MyApp.instance.createRetrofit(testUrl).create(RetrofitHttpAPI::class.java)

    val calendarS = Calendar.getInstance();
    val startTime = calendarS.getTime().getTime()
    // Stays "00:00" if the stream completes without emitting anything.
    var details = "00:00"

    var observer = object : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(list: Any) {
            Log.e("TAG", "onNext")
            data = list
            val calendarE = Calendar.getInstance();
            val endTime = calendarE.getTime().getTime()
            // Overwritten on each emission, so it measures the time to the last value; a start at
            // 1000 ms and an end at 3500 ms gives "2.5 secs".
            details = ((endTime - startTime) / 1000.0).toString() + " secs"
        }
        override fun onComplete() {
            img!!.setImageResource(R.drawable.ic_api_ok)
            tv!!.setText(details)

            // Installed only after a successful completion; returning true marks the long press as
            // consumed.
            img.setOnLongClickListener {
                AppUtils.showToastUnlessNetworkError(ctx, data.toString())

                if (data is MatchHomeBase) {
                    // print every property of the loaded response
                    val properties = MatchHomeBase::class.memberProperties
                    // memberProperties includes inherited properties; each is read from data cast
                    // to MatchHomeBase.
                    properties.forEach {
                        println(it.name + " = " + it.get(data as MatchHomeBase))
                    }
                }
                true
            }

            Log.e("TAG", "onComplete")
        }

        override fun onError(e: Throwable) {
            var errStr: String
            // Timeouts and JSON parse errors log a specific label before the generic message is
            // logged for every error.
            if (e is SocketTimeoutException) {
                errStr = "Error: SocketTimeoutException";
                Log.d("https://api.example", errStr)
            } else if (e is JSONException) {
                errStr = "Error: MalformedJsonException";
                Log.d("https://api.example", errStr)
            }
            img!!.setImageResource(R.drawable.ic_api_fail)
            Log.d("https://api.example", "Error: " + e.message)
            tv!!.setText("--")
        }
    }

    var run: Observable<*>? = null;
    // Each position maps to one fixed endpoint with fixed sample arguments; positions 7, 14 and 18
    // also pass the stored session id.
    when (position) {
        0 -> {run = retrofitHttpAPI!!.getHomeMatch()}

        1 -> {run = retrofitHttpAPI!!.getHotHomeNew()}

        2 -> {run = retrofitHttpAPI!!.getHotTopNew()}

        3 -> {run = retrofitHttpAPI!!.getAllChildType()}

        4 -> {run = retrofitHttpAPI!!.getListByType("", "", "1", "")}

        5 -> {run = retrofitHttpAPI!!.getAccInfo()}

        6 -> {run = retrofitHttpAPI!!.getSubscribeList()}

        7 -> {run = retrofitHttpAPI!!.getLiveRoom(Prefs.getSessionId(), "23050", "")}

        8 -> {run = retrofitHttpAPI!!.getRoomIFrame("5")}

        9 -> {run = retrofitHttpAPI!!.getHomeNews()}

        10 -> {run = retrofitHttpAPI!!.getCollection()}

        11 -> {run = retrofitHttpAPI!!.getWatchedLive()}

        12 -> {run = retrofitHttpAPI!!.getWatchedVideo()}

        14 -> {run = retrofitHttpAPI!!.getVideoComment(Prefs.getSessionId(), "88")}

        15 -> {run = retrofitHttpAPI!!.getAssets()}

        16 -> {run = retrofitHttpAPI!!.getGiftList()}

        17 -> {run = retrofitHttpAPI!!.getHomeHosts()}

        18 -> {run = retrofitHttpAPI!!.getPlayerInfo(Prefs.getSessionId(), "226")}

        19 -> {run = retrofitHttpAPI!!.getProgramLiveTypeOld()}

        20 -> {run = retrofitHttpAPI!!.getChannelInfoNew("5")}

        21 -> {run = retrofitHttpAPI!!.getVideoType()}

        22 -> {run = retrofitHttpAPI!!.getIMContacts()}

        23 -> {run = retrofitHttpAPI!!.getIMChatHistory("5")}

        24 -> {run = retrofitHttpAPI!!.getBlackList()}

        25 -> {
            Log.d("APITESTCHECK", "/program/listwithgame")
            run = retrofitHttpAPI!!.getMatchListGame()
        }
    }

    if (run != null) {
        // The network call runs on the io scheduler, and observeOn moves the callbacks to the main
        // thread so the observer can update the views.
        run!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }
}
