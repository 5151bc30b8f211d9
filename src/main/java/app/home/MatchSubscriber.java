/*
 * Receives the result of a match subscribe or cancel request; followFlag "1" means subscribe and
 * any other value means cancel. Each next value rewrites the label of the row at position through
 * the adapter's clickListener. Completion or error shows a toast in the stored context.
 */
package app.home;

import android.content.Context;

import com.bocatsports.beta.R;

import app.callback.rx.SubscriberCallback;
import app.callback.title.TitleCallback;
import app.util.AppConstants;
import app.util.AppUtils;

public class MatchSubscriber implements SubscriberCallback {
    public final MatchAnnounceAdapter host;
    public final String followFlag;
    public final int position;
    public final Context context;

    public MatchSubscriber(MatchAnnounceAdapter host, int position, String followFlag, Context context) {
        this.host = host;
        this.position = position;
        this.followFlag = followFlag;
        this.context = context;
    }


    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {
        AppUtils.showToast(context, followFlag.equals("1") ? R.string.follow : R.string.follow_cancel);
    }

    @Override
    public void onError(Throwable throwable) {
        AppUtils.showToast(context, R.string.try_next_time);
    }

    @Override
    public void onNext(Object response) {
        String responseBody = (String) response;

        TitleCallback titleCallback = host.clickListener;
        String followText = AppConstants.followText;
        // Both labels written here are strings that MatchClick compares in its status branch, one
        // for each subscribe state.
        titleCallback.showTitle(position, followFlag.equals("1") ? "已预订" : "预订");
    }
}
