/*
 * Records one custom event when run. It first refreshes the owner's session, then logs a summary
 * line, builds a JSON record and queues it with StatSender, and finally calls flush. Every input
 * is held in a final field set by the constructor. The attributes map is held by reference, so run
 * sees its contents as they are at run time.
 */
package app.stat.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class PutEventTask implements Runnable {

    public final StatCore owner;

    public final long timestamp;

    public final boolean isDebug;

    public final Context context;

    public final String eventId;

    public final int accountId;

    public final Map attributes;

    public final boolean sendImmediately;

    public final String eventLabel;

    @Override
    public void run() {
        String eventLabel = this.eventLabel;
        if (TextUtils.isEmpty(eventLabel)) {
            eventLabel = "";
        }
        SessionTracker sessionTracker = this.owner.sessionTracker;
        Context context = this.context;
        long timestamp = this.timestamp;
        boolean isDebug = this.isDebug;
        // The session is updated first so that the session start time read below reflects that
        // update.
        sessionTracker.updateSession(context, timestamp, isDebug);
        StringBuilder sb = new StringBuilder();
        sb.append("Put event");
        StatCore statCore = this.owner;
        String eventId = this.eventId;
        int accountId = this.accountId;
        Map attributes = this.attributes;
        // Fails fast with NullPointerException if the task has no owner.
        Objects.requireNonNull(statCore);
        StringBuilder bodyBuilder = new StringBuilder();
        JSONObject attributeJson = null;
        if (attributes != null && attributes.size() != 0) {
            try {
                // Parses the map's toString output only for the log line. If that output is not
                // valid JSON, the exception is swallowed and attributes are left out of the log.
                attributeJson = new JSONObject(attributes.toString());
            } catch (Exception e) { }
        }
        bodyBuilder.append(" eventId " + eventId + ", with eventLabel " + eventLabel + ", with acc " + accountId);
        if (attributeJson != null && attributeJson.length() != 0) {
            bodyBuilder.append(", with attributes " + attributeJson);
        }
        sb.append(bodyBuilder.toString());
        // Logs at level 3 through the shared StatInstance module.
        StatInstance.INSTANCE.log(3, sb.toString());
        long ss = this.owner.sessionTracker.session.startTime;
        EventSender eventSender = this.owner.dataCollector;
        Context context2 = this.context;
        String eventId2 = this.eventId;
        int accountId2 = this.accountId;
        long timestamp2 = this.timestamp;
        Map attributes2 = this.attributes;
        boolean sendImmediately = this.sendImmediately;

        Objects.requireNonNull(eventSender);
        String empty = "";

        JSONObject jsonObject = new JSONObject();
        try {
            // Keys given a null value are removed by JSONObject.put, so h2, h3, p2 and rn are
            // absent from the record.
            jsonObject.put("ss", ss);
            jsonObject.put("i", eventId2);
            jsonObject.put("l", eventLabel);
            jsonObject.put("c", accountId2);
            jsonObject.put("t", timestamp2);
            jsonObject.put("d", 0L);
            jsonObject.put("h", empty);
            jsonObject.put("h2", null);
            jsonObject.put("h3", null);
            jsonObject.put("p", empty);
            jsonObject.put("p2", null);
            jsonObject.put("rn", null);
            jsonObject.put("v", 0);
            jsonObject.put("at", 0);
            // 1 when sendImmediately is set, otherwise 0.
            jsonObject.put("h5", sendImmediately ? 1 : 0);
            if (attributes2 != null) {
                Iterator iterator = attributes2.entrySet().iterator();
                JSONArray jsonArray = new JSONArray();
                while (true) {
                    int tooLong;
                    if (iterator.hasNext()) {
                        Map.Entry next = (Map.Entry) iterator.next();
                        // Keys and values must be Strings. Anything else throws
                        // ClassCastException, which is caught below and leaves the record without
                        // its attribute array and sign.
                        String k = (String) next.getKey();
                        String v = (String) next.getValue();
                        // Entries with an empty key or an empty value are skipped.
                        if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                            if (v != null) {
                                int length;
                                try {
                                    // Size is measured in default-charset bytes, so a value of
                                    // 1025 ASCII characters is dropped and one of 1024 is kept.
                                    length = v.getBytes().length;
                                } catch (Exception e2) {
                                    length = 0;
                                }
                                tooLong = length > 1024 ? 1 : 0;
                            } else {
                                tooLong = 0;
                            }

                            // values longer than 1024 bytes are skipped
                            if (tooLong != 0) continue;

                            JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("k", k);
                            jsonObject2.put("v", v);
                            jsonArray.put(jsonObject2);
                            continue;
                        }
                        continue;
                    }
                    // The attribute array is added only if at least one entry survived.
                    if (jsonArray.length() != 0) {
                        jsonObject.put("attribute", jsonArray);
                    }
                    break;
                }
            }
            jsonObject.put("sign", empty);
        } catch (Exception e3) {
        }
        // The record is queued even if building it stopped part way, and flush is then called with
        // the task's context.
        StatSender.INSTANCE.putEvent(jsonObject);
        StatSender.INSTANCE.flush(context2);
    }

    /**
     * Only stores its arguments; no work happens until run is called.
     */
    public PutEventTask(final StatCore statCore, String eventLabel, Context context, long timestamp, boolean isDebug, String eventId, int accountId, Map attributes, boolean sendImmediately) {
        this.owner = statCore;
        this.eventLabel = eventLabel;
        this.context = context;
        this.timestamp = timestamp;
        this.isDebug = isDebug;
        this.eventId = eventId;
        this.accountId = accountId;
        this.attributes = attributes;
        this.sendImmediately = sendImmediately;
    }
}
