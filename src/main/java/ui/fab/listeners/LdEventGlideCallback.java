/*
 * Maps image-load outcomes to FAB visibility. onStart hides the FAB and onStop shows it, each
 * applying the change through LdEventFab.applyVisibility. LdEventObserver passes it to
 * ImageHelper.loadImageWithCallback.
 */
package ui.fab.listeners;

import android.util.Log;

import com.solrivex.beststar.view.fab.LdEventFab;

import app.callback.rx.LifecycleCallback;

public class LdEventGlideCallback implements LifecycleCallback {

    private final LdEventFab fab;

    public LdEventGlideCallback(LdEventFab fab) {
        this.fab = fab;
    }

    @Override
    public void onStart() {
        Log.d("GlideCheck","onLoadFailed");

        fab.visible = false;
        LdEventFab.applyVisibility(fab);
    }

    @Override
    public void onStop() {
        Log.d("GlideCheck","onResourceReady");

        fab.visible = true;
        LdEventFab.applyVisibility(fab);
    }
}
