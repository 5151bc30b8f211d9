/*
 * Floating action button whose visibility and clicks are driven from outside. Callers set the
 * public visible flag and then call applyVisibility to show or hide it. The constructor sets no
 * click listener, so attachListener must be called separately. loadChatRobot requests chat robot
 * data through RetrofitClient and routes the response to a CServiceObserver that holds this
 * button, wrapped in a ProgressObserver.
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
import ui.fab.listeners.CServiceClick;
import ui.fab.listeners.CServiceObserver;

public class CServiceFab extends FloatingActionButton {

    public Context context;
    public boolean visible = false;
    public String chatText = "";
    public String chatHint = "";

    public CServiceFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public static void attachListener(CServiceFab fab, Context c) {
        fab.setListener(c);
    }

    private void setListener(Context context) {
        this.setOnClickListener(new CServiceClick(this, context));
    }

    public static void applyVisibility(CServiceFab chatRobotFab) {

        // Alpha is reset to 1 before showing, so a button that was faded earlier comes back fully
        // opaque. The hidden branch uses GONE, so the button frees its layout space.
        if (chatRobotFab.visible) {
            chatRobotFab.setAlpha(1f);
            chatRobotFab.setVisibility(View.VISIBLE);
            chatRobotFab.show();
        } else {
            chatRobotFab.setVisibility(View.GONE);
            chatRobotFab.hide();

        }
    }

    public void loadChatRobot() {

        // When AppState reports no channel enabled, no request is sent and the button keeps its
        // current state.
        if (!AppState.isAnyChannelEnabled()) {
            return;
        }

        Context c = this.context;
        CServiceObserver observer = new CServiceObserver(this, c);
        ProgressObserver progressObserver = new ProgressObserver<>(c, observer, false);

        RequestHelper.execute(RetrofitClient.getApi(false).getChatRobot(), progressObserver);
    }

    @Override
    public Animation getAnimation() {
        return super.getAnimation();
    }
}
