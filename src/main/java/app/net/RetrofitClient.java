/*
 * Builds Retrofit API instances over OkHttp clients that share one disk cache in the app cache
 * directory. getApi lazily creates two base-URL instances, one that sends session headers and one
 * that does not, both with a 3000 ms timeout and no cookie saving. createApi builds any other
 * variant. Each client runs the cookie interceptor before body logging.
 */
package app.net;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.RetrofitHttpAPI;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.util.ApiUrls;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client implementation
 */
public class RetrofitClient {

    public static RetrofitHttpAPI plainApi;
    public static RetrofitHttpAPI cachedApi;
    public static RetrofitHttpAPI subTypeApi;
    /**
     * Created once under the class lock, so every client shares the same Cache object on the same
     * directory.
     */
    private static Cache sharedCache;
    /**
     * Constructing an instance replaces both static APIs; getApi does this only while either one
     * is null.
     */
    public RetrofitClient() {
        plainApi = createApi(ApiUrls.baseUrl,false,3000,false);
        cachedApi= createApi(ApiUrls.baseUrl,true,3000,false);
    }

    public static RetrofitHttpAPI createApi(String baseURL, boolean shouldSendSession, int timeOut, boolean
            shouldSaveCookies) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Cache cb;
        synchronized (RetrofitClient.class) {
            if (sharedCache == null) {
                // The size limit is 100 * 1024 * 1024 = 104857600 bytes.
                sharedCache = new Cache(new File(MyApp.instance.getCacheDir(), "cache"), 100 * 1024 * 1024);
            }
            cb = sharedCache;
        }
        CookieInterceptor cookieInterceptor = new CookieInterceptor(shouldSendSession,
                shouldSaveCookies);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // With retries off, a connection failure goes straight to the caller instead of being
        // retried by OkHttp.
        clientBuilder.retryOnConnectionFailure(false);
        // The value is in milliseconds and applies to both read and connect, so 3000 gives three
        // seconds each.
        long timeout = timeOut;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        clientBuilder.readTimeout(timeout, unit);
        clientBuilder.connectTimeout(timeout, unit);
        // Application interceptors run in the order added, so the logger sees the request with the
        // session headers and User-Agent already set.
        clientBuilder.addInterceptor(cookieInterceptor);
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.cache(cb);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(baseURL);
        // Converters are tried in order: scalars handles String and primitive types as plain text,
        // and other types fall through to Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build().create(RetrofitHttpAPI.class);
    }

    public static RetrofitHttpAPI createApiWithTimeout(String baseURL, boolean shouldSendSession, int timeOut) {
        return createApi(baseURL, shouldSendSession, timeOut, false);
    }

    public static RetrofitHttpAPI getApi(boolean withSession){
        if (plainApi == null || cachedApi == null) {
            // The second null check inside the lock keeps two threads from both rebuilding the
            // pair.
            synchronized (RetrofitHttpAPI.class) {
                if (plainApi == null || cachedApi == null) {
                    new RetrofitClient();
                }
            }
        }
        // The session flag only chooses between the two shared instances; no new client is built.
        if (withSession)
            return cachedApi;
        else return plainApi;
    }
}
