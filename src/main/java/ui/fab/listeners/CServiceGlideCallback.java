/*
 * Maps image-load outcomes to FAB visibility. onStart hides the FAB and onStop shows it, each
 * applying the change through CServiceFab.applyVisibility. CServiceObserver also calls onStart
 * directly when the image URL is invalid.
 */
package ui.fab.listeners;

import android.util.Log;

import com.solrivex.beststar.view.fab.CServiceFab;

import app.callback.rx.LifecycleCallback;

public class CServiceGlideCallback implements LifecycleCallback {

    private final CServiceFab fab;

    public CServiceGlideCallback(CServiceFab fab) {
        this.fab = fab;
    }

    @Override
    public void onStart() {
        Log.d("GlideCheck","onLoadFailed");

        fab.visible = false;
        CServiceFab.applyVisibility(fab);
    }

    @Override
    public void onStop() {
        Log.d("GlideCheck","onResourceReady");

        fab.visible = true;
        CServiceFab.applyVisibility(fab);
    }
}
