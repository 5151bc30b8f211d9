/*
 * Rounded card that switches between a progress bar and a clickable reload text.
 * setLoadingVisible(true) shows the text and hides the bar, and false does the reverse.
 * showRetryAfterDelay switches to the text after three seconds. setReload wires the text's click
 * to a RetryClickListener with the given action.
 */
package com.solrivex.beststar.view.liveroom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bocatsports.beta.R;

import app.live.click.RetryClickListener;
import app.util.Action;
import app.util.AppUtils;

public class RetryLayout extends CardView {

    public static final int DEFAULT_STATE = 0;

    public ProgressBar progressBar;
    public TextView reloadText;

    public RetryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_reload, this);
        setRadius(AppUtils.dpToPx(100));

        progressBar = findViewById(R.id.pb_reload);
        reloadText = findViewById(R.id.tv_reload);
    }

    public final void setLoadingVisible(boolean show) {
        reloadText.setVisibility(show ? View.VISIBLE : View.GONE);
        // The bar is set to INVISIBLE rather than GONE, so it keeps its space and the card does
        // not change size when it toggles.
        progressBar.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    public void showRetryAfterDelay() {
        // A Handler made with no Looper argument posts to the calling thread's Looper, so this
        // must be called from a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RetryLayout.this.setLoadingVisible(true);
            }
        }, 3000);
    }

    public void setReload(Action clickFunc) {
        reloadText.setOnClickListener(new RetryClickListener(this, clickFunc));

    }
}
