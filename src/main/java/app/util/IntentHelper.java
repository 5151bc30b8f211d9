/*
 * Static navigation helpers that turn content records and links into started activities. The type
 * strings "video", "iframe", "origin" and "live" drive most routing: video opens VideoActivityV2
 * with a video id, and the other three open LiveRoomActivity with a room number and match id. Room
 * and video screens are started through startActivityWithExtras. The other helpers open web pages,
 * team info, assets, credit tasks, exchange records and login, after guard checks such as login
 * state, AppState switches or the sport number.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.activities.WebViewActivity;
import com.solrivex.beststar.activities.account.AssetsActivity;
import com.solrivex.beststar.activities.account.AssetsActivityNew;
import com.solrivex.beststar.activities.match.MatchDetailActivity;
import com.solrivex.beststar.activities.match.TeamInfoActivity;
import com.solrivex.beststar.activities.shop.ExchangeRecord;
import com.solrivex.beststar.modelnew.match.AccountNew;

import app.net.RequestHelper;
import app.net.RetrofitClient;

import java.text.DecimalFormat;
import java.util.Map;

public class IntentHelper {
    /**
     * type must not be null, because a switch on a null String throws; unknown types start
     * nothing.
     */
    public static void openByType(Context context, String type, String roomNum, String id, String mid, boolean notBroad) {
        switch (type) {
            case "video":
                // The video id prefers id over roomNum: roomNum "12" with id "" gives "12", and
                // with id "7" gives "7". Flags 0 leaves the intent's flags unset.
                openVideo(context, firstNonEmpty(roomNum, id), 0);
                return;
            case "iframe":
            case "origin":
            case "live":
                // When roomNum is empty, live types fall back to id, or to "0" if id is null; an
                // empty id stays empty.
                if (roomNum == null || roomNum.equals("")) {
                    DecimalFormat decimalFormat = ParamUtils.groupFormat;
                    roomNum = id == null ? "0" : id;
                }
                openLiveRoom(context, roomNum, mid, notBroad);
                return;
            default:
                return;
        }
    }

    /**
     * The fallback comes first in the parameter order. preferred wins when it is non-empty,
     * otherwise fallback is returned, with "0" only for a null fallback, so ("", null) returns "".
     */
    public static String firstNonEmpty(String fallback, String preferred) {
        if (preferred != null && !preferred.equals("")) {
            return preferred;
        }
        DecimalFormat decimalFormat = ParamUtils.groupFormat;
        return fallback == null ? "0" : fallback;
    }

    public static void openAssets(Context context) {
        Intent intent;
        // Any one of the three AppState switches selects the new assets screen.
        if (AppState.newAssetsPrimary || AppState.newAssetsSecondary || AppState.newAssetsTertiary) {
            intent = new Intent(context, AssetsActivityNew.class);
        } else {
            intent = new Intent(context, AssetsActivity.class);
        }
        context.startActivity(intent);
    }

    public static void openMatchDetail(Context context, int sportId, String mid) {
        if (AppState.matchDetailDisabled) {
            return;
        }
        // A null mid or the "-1" marker starts nothing.
        if (mid != null && !mid.equals("-1")) {
            Intent intent = new Intent(context, MatchDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.midKey, mid);
            bundle.putInt(AppConstants.sportIdKey, ParamUtils.toDigitsInt(sportId));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public static void openCreditTask(Context context, int position) {
        // Logged-out users get a confirm dialog and no navigation; login is judged by
        // SessionManager.isLoggedIn.
        if (!SessionManager.isLoggedIn()) {
            ImageHelper.showConfirmDialog(context, R.string.dialog_title_notlogin, R.string.login_reminder);
            return;
        }
        String tag = AppUtils.TAG;
        DailyAttendanceObserver observer = new DailyAttendanceObserver();
        // The attendance request is issued before the activity starts, and the start does not
        // depend on its result.
        RequestHelper.execute(RetrofitClient.getApi(false).getDailyAttendanceOption(), observer);
        Intent intent = new Intent(context, CreditTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AppConstants.creditTaskPositionKey, position);
        intent.putExtras(bundle);
        intent.setFlags(335544320);
        context.startActivity(intent);
    }

    public static void openWebPage(Context context, String url, String title, Boolean inApp) {
        Boolean overrideUrl = Boolean.TRUE;
        // url and inApp must be non-null, because url.isEmpty and inApp.booleanValue are called on
        // them directly.
        if (url.isEmpty()) {
            AppUtils.showToastUnlessNetworkError(context, "暂无此网页");
        } else if (inApp.booleanValue()) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(AppConstants.webViewUrlKey, url);
            intent.putExtra(AppConstants.webViewTitleKey, title);
            // This method always sends TRUE as the override flag extra.
            intent.putExtra(AppConstants.overrideUrlKey, overrideUrl);
            context.startActivity(intent);
        } else {
            openUrl(context, url);
        }
    }

    public static void openLiveRoom(Context context, String roomNum, String mid, boolean notBroad) {
        Log.e("IntentHelper", "Live Num: " + roomNum);
        Log.e("IntentHelper", "Live Mid: " + mid);
        Log.e("IntentHelper", "Live Ctx: " + context);
        Log.e("IntentHelper", "Live notBroadcasting: " + notBroad);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.roomNumKey, roomNum);
        bundle.putString(AppConstants.midKey, mid);
        // notBroad is stored unchanged under broadcastingKey.
        bundle.putBoolean(AppConstants.broadcastingKey, notBroad);
        startActivityWithExtras(context, bundle, LiveRoomActivity.class, 335544320);
    }

    public static void openAccount(Context context, AccountNew account, boolean notBroad) {
        String mid;
        // A "wzlink" account only opens its iframe URL externally, and none of the routing below
        // runs.
        if (!handleWzLink(context, account.getTags(), account.getIframe_url())) {
            String type = account.getType();
            String id = account.getId();
            // A missing type is treated as live.
            if (type == null) {
                type = "live";
            }
            if (type.equals("video")) {
                openVideo(context, firstNonEmpty(account.getRoom_num(), id), 0);
                mid = "";
            } else if (type.equals("iframe") || type.equals("origin") || type.equals("live")) {
                // Only the live types carry the schedule id as mid; video and unknown types use an
                // empty mid.
                mid = String.valueOf(account.getSch_id());
            } else {
                mid = "";
            }
            // flagT is set before either the video or the live room opens, and this method only
            // ever sets it to true.
            if (!notBroad) {
                AppConstants.flagT = true;
            }

            // Every non-wzlink account except video, which has already started VideoActivityV2,
            // reaches this line.
            if (!type.equals("video")) {
                // The room is opened with the account id, not its room number.
                openLiveRoom(context, id, mid, notBroad);
            }
        }
    }

    public static void openTeamInfo(Context context, String teamId, int sport, String name, String nameEn, String icon) {
        // Only sports 1 and 2 have a team page; any other value shows a toast.
        if (sport == 1 || sport == 2) {
            Intent intent = new Intent(context, TeamInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("TEAM_ID", ParamUtils.orEmpty(teamId));
            bundle.putInt("TEAM_SPORT", sport);
            bundle.putString("TEAM_NAME", ParamUtils.orEmpty(name));
            bundle.putString("TEAM_NAME_EN", ParamUtils.orEmpty(nameEn));
            bundle.putString("TEAM_ICON", ParamUtils.orEmpty(icon));
            intent.putExtras(bundle);
            intent.setFlags(536870912);
            context.startActivity(intent);
            return;
        }
        AppUtils.showToast(context, R.string.no_gamehistory_page);
    }

    public static void openTeamInfoFromMap(Context context, Map<String, String> map) {
        // Only a present TEAM_ID passes.
        if (map.get("TEAM_ID") != null) {
            // If the parsed TEAM_SPORT is not 1 or 2, openTeamInfo shows the toast instead.
            openTeamInfo(context,
                    map.get("TEAM_ID"),
                    ParamUtils.parseIntOrMinusOne(map.get("TEAM_SPORT")),
                    ParamUtils.orEmpty(map.get("TEAM_NAME")),
                    ParamUtils.orEmpty(map.get("TEAM_NAME_EN")),
                    ParamUtils.orEmpty(map.get("TEAM_ICON")));
        } else {
            AppUtils.showToast(context, R.string.no_gamehistory_page);
        }
    }

    /**
     * Works like openLiveRoom, except that the intent carries no broadcastingKey entry.
     */
    public static void openLiveRoomById(Context context, String roomNum, String mid) {
        Log.e("IntentHelper", "LiveRoom RoomNum: " + roomNum);
        Log.e("IntentHelper", "LiveRoom Mid: " + mid);
        Log.e("IntentHelper", "LiveRoom Ctx: " + context);
        Log.e("IntentHelper", "CHSTREAM Mid: " + mid);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.roomNumKey, roomNum);
        bundle.putString(AppConstants.midKey, mid);
        startActivityWithExtras(context, bundle, LiveRoomActivity.class, 335544320);
    }

    public static void openVideo(Context context, String videoId, int flags) {
        Log.e("IntentHelper", "Video videoId: " + videoId);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.videoIdKey, videoId);
        startActivityWithExtras(context, bundle, VideoActivityV2.class, flags);
    }

    public static boolean handleWzLink(Context context, String tags, String url) {
        // Matching ignores case through toLowerCase, so "WZLink" also counts.
        if (!ParamUtils.orEmpty(tags).toLowerCase().equals("wzlink")) {
            return false;
        }
        // Returns true even when the URL is empty; openUrl then only shows a toast.
        openUrl(context, ParamUtils.orEmpty(url));
        return true;
    }

    public static void openUrl(Context context, String url) {
        // TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(url)) {
            AppUtils.showToastUnlessNetworkError(context, "目前无法开启此网页");
            return;
        }
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppUtils.showToastUnlessNetworkError(context, "目前无法开启此网页");
            e.printStackTrace();
        }
    }

    public static void openExchangeRecord(Context context) {
        Intent intent = new Intent(context, ExchangeRecord.class);
        intent.addFlags(536870912);
        context.startActivity(intent);
    }

    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Context context, Bundle bundle, Class cls, int flags) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        // A flags value of 0 skips setFlags entirely.
        if (flags != 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * type must be non-null. For live types only roomNum is used, with an empty mid, and id is
     * ignored; other types start nothing.
     */
    public static void openByLinkType(Context context, String type, String roomNum, String id) {
        if (type.equals("video")) {
            openVideo(context, firstNonEmpty(roomNum, id), 335544320);
        } else if (type.equals("iframe") || type.equals("origin") || type.equals("live")) {
            openLiveRoomById(context, roomNum, "");
        }
    }

    /**
     * Identical to openByLinkType, except that the given mid is passed to the live room.
     */
    public static void openByLinkTypeWithTab(Context context, String type, String roomNum, String id, String mid) {
        if (type.equals("video")) {
            openVideo(context, firstNonEmpty(roomNum, id), 335544320);
        } else if (type.equals("iframe") || type.equals("origin") || type.equals("live")) {
            openLiveRoomById(context, roomNum, mid);
        }
    }
}
