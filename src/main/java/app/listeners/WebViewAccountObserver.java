/*
 * Looks up the account for the WebView page. onNext stores the user id on the session and on the
 * activity, and onComplete then loads activity.url into the WebView.
 */
package app.listeners;

import android.util.Log;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import app.util.SessionManager;
import com.solrivex.beststar.activities.WebViewV2Activity;
import com.solrivex.beststar.modelnew.account.AccountBase;
import com.solrivex.beststar.modelnew.account.AccountInfo;

public class WebViewAccountObserver implements SubscriberCallback {
    public final WebViewV2Activity activity;

    public WebViewAccountObserver(WebViewV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // The value must be an AccountBase; a null result leaves both ids unchanged.
        AccountInfo data = ((AccountBase)value).getResult();
        if(data!=null) {
            SessionManager.getCurrentUser().userId = ParamUtils.toDigitsInt(data.getId());
            // The activity's copy is built from the session value just set, through
            // nonZeroToString.
            activity.userId = ParamUtils.nonZeroToString(SessionManager.getCurrentUser().userId);
        }

    }

    @Override
    public void onError(Throwable e) {
        // If the error is not an HttpException, the cast fails and is swallowed. Only the first
        // line gets logged.
        try {
            Log.d("ERRORCHECKT", "myInfo: " + e.toString());
            retrofit2.HttpException apiException = (retrofit2.HttpException)e;
            Log.d("ERRORCHECKT", "myInfo: " + apiException.code());
        }
        catch(Exception ex){

        }

    }

    @Override
    public void onComplete() {
        // The page loads only on completion, so the user id from onNext is already set by then. An
        // error ends the stream without onComplete, so the page does not load.
        if(activity.webView != null) {
            activity.webView.loadUrl(activity.url);
        }
    }
}
