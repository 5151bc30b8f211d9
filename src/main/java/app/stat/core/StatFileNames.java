/*
 * Holds the local file names the statistics module uses, plus a prefix for send-data files.
 */
package app.stat.core;

public class StatFileNames {

    public static final String LAST_SESSION_FILE = "__local_last_session.json";
    public static final String AP_INFO_CACHE_FILE = "__local_ap_info_cache.json";
    public static final String STAT_CACHE_FILE = "__local_stat_cache.json";
    /**
     * Unlike the other names, this one is not final, so any code may reassign it.
     */
    public static String SEND_DATA_PREFIX = "__send_data_";
}
