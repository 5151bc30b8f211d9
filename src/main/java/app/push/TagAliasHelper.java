package app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import java.util.Locale;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

import app.util.ImageHelper;

/**
 * Keeps the JPush tag/alias requests that still wait for a result, keyed by their sequence, and
 * sends them again 60 s later when the failure was a timeout or a server error.
 */
public class TagAliasHelper {
    public static TagAliasHelper instance;
    /**
     * Last sequence handed to JPush for a resent request.
     */
    public static int sequence = 1;
    public Context context;
    public SparseArray<Object> actionCache = new SparseArray<>();
    /**
     * what 1 resends the TagAliasBean in obj; what 2 resends the mobile number String in obj.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (msg.obj instanceof TagAliasBean) {
                    Log.i("JIGUANG-TagAliasHelper", "retry tag/alias action");
                    TagAliasBean bean = (TagAliasBean) msg.obj;
                    sequence++;
                    actionCache.put(sequence, bean);
                    if (context == null) {
                        Log.e("JIGUANG-TagAliasHelper", "context not set");
                        return;
                    }
                    if (bean.isAliasAction) {
                        if (bean.action == 2) {
                            JPushInterface.setAlias(context, sequence, bean.alias);
                        } else if (bean.action == 3) {
                            JPushInterface.deleteAlias(context, sequence);
                        } else if (bean.action == 4) {
                            JPushInterface.getAlias(context, sequence);
                        }
                    } else {
                        switch (bean.action) {
                            case 1:
                                JPushInterface.addTags(context, sequence, bean.tags);
                                break;
                            case 2:
                                JPushInterface.setTags(context, sequence, bean.tags);
                                break;
                            case 3:
                                JPushInterface.deleteTags(context, sequence, bean.tags);
                                break;
                            case 4:
                                JPushInterface.getAllTags(context, sequence);
                                break;
                            case 5:
                                JPushInterface.cleanTags(context, sequence);
                                break;
                            case 6:
                                JPushInterface.checkTagBindState(context, sequence, bean.tags.iterator().next());
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    Log.w("JIGUANG-TagAliasHelper", "unexpected message object");
                }
            } else if (msg.what == 2) {
                if (msg.obj instanceof String) {
                    Log.i("JIGUANG-TagAliasHelper", "retry set mobile number");
                    sequence++;
                    String mobileNumber = (String) msg.obj;
                    actionCache.put(sequence, mobileNumber);
                    JPushInterface.setMobileNumber(context, sequence, mobileNumber);
                } else {
                    Log.w("JIGUANG-TagAliasHelper", "unexpected message object");
                }
            }
        }
    };

    public static TagAliasHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasHelper.class) {
                if (instance == null) {
                    instance = new TagAliasHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context from the first call; later calls change nothing.
     */
    public void init(Context context) {
        if (context != null && this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * 1 add, 2 set, 3 delete, 4 get, 5 clean, 6 check.
     */
    public String getActionStr(int actionType) {
        switch (actionType) {
            case 1:
                return "add";
            case 2:
                return "set";
            case 3:
                return "delete";
            case 4:
                return "get";
            case 5:
                return "clean";
            case 6:
                return "check";
            default:
                return "unknown operation";
        }
    }

    /**
     * With a network, a timeout (6002) or server error (6024) schedules the bean again in 60 s and
     * returns true; everything else, and any failure without a network, returns false.
     */
    public boolean retryActionIfNeeded(int errorCode, TagAliasBean tagAliasBean) {
        if (!ImageHelper.isNetworkAvailable(context)) {
            Log.w("JIGUANG-TagAliasHelper", "no network");
            return false;
        }
        if (errorCode != 6002 && errorCode != 6024) {
            return false;
        }
        Log.d("JIGUANG-TagAliasHelper", "need retry");
        Message message = new Message();
        message.what = 1;
        message.obj = tagAliasBean;
        delayHandler.sendMessageDelayed(message, 60000L);
        ToastHelper.show(String.format(Locale.ENGLISH, "Failed to %s %s due to %s. Try again after 60s.",
                getActionStr(tagAliasBean.action), tagAliasBean.isAliasAction ? "alias" : "tags",
                errorCode == 6002 ? "timeout" : "server internal error"), context);
        return true;
    }

    /**
     * One tag or alias request: its action code (see getActionStr), and the tags or the alias it
     * carries.
     */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
