/*
 * Gathers process-wide values that other classes read by field: string keys for passing or storing
 * values, display texts picked from AppState, and mutable flags, counters and strings that any
 * code may set. Every field is public, static and non-final, so even a key string can be
 * reassigned at run time. Values computed from AppState are fixed when the class first loads.
 */
package app.util;

/**
 * 共用參數
 */
public class AppConstants {

    /**
     * Computed once when the class loads, so later changes to AppState do not affect it.
     */
    public static String followText = AppState.isSmtvSmzb() ? "关注" : "订阅";
    public static String followedText = AppState.isSmtvSmzb() ? "已关注" : "已订阅";

    /**
     * Each key is only a name; a value stored under one of these must be read back through the
     * same field, since nothing here ties a key to a value type.
     */
    public static String roomNumKey = "KEY_ROOMNUM";
    public static String sportIdKey = "KEY_SPORTID";
    public static String midKey = "KEY_MID";
    public static String broadcastingKey = "KEY_BROACASTING_BOOL";
    public static String videoIdKey = "KEY_VIDEOID";
    public static String tabHostTypeIdKey = "TABHOST_URL_TYPEID";
    public static String tabHostPageKey = "TABHOST_URL_PAGE";
    public static String liveTypeIdKey = "live_type_id";

    public static String titleKey = "KEY_TITLE";
    public static String webViewUrlKey = "KEY_WEBVIEW_URL";
    public static String webViewTitleKey = "KEY_WEBVIEW_TITLE";
    public static String overrideUrlKey = "KEY_OVERRIDE_URL";

    public static String channelIdKey = "KEY_CHANNEL_ID";
    public static String channelNicknameKey = "KEY_CHANNEL_NICKNAME";

    public static String okText = "OK";
    public static String updateTypeKey = "KEY_UPDATETYPE";
    public static String updateNicknameKey = "UPDATE_NICKNAME";
    public static String updateSelfIntroKey = "UPDATE_SELFINTRO";

    public static String appVersionDateKey = "APP_VERSION_DATE";
    public static String appVersionMemoKey = "APP_VERSION_MEMO";
    public static String androidAppVersionKey = "ANDROID_APP_VERSION";
    public static String downloadAppUrlKey = "DOWNLOAD_APP_URL";

    // 直播弹幕网站
    public static String liveRoomDmUrlKey = "LIVE_ROOM_DM_URL";
    public static String mixDMPrefixKey = "MIX_DM_PREFIX";

    public static String imIdKey = "IM_ID";
    public static String imNameKey = "IM_NAME";

    /**
     * Process-wide mutable state; values reset to these defaults whenever the process restarts.
     */
    // No first guide is shown in this app, so there is none left to see: the buttons it hid show.
    public static Boolean hasSeenGuide = true;
    /**
     * Boolean fields here are boxed: if one is ever set to null, using it in a condition unboxes
     * it and throws NullPointerException.
     */
    public static Boolean hasRated = false;

    /**
     * True when any of the three AppState flags is set at class load; it is not recomputed
     * afterwards.
     */
    public static Boolean isDebugBuild = AppState.isSmzb || AppState.isSmtv || AppState.isPinqiu;
    public static Boolean isEnabledDefault = true;
    // 私信入口开关
    public static Boolean isChatOpen = false;
    // 网页聊天室地址，为空时LiveChatView使用内置地址
    public static String chatEmbedUrl = "";
    // 公告自动收起的延时（毫秒），0为不自动收起
    public static int noticeAutoCloseDelay = 0;
    public static Boolean isPending = false;
    public static String pendingText = "";
    public static String emptyTextF = "";
    public static String userChatToken = "";
    public static String roomUnionId = "";
    public static String emptyTextI = "";
    public static int counterJ = 0;
    public static int counterK = 0;

    public static String collectionTypeKey = "COLLECTION_TYPE";
    public static String normalLibraryTypeKey = "NORMAL_LIBRARY_TYPE";
    public static boolean flagN = false;
    public static boolean flagO = false;
    public static boolean flagP = false;
    public static boolean flagQ = false;
    public static boolean flagR = false;
    public static boolean flagS = false;
    public static boolean flagT = false;
    /**
     * Library tabs reload on their next resume while their flag is set.
     */
    public static boolean liveNeedsRefresh = false;
    public static boolean videoNeedsRefresh = false;
    public static boolean libraryNeedsRefresh = false;
    public static boolean offlineSeen = false;
    public static String emptyTextU = "";
    public static String creditTaskPositionKey = "CREDIT_TASK_POSITION";

    public static String dailyTaskKey = "DAILY_TASK";
    public static String newbieTaskKey = "NEWBIE_TASK";

    public static Boolean attendanceFlag = false;
    //完成每日签到
    public static Boolean dailyAttendanceDone = false;

    public static String ldEventUrlKey = "LD_EVENT_URL";

    /**
     * The two sentinels are negative and distinct, so neither collides with a zero-based position
     * and callers can tell them apart.
     */
    public static int defaultIndex = -1;
    public static int noIndex = -2;

    public static int zeroCounter = 0;
}
