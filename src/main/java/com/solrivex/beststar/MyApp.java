/*
 * Sets up process-wide services when the app starts and then hands out shared networking objects.
 * onCreate stores the singleton, registers ActivityStack for lifecycle callbacks, initialises v_2,
 * builds the configuration that getRealm later needs, and starts the push and analytics SDKs.
 * getRetrofit and createRetrofit build Retrofit on top of the one OkHttpClient from getHttpClient,
 * whose interceptor stamps every request with a User-Agent. The static httpClient and retrofit
 * fields are filled lazily on first use and reused afterwards.
 */
package com.solrivex.beststar;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.solrivex.beststar.activities.ActivityStack;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.DateUtil;

import app.model.proxy.v_2;
import app.model.proxy.x_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base Android Application
 */
public class MyApp extends Application {

    /**
     * Log tag used for this class
     */
    public static final String TAG = MyApp.class.getSimpleName();

    /**
     * The instance of the application class
     */
    public static MyApp instance;
    /**
     * The HTTP client used for network requests
     */
    public static OkHttpClient httpClient;
    public static Set<String> uniqueStrings = new HashSet<>();
    /**
     * Filled by the first getRetrofit call and returned unchanged after that.
     */
    public static Retrofit retrofit = null;
    /**
     * Set anew in each onCreate from DateUtil.getNowString(), so it changes on every process
     * start.
     */
    public String deviceId;
    /**
     * Stays null until onCreate builds it; getRealm throws while it is null.
     */
    public v.b.z_2 realmConfig;
    /**
     * Epoch milliseconds of the last updateLastActiveTime call, or 0 if it has not been called
     * yet.
     */
    public long lastActiveTime = 0L;

    /**
     * Interceptor used to update the user agent
     */
    public Interceptor userAgentInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // replace any existing User-Agent header
            String userAgent = AppUtils.getDeviceInfo();
            // The interceptor reads AppUtils.getDeviceInfo() per request, so every request sent
            // through getHttpClient carries the current value.
            return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
        }
    };

    /**
     * Updates the last active time
     */
    public void updateLastActiveTime() {
        lastActiveTime = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup so code reached from the later steps can already use
        // MyApp.instance.
        instance = this;
        // ActivityStack.INSTANCE then receives the lifecycle callbacks of every activity in this
        // process.
        registerActivityLifecycleCallbacks(ActivityStack.INSTANCE);
        deviceId = DateUtil.getNowString();

        Object lock = v_2.j_2;
        // v_2.W runs while holding the lock on the v_2 class.
        synchronized (v_2.class) {
            v_2.W(this, "");
        }

        v.b.z_2.a builder = new v.b.z_2.a(v.b.a.g);
        builder.b = "startv.realm";
        builder.c_3 = 1L;
        builder.d = true;
        realmConfig = builder.a();
        // The configuration is built from the fields set above and passed to v_2.X before any
        // getRealm call can use it.
        v_2.X(realmConfig);

        JPushInterface.init(this);

        String SAMSUNGTV_UMENG_APPKEY = "YOUR_UMENG_APP_KEY";
        String SAMSUNGTV_UMENG_CHANNEL = "com.bocatsports.beta";
        // The analytics SDK starts with the app key and channel strings above and the phone device
        // type.
        UMConfigure.init(this, SAMSUNGTV_UMENG_APPKEY, SAMSUNGTV_UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Get the Retrofit instance for the given base URL
     *
     * @param baseUrl Base URL for the Retrofit builder
     * @return The built Retrofit instance
     */
    public final Retrofit createRetrofit(String baseUrl) {
        // Each call builds a new Retrofit with Gson conversion and RxJava2 call adapters, but all
        // of them share the client from getHttpClient.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(getHttpClient()).build();
    }

    /**
     * Get the HTTP client from the application
     *
     * @return The HTTP client for the application
     */
    public final OkHttpClient getHttpClient() {
        // The client is built once and stored statically, with 80-second connect and read timeouts
        // and retries on connection failure.
        if (httpClient == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            httpClient = new OkHttpClient.Builder().retryOnConnectionFailure(true).addInterceptor(userAgentInterceptor)
                    .connectTimeout(80L, unit).readTimeout(80L, unit).build();
        }
        return httpClient;
    }

    public v_2 getRealm() {
        v.b.z_2 config = this.realmConfig;
        Object lock = v_2.j_2;
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        // The null check above means a call made before onCreate fails with a clear message rather
        // than inside x_2.b.
        return x_2.b(config, v_2.class);
    }

    public final Retrofit getRetrofit() {
        if (retrofit == null) {
            // The base URL is read only on the first call, so a later change to ApiUrls.baseUrl
            // does not reach the cached instance.
            retrofit = createRetrofit(ApiUrls.baseUrl);
        }
        return retrofit;
    }


}
