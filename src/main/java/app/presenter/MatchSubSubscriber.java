/*
 * Handles the extra-stat response requested by MatchCheckSubscriber and passes its extra data to
 * the activity's renderDetail. A result that is null, marked disabled, or missing its data renders
 * null instead, while an error resets the detail.
 */
package app.presenter;

import android.util.Log;

import com.solrivex.beststar.activities.match.MatchDetailActivity;
import com.solrivex.beststar.modelnew.match_info.GameMainExtraData;
import com.solrivex.beststar.modelnew.match_info.sub.GameSubBase;
import com.solrivex.beststar.modelnew.match_info.sub.GameSubEnable;
import com.solrivex.beststar.modelnew.match_info.sub.GameSubMain;

import app.callback.rx.SubscriberCallback;
import app.callback.title.TitleHolder;
import app.util.ParamUtils;
import io.reactivex.disposables.Disposable;

public class MatchSubSubscriber implements SubscriberCallback {

    public final MatchDetailPresenter presenter;

    public MatchSubSubscriber(MatchDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {

        GameSubBase base = (GameSubBase) o;
        GameSubEnable match = base.getResult();

        // After normalising through nonEmptyOrN, only the value N counts as disabled; for example,
        // Y renders the extra data.
        if (match != null && !ParamUtils.nonEmptyOrN(match.getEnabled()).equals("N")) {

            GameSubMain main = match.getData();
            if (main != null) {
                // The extra data may itself be null; renderDetail receives it unchanged.
                GameMainExtraData match_extra = main.getExtradata();
                TitleHolder holder = presenter.view;

                ((MatchDetailActivity)holder).renderDetail(match_extra);
            } else {
                ((MatchDetailActivity) presenter.view).renderDetail(null);
            }
        } else {
            ((MatchDetailActivity) presenter.view).renderDetail(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the disabled case, which renders null, a failure resets the whole detail.
        Log.d("MatchCheck", "Error: " + e.getMessage());

        ((MatchDetailActivity)presenter.view).resetDetail();
    }

    @Override
    public void onComplete() {

    }
}
