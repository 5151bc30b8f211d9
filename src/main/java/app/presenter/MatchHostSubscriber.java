/*
 * Shows up to five host avatars for a match in the activity's host container and stores the host
 * list on the presenter. When there are no hosts, it hides the other-hosts row. Avatars load
 * through ImageHelper, and any of the first four hosts without an icon gets a default drawable.
 * Errors are ignored.
 */
package app.presenter;

import android.text.TextUtils;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.match.MatchDetailActivity;
import com.solrivex.beststar.modelnew.match.AccountNew;
import com.solrivex.beststar.modelnew.match_host.MatchHostBase;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.util.ImageHelper;
import app.util.ParamUtils;
import io.reactivex.disposables.Disposable;

public class MatchHostSubscriber implements SubscriberCallback {

    public final MatchDetailPresenter presenter;

    public MatchHostSubscriber(MatchDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {

        MatchHostBase base = (MatchHostBase) o;
        ArrayList<AccountNew> hosts = base.getResult();

        // Stored even when null or empty, so presenter.accounts reflects the latest response.
        presenter.accounts = hosts;
        // With no hosts the row is set INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (hosts != null && hosts.size() > 0) {
            MatchDetailActivity activity = (MatchDetailActivity) presenter.view;
            int size = hosts.size();
            // The fifth slot gets an image only when exactly five hosts arrive.
            boolean showFifth = size == 5;
            // at most five host avatars are shown
            int count = Math.min(size, 5);
            for (int i = 0; i < count; i++) {
                activity.binding.hostContainer.getChildAt(i).setVisibility(View.VISIBLE);
                String icon = hosts.get(i).getIcon();
                // Overwritten on each pass, so liveHostId ends as the sch_id of the last visible
                // host, at index count-1.
                activity.liveHostId = ParamUtils.intToZeroString(hosts.get(i).getSch_id());
                // The first four slots load the icon, or use the default drawable when it is
                // empty. Slot 4 loads only if the size is exactly 5; for example, 7 hosts make
                // slot 4 visible but leave its image unset.
                if (i < 4) {
                    if (TextUtils.isEmpty(icon)) {
                        activity.getChildIcon(activity.binding.hostContainer.getChildAt(i)).setImageResource(R.drawable.ic_graphic_avatar);
                        continue;
                    }
                } else if (!showFifth || i != 4) {
                    continue;
                }
                ImageHelper.loadAvatar(activity.getBaseContext(), icon, activity.getChildIcon(activity.binding.hostContainer.getChildAt(i)));
            }
        } else {
            ((MatchDetailActivity) presenter.view).findViewById(R.id.ll_other_hosts).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
