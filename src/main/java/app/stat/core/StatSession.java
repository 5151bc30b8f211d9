/*
 * Tracks one statistics session's timing and page data and drives the upload of what has
 * accumulated in the shared StatSender. loadFromFile runs once per instance. It restores cached
 * page records, events and header fields, adds any session saved earlier by persist as a page
 * record, and then calls startSession. startSession queues a session that has ended, optionally
 * restarts the session at a new timestamp, and refreshes the shared header. When an app key is
 * present it also builds a payload from the header, page records and events and sends it. persist
 * writes the current session to the last-session file, and startSession later overwrites that file
 * with an empty JSON object.
 */
package app.stat.core;

import android.content.Context;
import android.text.TextUtils;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.util.text.LiveDataUtils;

public class StatSession {
    /**
     * Current session; a startTime of zero or less means no session has started yet.
     */
    public SessionData sessionData;
    /**
     * Set once loadFromFile completes, so that later calls to loadFromFile return immediately.
     */
    public boolean finished;
    /**
     * Read through getSendInterval, which replaces zero or negative values with 30000.
     */
    public int sendInterval;
    public boolean pending;
    public long sendTime;
    public long lastTime;
    /**
     * Byte length of the last JSON written by persist, measured with the platform default charset.
     */
    public int dataSize;
    public Record sessionInfo;
    public Record lastInfo;

    /**
     * Does nothing until a session has started, so an unstarted session never overwrites the saved
     * one; otherwise the file's contents are replaced, not appended to.
     */
    public final void persist(Context ctx) {
        if (0 >= this.sessionData.startTime) {
            return;
        }

        final String dataStr = this.sessionData.toJson().toString();
        this.dataSize = dataStr.getBytes().length;
        String fileName = LiveDataUtils.builderOf(PathUtil.getPathPrefix(ctx)).append(StatFileNames.LAST_SESSION_FILE).toString();
        FileUtil.write(ctx, fileName, dataStr, false);
    }

    public final void startSession(Context ctx, long timestamp, boolean persist, boolean third) {
        boolean flag = false;

        // A session with an end time is queued as a page record and flushed, then its end time is
        // cleared so a later call does not queue it a second time.
        if (this.sessionData.endTime > 0) {
            StatSender.INSTANCE.addPageRecord(this.sessionData.toJson());
            StatSender.INSTANCE.flushFile(ctx);

            JSONObject json = new JSONObject();
            try {
                json.put("s", this.sessionData.startTime);
                json.put("e", this.sessionData.endTime);
                json.put("i", this.sessionData.sessionId);
                json.put("c", 1);
                json.put("s2", this.sessionData.startTime2 == 0L ? this.sessionData.startTime
                        : this.sessionData.startTime2);
                json.put("e2", this.sessionData.endTime2 == 0L ? this.sessionData.endTime
                        : this.sessionData.endTime2);
                json.put("pc", this.sessionData.pageCount);

            }catch (Exception e){}

            this.sessionData.endTime = 0L;

        }
        // A positive timestamp starts a new session; zero or less keeps the current one. For
        // example, timestamp 1000 sends ss=1000 and sq=0, while timestamp 0 with startTime 500
        // sends ss=500 and sq=1.
        if (timestamp > 0) {
            flag = true;
        }

        long sessionStartTime = flag ? timestamp : this.sessionData.startTime;
        // Counters, end times and pages are cleared first; the start time and session id then both
        // take the new timestamp.
        if (flag) {
            this.sessionData.startTime = 0;
            this.sessionData.endTime = 0;
            this.sessionData.startTime2 = 0;
            this.sessionData.endTime2 = 0;
            this.sessionData.pageCount = 0;
            this.sessionData.pages.clear();
            if (this.sessionData.startTime <= 0L) {
                this.sessionData.startTime = timestamp;
                this.sessionData.sessionId = timestamp;
            }
        }
        StatSender sender = StatSender.INSTANCE;
        HeaderInfo headerInfo = StatManager.getInstance().headerInfo;
        boolean hasAppKey = true;
        // Without an app key the header is built from scratch, otherwise it is updated in place,
        // in both cases under the header's lock. When headerInfo is null, hasAppKey stays true and
        // the existing header is sent as it stands.
        if (headerInfo != null) {
            synchronized (StatSender.header) {
                if (TextUtils.isEmpty(headerInfo.appKey)) {
                    headerInfo.installHeader(ctx, StatSender.header);
                } else {
                    headerInfo.updateHeader(ctx, StatSender.header);
                }
            }
            // With no app key even after installing the header, a level-6 warning is logged and
            // the send is skipped; the dispatch task and the file reset below still run.
            if (TextUtils.isEmpty(headerInfo.appKey)) {
                StatLogger.instance.log(6,
                        "[WARNING] \u65e0\u6cd5\u627e\u5230\u6709\u6548APP Key, \u8bf7\u53c2\u8003\u6587\u6863\u914d\u7f6e");
                hasAppKey = false;
            }
        }
        if (hasAppKey) {
            JSONObject payload = new JSONObject();
            // The locks on header, pageRecords and events are nested in this order; code elsewhere
            // that takes more than one of them must use the same order to avoid deadlock.
            synchronized (StatSender.header) {
                long currentTimeMillis = System.currentTimeMillis();
                boolean headerAdded = true;
                try {
                    StatSender.header.put("t", currentTimeMillis);
                    StatSender.header.put("sq", flag ? 0 : 1);
                    StatSender.header.put("ss", sessionStartTime);
                    synchronized (sender.wl2Data) {
                        StatSender.header.put("wl2", sender.wl2Data);
                    }
                    JSONObject header = StatSender.header;
                    // Each send gets a fresh 32-character hex value, a random UUID with its dashes
                    // removed.
                    header.put("sign", UUID.randomUUID().toString().replace("-", ""));
                    payload.put("he", StatSender.header);
                } catch (Exception e) {
                    headerAdded = false;
                }
                // A JSON failure at any stage drops the whole send without reporting it.
                if (headerAdded) {
                    synchronized (sender.pageRecords) {
                        boolean recordsAdded = true;
                        try {
                            payload.put("pr", sender.pageRecords);
                        } catch (JSONException e) {
                            recordsAdded = false;
                        }
                        if (recordsAdded) {
                            synchronized (sender.events) {
                                boolean eventsAdded = true;
                                try {
                                    payload.put("ev", sender.events);
                                    payload.put("ex", new JSONArray());
                                } catch (JSONException e) {
                                    eventsAdded = false;
                                }
                                if (eventsAdded) {
                                    // The payload is completed by fillPayload before sending;
                                    // postSend runs only after send and after lastPayload is
                                    // updated.
                                    sender.fillPayload(ctx, payload, persist);
                                    sender.send(ctx, payload.toString());
                                    sender.lastPayload = payload;
                                    sender.postSend(ctx);
                                }
                            }
                        }
                    }
                }
            }
        }
        // When ctx is non-null, a DispatchTask holding the application context is posted to the
        // dispatcher's handler and runs asynchronously, after this method has returned.
        StatDispatcher dispatcher = StatDispatcher.dispatcher;
        Context applicationContext;
        if (ctx != null) {
            applicationContext = ctx.getApplicationContext();
        } else {
            applicationContext = ctx;
        }
        if (applicationContext != null) {
            dispatcher.handler.post(new DispatchTask(dispatcher, applicationContext));
        }
        // Resetting the file to "{}" makes loadFromFile treat it as holding no session to restore.
        if(ctx!=null){
            String content = new JSONObject().toString();
            String fileName = LiveDataUtils.builderOf(PathUtil.getPathPrefix(ctx)).append(StatFileNames.LAST_SESSION_FILE).toString();
            FileUtil.write(ctx, fileName, content, false);
        }
    }

    /**
     * Name, timestamp and an uploaded flag that starts as false.
     */
    public static class Record {
        public String name;
        public long timestamp;
        public boolean uploaded;

        public Record() {
            this.uploaded = false;
        }
    }

    /**
     * Runs only once per instance: the restore work runs, then startSession, and only then is
     * finished set. If startSession throws, finished stays false and a later call repeats the
     * restore.
     */
    public void loadFromFile(Context ctx, long timestamp, boolean persist) {
        if (finished == true) {
            return;
        }
        StatSender cacheSender = StatSender.INSTANCE;
        if (ctx != null) {
            String cacheFileName = LiveDataUtils.builderOf(PathUtil.getPathPrefix(ctx)).append(StatFileNames.STAT_CACHE_FILE).toString();
            Proxy proxy = FileUtil.proxy;
            if (ctx.getFileStreamPath(cacheFileName).exists()) {
                String cache = FileUtil.read(ctx, cacheFileName);
                if (!TextUtils.isEmpty(cache)) {
                    JSONObject cacheJson = null;
                    try {
                        // A cache that cannot be parsed is ignored, and the last-session step
                        // still runs.
                        cacheJson = new JSONObject(cache);
                    } catch (Exception e) {
                    }
                    if (cacheJson != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Only entries from the last seven days are restored
                        try {
                            JSONArray records = cacheJson.getJSONArray("pr");
                            if (records != null) {
                                for (int i = 0; i < records.length(); i++) {
                                    JSONObject record = records.getJSONObject(i);
                                    // For example, a record whose "s" is eight days before now is
                                    // skipped.
                                    if (currentTimeMillis - record.getLong("s") <= 604800000L) {
                                        cacheSender.addPageRecord(record);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        try {
                            JSONArray events = cacheJson.getJSONArray("ev");
                            if (events != null) {
                                for (int i = 0; i < events.length(); i++) {
                                    JSONObject event = events.getJSONObject(i);
                                    if (currentTimeMillis - event.getLong("t") <= 604800000L) {
                                        cacheSender.addEvent(event);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        try {
                            JSONObject header = cacheJson.getJSONObject("he");
                            if (header != null) {
                                synchronized (StatSender.header) {
                                    // The cached header's fields replace the shared one's
                                    // wholesale rather than being merged into it.
                                    JSONArray oldKeys = StatSender.header.names();
                                    if (oldKeys != null) {
                                        for (int i = 0; i < oldKeys.length(); i++) {
                                            StatSender.header.remove(oldKeys.getString(i));
                                        }
                                    }
                                    Iterator<String> keys = header.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        StatSender.header.put(key, header.get(key));
                                    }
                                    // The header's "dd" value is stored as the device id only when
                                    // no value is stored yet; commit writes synchronously.
                                    if (TextUtils.isEmpty(ctx.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0)
                                            .getString("encrypt_device_id", ""))) {
                                        String deviceId = StatSender.header.getString("dd");
                                        if (!TextUtils.isEmpty(deviceId)) {
                                            ctx.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit()
                                                    .putString("encrypt_device_id", deviceId).commit();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        StatSender statSender = StatSender.INSTANCE;
       if (ctx != null) {
            String fileName = LiveDataUtils.builderOf(PathUtil.getPathPrefix(ctx)).append(StatFileNames.LAST_SESSION_FILE).toString();
            Proxy proxy = FileUtil.proxy;
            if (ctx.getFileStreamPath(fileName).exists()) {
                String info = FileUtil.read(ctx, fileName);
                if (!TextUtils.isEmpty(info)) {
                    // The file is emptied before its content is re-added, so the same session is
                    // not restored twice.
                    FileUtil.write(ctx, fileName, new JSONObject().toString(), false);
                    // Content equal to "{}" is the reset marker written by startSession and
                    // carries no session.
                    if (!TextUtils.isEmpty(info) && !info.equals(new JSONObject().toString())) {
                        try {
                            statSender.addPageRecord( new JSONObject(info));
                        } catch (JSONException e) {
                        }
                    }

                    statSender.flushFile(ctx);
                }

            }
        }
        // The cache is cleared only after its contents have been moved into the sender's queues,
        // and then the session is started or resumed.
        StatSender.INSTANCE.clearCache(ctx);
        startSession(ctx, timestamp, persist, true);
        finished = true;
    }

    /**
     * Lazily replaces a non-positive interval with 30000 and stores it, so later calls return the
     * stored value.
     */
    public int getSendInterval() {
        if (this.sendInterval <= 0) {
            this.sendInterval = 30000;
        }
        return this.sendInterval;
    }

    /**
     * Starts with no session (start time zero), a zero send interval that resolves to the default
     * on first read, and fresh Record objects.
     */
    public StatSession() {
        new HashMap<>();
        this.sessionInfo = new Record();
        this.lastInfo = new Record();
        this.pending = false;
        this.sendTime = 0L;
        this.sessionData = new SessionData();
        this.sendInterval = 0;
        this.finished = false;
        this.dataSize = 0;
        this.lastTime = 0L;
    }

}
