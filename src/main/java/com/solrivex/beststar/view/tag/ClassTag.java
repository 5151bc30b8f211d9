/*
 * Styles a TruncatedTextView as a compact single-line tag: 12 dp white text with 6 dp left, 7 dp
 * right and 2 dp top and bottom padding, applied once from the constructor.
 */
package com.solrivex.beststar.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.ui.text.TruncatedTextView;
import app.util.AppUtils;

public class ClassTag extends TruncatedTextView {
    public ClassTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    public final void applyStyle() {
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(Color.WHITE);
        setPadding(AppUtils.dpToPx(6), AppUtils.dpToPx(2), AppUtils.dpToPx(7), AppUtils.dpToPx(2));
    }
}
