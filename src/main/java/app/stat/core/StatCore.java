/*
 * Lazily created singleton that owns two background handler threads and the shared session tracker
 * and event sender. init installs two activity trackers on the lifecycle dispatcher once per
 * process and registers the dispatcher's activity callbacks with the application. It then posts a
 * task to the core thread that copies meta-data values read through SdkUtils (exception logging,
 * send strategy, interval, wifi-only) into shared preferences and marks the instance initialized.
 * scheduleServiceCheck posts a delayed check to the analyze thread that starts a service mode when
 * a named service is not running, guarded by a pending flag.
 */
package app.stat.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public class StatCore {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile StatCore instance = null;

    /**
     * Set only at the end of the task that init posts to the core thread. A second init call made
     * before that task finishes posts another task, which sees the flag and exits.
     */
    public volatile boolean initialized = false;

    public Handler analyzeHandler;

    public StatSession sessionTracker;
    public EventSender dataCollector;

    public static StatCore getInstance() {
        if (instance == null) {
            synchronized (StatCore.class) {
                if (instance == null) {
                    instance = new StatCore();
                }
            }
        }
        return instance;
    }

    public Handler coreHandler;

    /**
     * Each construction starts two looper threads: the core thread runs at background priority,
     * and the analyze thread is given Java priority 10 after it starts.
     */
    public StatCore() {
        HandlerThread thread = new HandlerThread("BDStatCore",
                Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        coreHandler = new Handler(thread.getLooper());
        sessionTracker = new StatSession();
        dataCollector = new EventSender();
        HandlerThread dataAnalyzeThread = new HandlerThread("dataAnalyzeThread");
        dataAnalyzeThread.start();
        dataAnalyzeThread.setPriority(10);
        analyzeHandler = new Handler(dataAnalyzeThread.getLooper());
    }

    public void init(final Context context) {
        if (initialized)
            return;
        // The installed flag is tested and set under the LifecycleTrackers class lock, so
        // concurrent init calls install the trackers at most once. The inner block on the same
        // lock is reentrant.
        synchronized (LifecycleTrackers.class) {
            if (!LifecycleTrackers.installed) {
                synchronized (LifecycleTrackers.class) {
                    LifecycleTrackers.firstTracker = new ActivityTracker(1);
                    LifecycleTrackers.secondTracker = new ActivityTracker(2);
                }
                LifecycleDispatcher dispatcher = LifecycleDispatcher.instance;
                synchronized (dispatcher.listeners) {
                    // Clearing before adding leaves exactly the two trackers as listeners, first
                    // tracker then second.
                    dispatcher.listeners.clear();
                }
                LifecycleDispatcher.Listener first = LifecycleTrackers.firstTracker;
                synchronized (dispatcher.listeners) {
                    dispatcher.listeners.add(first);
                }
                LifecycleDispatcher.Listener second = LifecycleTrackers.secondTracker;
                synchronized (dispatcher.listeners) {
                    dispatcher.listeners.add(second);
                }
                // hook the activity lifecycle only once
                if (!dispatcher.registered) {
                    // The cast to Application or the registration can throw. The failure is only
                    // logged at level 3, and registered is still set, so registration is not
                    // retried.
                    ActivityCallbacks callbacks = new ActivityCallbacks(dispatcher);
                    try {
                        ((Application) context.getApplicationContext())
                                .registerActivityLifecycleCallbacks(callbacks);
                    } catch (Exception e) {
                        CoreLog.logger.log(3, "registerActivityLifecycleCallbacks encounter exception");
                    }
                    dispatcher.registered = true;
                }
                LifecycleTrackers.installed = true;
            }
        }

        // The settings work runs on the core thread, so init returns before the preferences are
        // written; callers reading them right after init may not see the new values.
        coreHandler.post(new Runnable() {
            @Override
            public void run() {
                if (initialized)
                    return;

                Context applicationContext = context;
                // Starts as APP_START and changes only when the meta-data names another strategy.
                // The interval step below tests this local value.
                SendStrategy sendStrategy = SendStrategy.APP_START;
                // enable exception logging when configured
                try {
                    String tD = SdkUtils.getMetaData(applicationContext,
                            "BaiduMobAd_EXCEPTION_LOG");
                    if (!TextUtils.isEmpty(tD) && "true".equals(tD)) {
                        CrashHandler.instance.init(applicationContext, false);
                    }
                } catch (Exception e) {
                }
                // read send strategy from local
                try {
                    String tD = SdkUtils.getMetaData(applicationContext,
                            "BaiduMobAd_SEND_STRATEGY");

                    if (!TextUtils.isEmpty(tD)) {

                        // sendLogtype stores 0, 1 or 2 for APP_START, ONCE_A_DAY and
                        // SET_TIME_INTERVAL, and ONCE_A_DAY also fixes timeinterval at 24. An
                        // unknown name writes nothing.
                        if (tD.equals(sendStrategy.name())) {
                            applicationContext.getSharedPreferences(
                                    "__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE)
                                    .edit().putInt("sendLogtype",
                                    0)
                                    .commit();
                        } else if (tD.equals(
                                SendStrategy.ONCE_A_DAY
                                        .name())) {
                            sendStrategy = SendStrategy.ONCE_A_DAY;

                            applicationContext.getSharedPreferences(
                                    "__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE)
                                    .edit().putInt("sendLogtype",
                                    1)
                                    .commit();
                            applicationContext.getSharedPreferences(
                                    "__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE)
                                    .edit().putInt("timeinterval",
                                    24).commit();

                        } else if (tD.equals(
                                SendStrategy.SET_TIME_INTERVAL
                                        .name())) {
                            sendStrategy = SendStrategy.SET_TIME_INTERVAL;
                            applicationContext.getSharedPreferences(
                                    "__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE)
                                    .edit().putInt("sendLogtype",
                                    2)
                                    .commit();

                        }

                    }

                } catch (Exception e) {
                }

                // read time interval from local
                try {
                    String tD = SdkUtils.getMetaData(applicationContext,
                            "BaiduMobAd_TIME_INTERVAL");
                    if (!TextUtils.isEmpty(tD)) {
                        int tT = Integer.parseInt(tD);

                        // The interval is stored only when the strategy's ordinal is 2 and the
                        // value lies in 1 to 24. For example, 6 is stored, 0 or 30 is ignored, and
                        // a non-number throws in parseInt and is swallowed by the catch.
                        if (sendStrategy.ordinal() == 2) {
                            if (tT > 0 && tT <= 24) {
                                applicationContext.getSharedPreferences(
                                        "__Baidu_Stat_SDK_SendRem",
                                        Context.MODE_PRIVATE).edit()
                                        .putInt("timeinterval", tT)
                                        .commit();
                            }
                        }

                    }

                } catch (Exception e) {
                }

                // read wifi-only setting from local
                try {
                    String tD = SdkUtils.getMetaData(applicationContext,
                            "BaiduMobAd_ONLY_WIFI");
                    if (!TextUtils.isEmpty(tD)) {
                        // Only the exact strings true and false change onlywifi. Any other value
                        // leaves the stored setting as it is.
                        if ("true".equals(tD)) {
                            applicationContext.getSharedPreferences(
                                    "__Baidu_Stat_SDK_SendRem",
                                    Context.MODE_PRIVATE).edit()
                                    .putBoolean("onlywifi", true)
                                    .commit();
                        } else if ("false".equals(tD)) {
                            applicationContext.getSharedPreferences(
                                    "__Baidu_Stat_SDK_SendRem",
                                    Context.MODE_PRIVATE).edit()
                                    .putBoolean("onlywifi", false)
                                    .commit();
                        }
                    }

                } catch (Exception e) {
                }

                initialized = true;
            }

        });
    }

    /**
     * True from posting a check until that check finishes, so calls made in that window return at
     * once.
     */
    public volatile boolean checkPending = false;

    public Runnable pendingTask;

    public final void scheduleServiceCheck(final Context context) {
        // already there
        if (checkPending)
            return;

        if (context == null)
            return;

        if (analyzeHandler == null)
            return;

        // The check runs about five seconds later on the analyze thread, not on the caller's
        // thread.
        analyzeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean service = false;
                    ActivityManager am = (ActivityManager) context
                            .getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        try {
                            List<ActivityManager.RunningServiceInfo> services = am
                                    .getRunningServices(Integer.MAX_VALUE);

                            // Looks for a running service with the given class name. An exception
                            // while listing is logged, and the service is then treated as not
                            // running.
                            for (int i = 0; services != null && i < services.size(); i++) {
                                if ("com.baidu.bottom.service.BottomService"
                                        .equals(services.get(i).service
                                                .getClassName())) {
                                    service = true;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            StatLog.logger.log(3, StatLog.logger.formatStackTrace(e));
                        }
                    }

                    if (!service) {
                        // Scans the first four ServiceMode constants for one whose kind is 2 and
                        // starts the first match, or NO_SERVICE if none matches. For example, if
                        // only the third constant has kind 2, the loop stops there and that mode
                        // is started.
                        ServiceMode[] charging = ServiceMode.values();
                        ServiceMode lowerThanNager = ServiceMode.NO_SERVICE;
                        for (int index = 0; index < 4; index++) {
                            lowerThanNager = charging[index];
                            if (lowerThanNager.kind == 2)
                                break;
                            lowerThanNager = ServiceMode.NO_SERVICE;
                        }

                        lowerThanNager.start(context);
                    }
                } catch (Throwable e) {
                }

                // Reached whether or not the check threw, because the catch takes any Throwable,
                // so the next call can schedule a new check.
                checkPending = false;
            }
        }, 5000);

        // Set after posting. The task runs at least five seconds later, so it cannot clear the
        // flag before this line sets it.
        checkPending = true;
    }
}
