package app.util;

public class ApiUrls {
    /**
     * The URLs below are built once at class load, so a later change to baseUrl leaves them
     * unchanged. The system property app.baseUrl, when set before this class loads, points them all
     * at another server (the stand-in in stubs/ on this machine).
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "https://streamhub.example/");
    public static String pendingUrl = "";
    public static String rewardUrl = baseUrl + "api/user/reward";
    public static String sendPhoneCodeUrl = baseUrl + "auth/send_phone_code";
    public static String captchaUrl = baseUrl + "/auth/tencent_captcha";
    public static String registerUrl = baseUrl + "/auth/register";
    public static String forgetUrl = baseUrl + "/auth/forget";
    public static String saveInfoUrl = baseUrl + "/my/save_info";
    public static String saveIntroUrl = baseUrl + "/my/save_self_intro";
    public static String reportUrl = baseUrl + "report";
    public static String feedbackUrl = baseUrl + "feedback";
    public static String updateNoticeUrl = baseUrl + "api/rooms/update/notice";
    public static String updateSocialUrl = baseUrl + "api/rooms/update/social";
    public static String watchLogUrl = baseUrl + "/api/user/watch_log";
    public static String blacklistDeleteUrl = baseUrl + "/api/message/delete/my/blacklist/";
    public static String backpack = baseUrl + "api/user/backpack";

    /**
     * replace drops any "beta" from the name; this name has none, giving
     * /img/external/streamhub/gift/img/.
     */
    public static final String giftImagePath = "/img/external/" + "streamhub".replace("beta", "") + "/gift/img/";
}
