package app.util;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.callback.rx.LifecycleCallback;

public final class GlideRetryListener implements t.d.a.p.d {
    public final LifecycleCallback callback;

    public GlideRetryListener(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean b(t.d.a.l.u.r_2 exception, Object model, t.d.a.p.h.h target, boolean isFirstResource) {
        Log.d("GlideCheck", "onLoadFailed");
        callback.onFailure();
        return true;
    }

    @Override
    public boolean a(Object resource, Object model, t.d.a.p.h.h target, t.d.a.l.a dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Log.d("GlideCheck", "onResourceReady");
        callback.onSuccess();
        return false;
    }
}
