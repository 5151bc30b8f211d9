/*
 * Floating action button for an event, shown, hidden and wired up from outside. Callers set the
 * public visible flag and then call applyVisibility. The constructor sets no click listener, so
 * attachListener must be called separately. loadLdEvent requests the event data through
 * RetrofitClient and routes the response to an LdEventObserver that holds this button, wrapped in
 * a ProgressObserver.
 */
package com.solrivex.beststar.view.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.net.ProgressObserver;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppState;
import ui.fab.listeners.LdEventClick;
import ui.fab.listeners.LdEventObserver;

public class LdEventFab extends FloatingActionButton {

    public Context context;
    public boolean visible = false;
    public String chatText = "";
    public String chatHint = "";

    public LdEventFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static void attachListener(LdEventFab fab, Context c) {
        fab.setListener(c);
    }

    private void setListener(Context context) {
        this.setOnClickListener(new LdEventClick(this, context));
    }

    public static void applyVisibility(LdEventFab ldEventFab) {

        // Alpha is reset to 1 before showing, so a button that was faded earlier comes back fully
        // opaque. The hidden branch uses GONE, so the button frees its layout space.
        if (ldEventFab.visible) {
            ldEventFab.setAlpha(1f);
            ldEventFab.setVisibility(View.VISIBLE);
            ldEventFab.show();
        } else {
            ldEventFab.setVisibility(View.GONE);
            ldEventFab.hide();

        }
    }

    public void loadLdEvent() {

        // When the AppState flag is false, no request is sent and the button keeps its current
        // state.
        if (!AppState.isLdsports) {
            return;
        }

        Context c = this.context;
        LdEventObserver observer = new LdEventObserver(this, c);
        ProgressObserver progressObserver = new ProgressObserver<>(c, observer, false);

        RequestHelper.execute(RetrofitClient.getApi(false).getLdEventFab(), progressObserver);
    }

    @Override
    public Animation getAnimation() {
        return super.getAnimation();
    }
}
