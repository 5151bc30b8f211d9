/*
 * Observer for the banner request behind this FAB. onNext takes the last banner; when both its
 * image and its link are present, it marks the FAB visible and stores them in chatText and
 * chatHint. Otherwise it hides the FAB. onComplete then calls LdEventFab.attachListener and loads
 * the image through ImageHelper with an LdEventGlideCallback.
 */
package ui.fab.listeners;

import android.annotation.SuppressLint;
import android.content.Context;

import com.solrivex.beststar.modelnew.banner.BannerBase;
import com.solrivex.beststar.modelnew.banner.BannerInfo;
import com.solrivex.beststar.view.fab.LdEventFab;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import app.callback.rx.LifecycleCallback;
import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;
import app.util.ImageHelper;

public class LdEventObserver implements SubscriberCallback {


    private final LdEventFab fab;
    private final Context context;

    public LdEventObserver(LdEventFab fab, Context context) {
        this.fab = fab;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onNext(Object objectResponse) {
        BannerBase response = (BannerBase) objectResponse;
        LdEventFab fab = this.fab;
        ArrayList<BannerInfo> list = response.getResult();
        if (list != null && list.size() >= 1) {
            // The last entry is used, so with three banners the one at index 2 is chosen.
            BannerInfo r = list.get(list.size() - 1);

            String mBanner = ParamUtils.orEmpty(r.getMBanner());
            String url = ParamUtils.orEmpty(r.getUrl());
            boolean photoValid = !mBanner.isEmpty();
            boolean urlValid = !url.isEmpty();


            // Both fields must be non-empty, so a banner without a link hides the FAB.
            if (photoValid && urlValid){
                fab.visible = true;
                fab.chatText = mBanner;
                fab.chatHint = url;
                return;
            }
        }
        fab.visible = false;
        LdEventFab.applyVisibility(fab);
    }

    /**
     * Errors change nothing, so the FAB keeps whatever visibility it had.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        LdEventFab fab = this.fab;
        if (fab.visible) {
            Context ctx = this.context;
            LdEventFab.attachListener(fab, ctx);
            LdEventFab c = this.fab;
            LifecycleCallback l = new LdEventGlideCallback(c);
            ImageHelper.loadImageWithCallback(ctx, c.chatText, c, l);
        }
    }

}
