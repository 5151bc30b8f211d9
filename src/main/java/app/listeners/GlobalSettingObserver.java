package app.listeners;

import android.text.TextUtils;

import com.solrivex.beststar.modelnew.global.ChatOpenBase;
import com.solrivex.beststar.modelnew.global.GlobalData;

import app.callback.rx.SubscriberCallback;
import app.util.AppConstants;
import app.util.AppUtils;

/**
 * Takes the server's global settings at start: message_open opens the private-messages entry,
 * SolarChat_APP_EMBED_URL is the web chat's address (LiveChatView keeps its own while it is empty).
 */
public final class GlobalSettingObserver implements SubscriberCallback<ChatOpenBase> {

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(ChatOpenBase result) {
        GlobalData data = result.getData();
        if (data == null) {
            return;
        }
        AppConstants.isChatOpen = "1".equals(data.getMsgOpen());
        if (!TextUtils.isEmpty(data.getScUrl())) {
            AppConstants.chatEmbedUrl = data.getScUrl();
        }
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.logError("getGlobalSetting", e.toString());
    }

    @Override
    public void onComplete() {
    }
}
