package app.net;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.RetrofitHttpAPI;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.util.ApiUrls;

import w.e0;

import y.b0;
import y.g0.b.k;

/**
 * Retrofit client implementation
 */
public class RetrofitClient {

    public static RetrofitHttpAPI plainApi;
    public static RetrofitHttpAPI cachedApi;
    public static RetrofitHttpAPI subTypeApi;
    public RetrofitClient() {
        // Both clients use 3000 ms (3 s) timeouts and never save cookies. Only cachedApi sends
        // session headers.
        plainApi = createApi(ApiUrls.baseUrl,false,3000,false);
        cachedApi= createApi(ApiUrls.baseUrl,true,3000,false);
    }

    public static RetrofitHttpAPI createApi(String baseURL, boolean shouldSendSession, int timeOut, boolean
            shouldSaveCookies) {
        w.t0.a interceptor = new w.t0.a();
        interceptor.b_4 = w.t0.a.a_2.BODY;
        // 100 * 1024 * 1024 evaluates to 104,857,600.
        w.d cb = new w.d(new File(MyApp.instance.getCacheDir(), "cache"), 100 * 1024 * 1024);
        CookieInterceptor cookieInterceptor = new CookieInterceptor(shouldSendSession,
                shouldSaveCookies);
        e0.a clientBuilder = new e0.a();
        clientBuilder.f = false;
        long timeout = timeOut;
        // timeOut is read as milliseconds, so 3000 gives 3 s and 600000 gives 10 minutes.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        clientBuilder.z = w.s0.c.b("timeout", timeout, unit);
        clientBuilder.y = w.s0.c.b("timeout", timeout, unit);
        clientBuilder.a(cookieInterceptor);
        clientBuilder.a(interceptor);
        clientBuilder.k = cb;
        e0 client = new e0(clientBuilder);
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.c(client);
        retrofitBuilder.a(baseURL);
        retrofitBuilder.d.add(new k());
        retrofitBuilder.d.add(y.g0.a.a.c());
        retrofitBuilder.e.add(t.g.a.a.a.g.b());
        return retrofitBuilder.b().b(RetrofitHttpAPI.class);
    }

    public static RetrofitHttpAPI createApiWithTimeout(String baseURL, boolean shouldSendSession, int timeOut) {
        return createApi(baseURL, shouldSendSession, timeOut, false);
    }

    public static RetrofitHttpAPI getApi(boolean withSession){
        // The check is repeated inside the lock so that concurrent first callers build the clients
        // only once. subTypeApi is not built here.
        if (plainApi == null || cachedApi == null) {
            synchronized (RetrofitHttpAPI.class) {
                if (plainApi == null || cachedApi == null) {
                    new RetrofitClient();
                }
            }
        }
        // true selects cachedApi, the client that adds session and CSRF headers.
        if (withSession)
            return cachedApi;
        else return plainApi;
    }
}
