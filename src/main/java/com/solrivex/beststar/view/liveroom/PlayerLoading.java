package com.solrivex.beststar.view.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Spinner over the live player. It shows until PlayerEventListener hides it once playback is
 * ready.
 */
public class PlayerLoading extends FrameLayout {

    public PlayerLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
