/*
 * Holds the home screen's data as LiveData lists and fills them through network requests started
 * when the view model is constructed. loadHomeData chooses the requests from AppState flags, and
 * each response goes to its own observer class, which writes into one of these fields. The
 * observers shown here, except SubscribeCountObserver, add their Disposable to disposables, and
 * onCleared disposes it. League data takes two steps: getLeague supplies decodedData and
 * decodedResult, which LeagueObserver stores before calling loadLeagueJsonp to fetch and unwrap a
 * JSONP body.
 */
package app.home4;

import android.app.Application;
import android.util.Log;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppConstants;
import app.util.AppState;
import app.util.SessionManager;
import com.solrivex.beststar.model.hot_news.NewsInfo;
import com.solrivex.beststar.modelnew.banner.BannerInfo;
import com.solrivex.beststar.modelnew.host.HostBasic;
import com.solrivex.beststar.modelnew.hot.HotResultNew;
import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.modelnew.league_match.LeagueBase;
import com.solrivex.beststar.modelnew.league_match.LeagueGroupBase;
import com.solrivex.beststar.modelnew.match.MatchDataNew;
import androidx.lifecycle.MutableLiveData;
import app.common.util.text.LiveDataUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class HomeViewModel extends androidx.lifecycle.AndroidViewModel {

    public static final String TAG = "q";
    /**
     * Gathers subscriptions from the observers' onSubscribe so that onCleared can cancel any that
     * are still running.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final MutableLiveData<ArrayList<RoomNew>> rooms = new MutableLiveData();
    public final MutableLiveData<ArrayList<HotResultNew>> hotResults = new MutableLiveData();
    public final MutableLiveData<ArrayList<BannerInfo>> banners = new MutableLiveData();
    public final MutableLiveData<ArrayList<MatchDataNew>> matches = new MutableLiveData();
    public final MutableLiveData<ArrayList<HostBasic>> hosts = new MutableLiveData();
    public final MutableLiveData<ArrayList<NewsInfo>> news = new MutableLiveData();
    public final MutableLiveData<ArrayList<LeagueGroupBase>> leagues = new MutableLiveData();
    /**
     * SubscribeCountObserver sets this to the count as a string and skips a count of "0".
     */
    public final MutableLiveData<String> subscribeCount = new MutableLiveData();
    /**
     * LeagueObserver fills decodedData and decodedResult. loadLeagueJsonp builds its client from
     * decodedResult and passes decodedData to getJsonP.
     */
    public String decodedData;
    public String decodedResult;

    public HomeViewModel(Application application) {
        super(application);
        // Requests start in the constructor, so each new instance fetches the home data again.
        loadHomeData();
        // The live amount request runs only when the feature is enabled, the user is logged in and
        // hasRated is still false. hasRated is then set to true whether or not the request ran, so
        // a later instance skips the request unless something resets the flag.
        if (AppState.liveAmountEnabled() && SessionManager.isLoggedIn() && !AppConstants.hasRated) {
            RequestHelper.execute(RetrofitClient.getApi(true).getLiveAmount(1, true), new SubscribeCountObserver(this));
        }
        AppConstants.hasRated = true;
    }

    @Override
    protected void onCleared() {
        // Cancels in-flight requests registered in onSubscribe, so their callbacks stop writing
        // into this view model once it is cleared.
        disposables.dispose();
        super.onCleared();
    }

    public final void loadLeagueJsonp() {

        // Uses an 18000 timeout value on a client built for decodedResult. Both decoded fields
        // must already be set, which LeagueObserver does before calling this.
        RequestHelper.execute(RetrofitClient.createApiWithTimeout(decodedResult, false, 18000).getJsonP(decodedData), new SubscriberCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Object response) {

                String s = (String) response;
                Log.d("INDEX TEST (: ", " " + (s.indexOf("(") + 1));
                Log.d("INDEX TEST ): ", " " + s.lastIndexOf(")"));

                // Strip the JSONP callback wrapper to get the JSON body
                int startIdx = s.indexOf("(") + 1;
                int endIdx = s.lastIndexOf(")");
                // Without a closing parenthesis no body can be cut out, so leagues is cleared.
                // With no opening parenthesis startIdx is 0. Example: for cb({"data":[]}),
                // startIdx is 3 and endIdx is 14, which leaves {"data":[]}.
                if (endIdx < 0) {
                    LiveDataUtils.clear(leagues);
                } else {
                    String jsonString = s.substring(startIdx, endIdx);
                    // Only a body framed by braces is parsed. Any other body, or one that throws
                    // JsonSyntaxException, leaves leagues at its previous value.
                    if (jsonString.startsWith("{") && jsonString.endsWith("}")) {
                        LeagueBase leagueBase = null;
                        try {
                            leagueBase = new com.google.gson.Gson().fromJson(jsonString, LeagueBase.class);
                            leagues.setValue(leagueBase.getData());
                        } catch (com.google.gson.JsonSyntaxException e) {
                            // malformed JSON is ignored
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed JSONP request empties leagues rather than keeping the earlier list.
                LiveDataUtils.clear(leagues);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadHomeData() {
        // When isLdsports is set, only the banner, hot-top and hot-home requests run. Otherwise
        // matches, hosts and news are added, and leagues too when isSmtv, isSmzb or isKl99 is set.
        if (!AppState.isLdsports) {
            RequestHelper.execute(RetrofitClient.getApi(false).getBanner(), new BannerCallback(this));
            RequestHelper.execute(RetrofitClient.getApi(true).getHomeMatch(), new MatchHomeObserver(this));
            RequestHelper.execute(RetrofitClient.getApi(false).getHotTopNew(), new HotTopObserver(this));

            if (AppState.isSmtv || AppState.isSmzb || AppState.isKl99) {
                // Without decodedData, the league endpoint is asked for it first and
                // LeagueObserver then calls loadLeagueJsonp. Once decodedData is known, a reload
                // goes straight to the JSONP request.
                if (decodedData == null || decodedData.isEmpty()) {
                    RequestHelper.execute(RetrofitClient.getApi(false).getLeague(), new LeagueObserver(this));
                } else {
                    loadLeagueJsonp();
                }
            }

            RequestHelper.execute(RetrofitClient.getApi(false).getHomeHosts(), new HostObserver(this));
            RequestHelper.execute(RetrofitClient.getApi(false).getHomeNews(), new NewsObserver(this));
            RequestHelper.execute(RetrofitClient.getApi(false).getHotHomeNew(), new HotHomeObserver(this));
        } else {
            RequestHelper.execute(RetrofitClient.getApi(false).getBanner(), new BannerCallback(this));
            RequestHelper.execute(RetrofitClient.getApi(false).getHotTopNew(), new HotTopObserver(this));
            RequestHelper.execute(RetrofitClient.getApi(false).getHotHomeNew(), new HotHomeObserver(this));
        }
    }
}
