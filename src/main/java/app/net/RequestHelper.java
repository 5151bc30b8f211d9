package app.net;

import com.solrivex.beststar.modelnew.account.AccountBase;
import com.solrivex.beststar.modelnew.video_type.SubTypeBase;

import app.util.ApiUrls;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RequestHelper {

    /**
     * The observer is given to the final chained call. No result is returned, so callers only hear
     * back through that observer.
     */
    public static void execute(Observable _observable, Observer _observer) {
        _observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(_observer);
    }

    public static void fetchSubTypes(Observer<SubTypeBase> sub, String type, String id, String keyword) {
        // subTypeApi is created on first use, with session headers and a 600000 ms (10 minute)
        // timeout. The third argument is always "1".
        if (RetrofitClient.subTypeApi == null) RetrofitClient.subTypeApi = RetrofitClient.createApiWithTimeout(ApiUrls.baseUrl, true,600000);
        execute(RetrofitClient.subTypeApi.getListByType(type, id, "1", keyword), sub);
    }

    public static void fetchAccount(Observer<? super AccountBase> observer) {
        execute(RetrofitClient.getApi(true).getAccInfo(),observer);
    }

    public static void reserveMatch2(Observer<String> observer, String matchId, String token) {
        execute(RetrofitClient.getApi(true).reserveMatch(matchId,token),observer);
    }

    public static void setFocus(Observer<Object> observer, String crnId, String csrfToken) {
        execute(RetrofitClient.getApi(true).setUserFocus(crnId, csrfToken), observer);
    }
}
