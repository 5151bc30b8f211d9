package app.net;

import com.solrivex.beststar.modelnew.account.AccountBase;
import com.solrivex.beststar.modelnew.video_type.SubTypeBase;

import java.util.Objects;

import app.util.ApiUrls;

import v.a.j;
import v.a.k;
import v.a.q.e.b.h;

public class RequestHelper {

    /**
     * The observer is given to the final chained call. No result is returned, so callers only hear
     * back through that observer.
     */
    public static void execute(v.a.f _observable, j _observer) {
        k scheduler = v.a.s.a.a_4;
        v.a.f subscribed = _observable.d(scheduler);
        Objects.requireNonNull(scheduler, "scheduler is null");
        new h<>(subscribed, scheduler)
                .a(v.a.m.a.a.a())
                .b(_observer);
    }

    public static void fetchSubTypes(j<SubTypeBase> sub, String type, String id, String keyword) {
        // subTypeApi is created on first use, with session headers and a 600000 ms (10 minute)
        // timeout. The third argument is always "1".
        if (RetrofitClient.subTypeApi == null) RetrofitClient.subTypeApi = RetrofitClient.createApiWithTimeout(ApiUrls.baseUrl, true,600000);
        execute(RetrofitClient.subTypeApi.getListByType(type, id, "1", keyword), sub);
    }

    public static void fetchAccount(j<AccountBase> observer) {
        execute(RetrofitClient.getApi(true).getAccInfo(),observer);
    }

    public static void reserveMatch2(j<String> observer, String matchId, String token) {
        execute(RetrofitClient.getApi(true).reserveMatch(matchId,token),observer);
    }

    public static void setFocus(j<Object> observer, String crnId, String csrfToken) {
        execute(RetrofitClient.getApi(true).setUserFocus(crnId, csrfToken), observer);
    }
}
