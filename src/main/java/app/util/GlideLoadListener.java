/*
 * Glide request listener that reports the load outcome to a LifecycleCallback. A failure calls
 * onStart and a ready image calls onStop, each with a debug log line.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.callback.rx.LifecycleCallback;

public final class GlideLoadListener implements RequestListener<Drawable> {
    public final LifecycleCallback callback;

    public GlideLoadListener(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.d("GlideCheck", "onLoadFailed");
        callback.onStart();
        // Returning true marks the failure as handled, so Glide does not pass it on to the
        // target's own failure handling, such as showing an error placeholder.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Log.d("GlideCheck", "onResourceReady");
        callback.onStop();
        // Returning false lets Glide still deliver the drawable to the target.
        return false;
    }
}
