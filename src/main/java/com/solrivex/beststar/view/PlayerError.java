/*
 * Error panel for video playback that shows one of two retry controls, chosen by the
 * AppState.isSmtv and isSmzb flags.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bocatsports.beta.R;

import app.util.AppState;

public class PlayerError extends LinearLayout {

    public PlayerError(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.layout_video_error, this);

        // With either flag set, the reload button is shown together with the reload icon and error
        // text; otherwise only the error image appears.
        int id = (AppState.isSmtv || AppState.isSmzb) ? R.id.btn_reload : R.id.iv_error;
        if(id == R.id.btn_reload) {
            findViewById(R.id.iv_reload).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
        }
        findViewById(id).setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the same control the constructor made visible, not to this layout
        // itself.
        findViewById((AppState.isSmtv || AppState.isSmzb) ? R.id.btn_reload : R.id.iv_error).setOnClickListener(l);
    }
}
