/*
 * Observer for the chatbot banner request, driving the FAB in two steps. onNext reads the first
 * result; if it has a banner image, it marks the FAB visible and stores the image in chatText and
 * the link in chatHint. Otherwise, and on error, the FAB is hidden at once. onComplete then loads
 * that image into the FAB with Glide, and CServiceGlideCallback shows or hides it depending on the
 * outcome.
 */
package ui.fab.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bocatsports.beta.R;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrivex.beststar.modelnew.chat_robot.ChatbotBase;
import com.solrivex.beststar.modelnew.chat_robot.ChatbotResult;
import com.solrivex.beststar.view.fab.CServiceFab;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import app.callback.rx.LifecycleCallback;
import app.callback.rx.SubscriberCallback;
import app.util.CircleCropTransformation;
import app.util.ParamUtils;
import app.util.GlideLoadListener;
import app.util.ImageHelper;

public class CServiceObserver implements SubscriberCallback {


    private final CServiceFab fab;
    private final Context context;

    public CServiceObserver(CServiceFab fab, Context activity) {
        this.fab = fab;
        this.context = activity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onNext(Object objectResponse) {
        ChatbotBase response = (ChatbotBase) objectResponse;
        CServiceFab fab = this.fab;
        ArrayList<ChatbotResult> list = response.getResult();
        // Only the first entry is used; any further entries are ignored.
        if (list != null && list.size() >= 1) {
            ChatbotResult r = list.get(0);
            String mBanner = ParamUtils.orEmpty(r.getMBanner());
            String url = ParamUtils.orEmpty(r.getUrl());
            boolean photoValid = !mBanner.isEmpty();
            // The link is not checked here, so chatHint may be empty while a banner is present.
            if (photoValid) {
                fab.visible = true;
                fab.chatText = mBanner;
                fab.chatHint = url;
                // Returning skips applyVisibility, so the FAB is only shown later, through the
                // load callback.
                return;
            }
        }
        fab.visible = false;
        CServiceFab.applyVisibility(fab);
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onError(Throwable e) {
        CServiceFab fab = this.fab;
        fab.visible = false;
        CServiceFab.applyVisibility(fab);
    }

    @Override
    public void onComplete() {
        CServiceFab fab = this.fab;
        if (fab.visible) {
            Context ctx = this.context;
            CServiceFab c = this.fab;
            LifecycleCallback l = new CServiceGlideCallback(c);
            CServiceFab.attachListener(fab, ctx);
            String status;
            // When the context's activity is destroyed, no load is started and only the status is
            // logged.
            if (ImageHelper.isActivityDestroyed(ctx)) {
                status = "isDestroy";
            } else {
                String imageUrl = ImageHelper.ensureHttps(c.chatText);
                // ensureHttps rewrites the banner address first. An address that still fails
                // validation hides the FAB through the callback's onStart.
                if (!ImageHelper.isValidUrl(imageUrl)) {
                    Log.d("GlideCheck", "checkValidUrl");
                    l.onStart();
                    return;
                }
                // The FAB itself is the target view. The image is circle-cropped, and both the
                // original and the transformed image are cached on disk.
                RequestBuilder<Drawable> request = Glide.with(ctx).load(imageUrl).transform(new CircleCropTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL);
                request.transition(GenericTransitionOptions.with(R.anim.zoom_in));
                GlideLoadListener listener = new GlideLoadListener(l);
                // Replace any previous request listeners with this one
                request.listener(listener);
                request.into(c);
                status = "Glide End";
            }
            Log.d("GlideCheck", status);
        }
    }


}
