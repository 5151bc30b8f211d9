/*
 * Lists kinds of statistics data; each constant carries a mutable update time shared across the
 * process.
 */
package app.stat.core;

public enum StatType {
    AP_LIST,
    APP_USER_LIST,
    APP_SYS_LIST,
    APP_TRACE_CURRENT,
    APP_TRACE_HIS,
    APP_CHANGE,
    APP_APK,
    LAST_SEND,
    LAST_UPDATE;

    public long updateTime;

    StatType() {
    }
}
