package com.solrivex.beststar.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.ui.text.TruncatedTextView;
import app.util.AppUtils;

public class ProductTag extends TruncatedTextView {
    public ProductTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    /**
     * Final because the constructor calls it. Like ClassTag: single line, 12dp white text; the
     * background comes from the layout.
     */
    public final void applyStyle() {
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(Color.WHITE);
        setPadding(AppUtils.dpToPx(6), AppUtils.dpToPx(2), AppUtils.dpToPx(7), AppUtils.dpToPx(2));
    }
}
