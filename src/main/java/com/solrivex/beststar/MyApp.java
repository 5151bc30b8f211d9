package com.solrivex.beststar;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import o.r.f;
import o.r.n;

import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.DateUtil;

import app.model.proxy.v_2;
import app.model.proxy.x_2;

import w.a0;
import w.b0;
import w.e0;
import w.g0;
import w.k0;
import w.l0;
import w.s0.c;
import w.s0.h.g;
import w.z_2;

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
    public static e0 httpClient;
    public static Set<String> uniqueStrings = new HashSet<>();
    public static y.b0 retrofit = null;
    public String deviceId;
    public v.b.z_2 realmConfig;
    public long lastActiveTime = 0L;

    /**
     * Interceptor used to update the user agent
     */
    public b0 userAgentInterceptor = new b0() {
        @Override
        public l0 a(b0.a chain) {
            g realChain = (g) chain;
            g0 originalRequest = realChain.f;
            new LinkedHashMap<>();
            a0 url = originalRequest.b;
            String method = originalRequest.c_3;
            k0 body = originalRequest.e_3;
            Map tags;
            if (originalRequest.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = f.Z(originalRequest.f_3);
            }
            // replace any existing User-Agent header
            z_2.a headersBuilder = originalRequest.d.j();
            headersBuilder.f("User-Agent");
            String userAgent = AppUtils.getDeviceInfo();
            headersBuilder.a("User-Agent", userAgent);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            z_2 headers = headersBuilder.d();
            byte[] emptyBytes = c.a_4;
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = n.a;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            g0 newRequest = new g0(url, method, headers, body, immutableTags);
            return realChain.c(newRequest);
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
        instance = this;
        deviceId = DateUtil.getNowString();

        Object lock = v_2.j_2;
        synchronized (v_2.class) {
            v_2.W(this, "");
        }

        v.b.z_2.a builder = new v.b.z_2.a(v.b.a.g);
        builder.b = "startv.realm";
        builder.c_3 = 1L;
        builder.d = true;
        realmConfig = builder.a();
        v_2.X(realmConfig);

        JPushInterface.init(this);

        String SAMSUNGTV_UMENG_APPKEY = "YOUR_UMENG_APP_KEY";
        String SAMSUNGTV_UMENG_CHANNEL = "com.bocatsports.beta";
        UMConfigure.init(this, SAMSUNGTV_UMENG_APPKEY, SAMSUNGTV_UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Get the Retrofit instance for the given base URL
     *
     * @param baseUrl Base URL for the Retrofit builder
     * @return The built Retrofit instance
     */
    public final y.b0 createRetrofit(String baseUrl) {
        y.b0.b retrofitBuilder = new y.b0.b();
        retrofitBuilder.a(baseUrl);
        y.g0.a.a converterFactory = y.g0.a.a.c();
        retrofitBuilder.d.add(converterFactory);
        t.g.a.a.a.g callAdapterFactory = t.g.a.a.a.g.b();
        retrofitBuilder.e.add(callAdapterFactory);
        retrofitBuilder.c(getHttpClient());
        return retrofitBuilder.b();
    }

    /**
     * Get the HTTP client from the application
     *
     * @return The HTTP client for the application
     */
    public final e0 getHttpClient() {
        if (httpClient == null) {
            e0.a clientBuilder = new e0.a();
            clientBuilder.f = true;
            clientBuilder.a(userAgentInterceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.y = c.b("timeout", 80L, unit);
            clientBuilder.z = c.b("timeout", 80L, unit);
            httpClient = new e0(clientBuilder);
        }
        return httpClient;
    }

    public v_2 getRealm() {
        v.b.z_2 config = this.realmConfig;
        Object lock = v_2.j_2;
        if (config == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return x_2.b(config, v_2.class);
    }

    public final y.b0 getRetrofit() {
        if (retrofit == null) {
            y.b0.b retrofitBuilder = new y.b0.b();
            retrofitBuilder.a(ApiUrls.baseUrl);
            y.g0.a.a converterFactory = y.g0.a.a.c();
            retrofitBuilder.d.add(converterFactory);
            t.g.a.a.a.g callAdapterFactory = t.g.a.a.a.g.b();
            retrofitBuilder.e.add(callAdapterFactory);
            retrofitBuilder.c(getHttpClient());
            retrofit = retrofitBuilder.b();
        }
        return retrofit;
    }


}
