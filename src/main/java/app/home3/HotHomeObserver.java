/*
 * Turns the hot-home response into tab entries for the presenter's DealsListener, each with the
 * live type id, the name and an empty child list. A null result gives no callback. Entries missing
 * an id or a name are skipped, so any non-null result reaches onDealsLoaded, even as an empty
 * list.
 */
package app.home3;

import com.solrivex.beststar.modelnew.hot.HotHomeNew;
import com.solrivex.beststar.modelnew.hot.HotResultNew;
import com.solrivex.beststar.modelnew.type.BasicType;

import java.util.ArrayList;

import app.callback.rx.SubscriberCallback;
import app.home2.HomeTabsFragment.DealsListener;

public class HotHomeObserver implements SubscriberCallback {
    public final HomePresenter presenter;

    public HotHomeObserver(HomePresenter homePresenter){
        this.presenter = homePresenter;
    }

    @Override
    public void onNext(Object object) {
        HotHomeNew hot_items = (HotHomeNew) object;
        if (hot_items.getResult() != null) {
            DealsListener listener = presenter.view;
            ArrayList<HotResultNew> hotResultArray = hot_items.getResult();
            ArrayList<BasicType> basicTypeArray = new ArrayList<>();
            // No recommend or shop entries are added here, unlike HomeNavObserver.
            for (HotResultNew hotResult : hotResultArray) {
                if (hotResult.getLiveTypeId() == null || hotResult.getName() == null) {
                    continue;
                }
                basicTypeArray.add(new BasicType(
                        hotResult.getLiveTypeId(), hotResult.getName(), new ArrayList<>()
                    )
                );
            }
            listener.onDealsLoaded(basicTypeArray);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }
}
