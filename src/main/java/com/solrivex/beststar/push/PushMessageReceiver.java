/*
 * Handles the callbacks that the JPush SDK delivers to a JPushMessageReceiver subclass, and
 * several of them only log what arrived. Alias, tag and check-tag results follow one pattern. The
 * pending request is looked up in TagAliasHelper's actionCache by the result's sequence number and
 * removed on success. On error, retryActionIfNeeded decides whether to resend it, and the user
 * sees the failure only when it returns false. Mobile-number results schedule their own 60-second
 * retry through delayHandler instead. Opening a notification starts LaunchActivity with the title,
 * content and selected JSON extras copied into a Bundle.
 */
package com.solrivex.beststar.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.solrivex.beststar.activities.LaunchActivity;
import com.solrivex.beststar.activities.MainBaseActivity;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.TagAliasHelper;
import app.push.ToastHelper;
import app.util.ImageHelper;
import app.util.Prefs;

// 自定义JPush message 接收器,包括操作tag/alias的结果返回
public class PushMessageReceiver extends JPushMessageReceiver {

  /**
   * Log tag for the logging-only callbacks; the tag and alias handlers log under a separate
   * literal tag.
   */
  private static final String TAG = "PushMessageReceiver";

  @Override
  public void onCommandResult(Context context, CmdMessage cmdMessage) {
    Log.e(TAG, "[onCommandResult] " + cmdMessage);
  }

  @Override
  public void onMessage(Context context, CustomMessage customMessage) {
    Log.e(TAG, "[onMessage] " + customMessage);
    MainBaseActivity instance = MainBaseActivity.instance;
    String tag = MainBaseActivity.TAG;
  }

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper tagAliasHelper = TagAliasHelper.getInstance();
    int sequence = jPushMessage.getSequence();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
    tagAliasHelper.init(context);
    // The cache is keyed by the sequence returned with the result. An unknown or already removed
    // sequence gives null, so the user sees a lookup-failure message and nothing is retried.
    TagAliasHelper.TagAliasBean tagAliasBean =
        (TagAliasHelper.TagAliasBean) tagAliasHelper.actionCache.get(sequence);
    if (tagAliasBean == null) {
      ToastHelper.show("获取缓存记录失败", context);
    } else if (jPushMessage.getErrorCode() != 0) {
      String logs = "Failed to " + tagAliasHelper.getActionStr(0) + " alias, errorCode:"
          + jPushMessage.getErrorCode();
      Log.e("JIGUANG-TagAliasHelper", logs);
      // The user sees the failure text only when retryActionIfNeeded returns false, so a result
      // that is being retried raises no message.
      if (!tagAliasHelper.retryActionIfNeeded(jPushMessage.getErrorCode(), tagAliasBean)) {
        ToastHelper.show(logs, context);
      }
    } else {
      Log.i("JIGUANG-TagAliasHelper", "action - modify alias Success,sequence:" + sequence);
      // The entry is removed only on success; after an error it stays in actionCache.
      tagAliasHelper.actionCache.remove(sequence);
      String logs = tagAliasHelper.getActionStr(0) + " alias success";
      Log.i("JIGUANG-TagAliasHelper", logs);
      ToastHelper.show(logs, context);
    }
    super.onAliasOperatorResult(context, jPushMessage);
  }

  @Override
  public void onConnected(Context context, boolean b) {
    Log.e(TAG, "[onConnected] " + b);
  }

  @Override
  public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper tagAliasHelper = TagAliasHelper.getInstance();
    int sequence = jPushMessage.getSequence();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onCheckTagOperatorResult, sequence:" + sequence + ",checktag:"
            + jPushMessage.getCheckTag());
    tagAliasHelper.init(context);
    // Same sequence lookup as the alias result, applied to a tag-binding check.
    TagAliasHelper.TagAliasBean tagAliasBean =
        (TagAliasHelper.TagAliasBean) tagAliasHelper.actionCache.get(sequence);
    if (tagAliasBean == null) {
      ToastHelper.show("获取缓存记录失败", context);
    } else if (jPushMessage.getErrorCode() != 0) {
      String logs = "Failed to " + tagAliasHelper.getActionStr(0) + " tags, errorCode:"
          + jPushMessage.getErrorCode();
      Log.e("JIGUANG-TagAliasHelper", logs);
      if (!tagAliasHelper.retryActionIfNeeded(jPushMessage.getErrorCode(), tagAliasBean)) {
        ToastHelper.show(logs, context);
      }
    } else {
      Log.i("JIGUANG-TagAliasHelper", "tagBean:" + tagAliasBean);
      tagAliasHelper.actionCache.remove(sequence);
      // The success message carries the checked tag and its bind state as reported by the SDK.
      String logs = tagAliasHelper.getActionStr(0) + " tag " + jPushMessage.getCheckTag()
          + " bind state success,state:" + jPushMessage.getTagCheckStateResult();
      Log.i("JIGUANG-TagAliasHelper", logs);
      ToastHelper.show(logs, context);
    }
    super.onCheckTagOperatorResult(context, jPushMessage);
  }

  @Override
  public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper tagAliasHelper = TagAliasHelper.getInstance();
    int sequence = jPushMessage.getSequence();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:"
            + jPushMessage.getMobileNumber());
    tagAliasHelper.init(context);
    // Unlike the other operator results, this branch never reads actionCache before deciding and
    // does its own retry instead of calling retryActionIfNeeded.
    if (jPushMessage.getErrorCode() == 0) {
      Log.i("JIGUANG-TagAliasHelper", "action - set mobile number Success,sequence:" + sequence);
      tagAliasHelper.actionCache.remove(sequence);
    } else {
      String logs = "Failed to set mobile number, errorCode:" + jPushMessage.getErrorCode();
      Log.e("JIGUANG-TagAliasHelper", logs);
      int errorCode = jPushMessage.getErrorCode();
      String mobileNumber = jPushMessage.getMobileNumber();
      // With no network nothing is scheduled, retried stays false, and the failure text is shown.
      boolean networkConnected = ImageHelper.isNetworkAvailable(tagAliasHelper.context);
      boolean retried = false;
      if (!networkConnected) {
        Log.w("JIGUANG-TagAliasHelper", "no network");
      } else if (errorCode == 6002 || errorCode == 6024) {
        // 超时或服务器内部错误时，60秒后重试
        Log.d("JIGUANG-TagAliasHelper", "need retry");
        // The mobile number travels as the message object with what = 2, and delayHandler receives
        // it after 60000 ms. With network available, errorCode 6002 schedules a retry and the
        // message says "timeout". Code 6024 schedules a retry and says "server internal error".
        // Any other code, for example 6001, only shows the logged failure text.
        Message message = new Message();
        message.what = 2;
        message.obj = mobileNumber;
        tagAliasHelper.delayHandler.sendMessageDelayed(message, 60000L);
        ToastHelper.show(String.format(Locale.ENGLISH,
            "Failed to set mobile number due to %s. Try again after 60s.",
            errorCode == 6002 ? "timeout" : "server internal error\u201d"), tagAliasHelper.context);
        retried = true;
      }
      // retried is true only for the two retryable codes when the network is available.
      if (!retried) {
        ToastHelper.show(logs, context);
      }
    }
    super.onMobileNumberOperatorResult(context, jPushMessage);
  }


  @Override
  public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
  }

  @Override
  public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
  }

  @Override
  public void onNotifyMessageOpened(Context context,
      NotificationMessage notificationMessage) {
    Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
    // Every Throwable raised while building the Intent or starting the activity is caught and
    // dropped, so nothing escapes this callback.
    try {
      //打开自定义的Activity

      Intent i = new Intent(context, LaunchActivity.class);
      Bundle bundle = new Bundle();
      // Title and content are stored under the SDK's own extra key strings, alongside the
      // whitelisted keys copied from the extras JSON.
      bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE",
          notificationMessage.notificationTitle);

      copyJsonToBundle(bundle, notificationMessage.notificationExtras);

      bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
      i.putExtras(bundle);
      // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a receiver context
      // rather than an Activity. CLEAR_TOP clears the activities above an existing LaunchActivity
      // in its task.
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(i);
    } catch (Throwable ignore) {
    }
  }

  @Override
  public void onMultiActionClicked(Context context, Intent intent) {
    Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");

    Bundle bundle = intent.getExtras();
    // The extra attached to the clicked notification button selects which line is logged; a
    // missing extra returns early.
    String nActionExtra =
        bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

    //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
    if (nActionExtra == null) {
      Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
      return;
    }
    // Only "my_extra1" to "my_extra3" are recognised, any other value reaches the last branch, and
    // every branch only logs.
    if (nActionExtra.equals("my_extra1")) {
      Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
    } else if (nActionExtra.equals("my_extra2")) {
      Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
    } else if (nActionExtra.equals("my_extra3")) {
      Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
    } else {
      Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
    }
  }

  @Override
  public void onRegister(Context context, String s) {
    // The string the SDK passes on registration is stored in Prefs under "KEYJPushId" before it is
    // logged.
    Prefs.putStringPref("KEYJPushId", s);
    Log.e(TAG, "[onRegister] " + s);
  }

  @Override
  public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    TagAliasHelper tagAliasHelper = TagAliasHelper.getInstance();
    int sequence = jPushMessage.getSequence();
    Log.i("JIGUANG-TagAliasHelper",
        "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());
    Log.i("JIGUANG-TagAliasHelper", "tags size:" + jPushMessage.getTags().size());
    tagAliasHelper.init(context);
    TagAliasHelper.TagAliasBean tagAliasBean =
        (TagAliasHelper.TagAliasBean) tagAliasHelper.actionCache.get(sequence);
    if (tagAliasBean == null) {
      ToastHelper.show("获取缓存记录失败", context);
    } else if (jPushMessage.getErrorCode() != 0) {
      String logs = "Failed to " + tagAliasHelper.getActionStr(0) + " tags";
      // Code 6018 adds a hint that the tag limit was exceeded. For example, the message becomes
      // "Failed to … tags, tags is exceed limit need to clean, errorCode:6018".
      if (jPushMessage.getErrorCode() == 6018) {
        logs = logs + ", tags is exceed limit need to clean";
      }
      logs = logs + ", errorCode:" + jPushMessage.getErrorCode();
      Log.e("JIGUANG-TagAliasHelper", logs);
      if (!tagAliasHelper.retryActionIfNeeded(jPushMessage.getErrorCode(), tagAliasBean)) {
        ToastHelper.show(logs, context);
      }
    } else {
      Log.i("JIGUANG-TagAliasHelper", "action - modify tag Success,sequence:" + sequence);
      tagAliasHelper.actionCache.remove(sequence);
      String logs = tagAliasHelper.getActionStr(0) + " tags success";
      Log.i("JIGUANG-TagAliasHelper", logs);
      ToastHelper.show(logs, context);
    }
    super.onTagOperatorResult(context, jPushMessage);
  }

  /**
   * Parses json as an object and copies only six known keys into bundle as strings. Each value
   * goes through toString, so {"room_id":42} is stored as "42" and an array such as ["a","b"]
   * keeps its JSON text. Absent keys are skipped. Text that doesn't parse as an object prints a
   * stack trace and adds nothing.
   */
  public final void copyJsonToBundle(Bundle bundle, String json) {
    try {
      JSONObject d = new JSONObject(json);
      if (d.has("type")) {
        bundle.putString("type", d.get("type").toString());
      }
      if (d.has("room_num")) {
        bundle.putString("room_num", d.get("room_num").toString());
      }
      if (d.has("video_id")) {
        bundle.putString("video_id", d.get("video_id").toString());
      }
      if (d.has("tags")) {
        bundle.putString("tags", d.get("tags").toString());
      }
      if (d.has("iframe_url")) {
        bundle.putString("iframe_url", d.get("iframe_url").toString());
      }
      if (d.has("room_id")) {
        bundle.putString("room_id", d.get("room_id").toString());
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
