/*
 * Styles a TruncatedTextView as a single-line host badge: 12 dp white text centred over the
 * host_tag_bg_v2 drawable, with 5 dp left and 4 dp right padding and none top or bottom.
 */
package com.solrivex.beststar.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.bocatsports.beta.R;

import app.ui.text.TruncatedTextView;
import app.util.AppUtils;

public class HostTag extends TruncatedTextView {
    public HostTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    /**
     * Being final, the style the constructor applies cannot be replaced by a subclass override.
     */
    public final void applyStyle() {
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(Color.WHITE);
        setPadding(AppUtils.dpToPx(5), 0, AppUtils.dpToPx(4), 0);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.host_tag_bg_v2);
    }
}
