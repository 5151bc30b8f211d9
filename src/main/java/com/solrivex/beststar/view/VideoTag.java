/*
 * Compact single-line tag text. The constructor sets 12 dp text, a fixed colour and dp-based
 * padding, and setText trims the text to at most five characters plus an ellipsis.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.bocatsports.beta.R;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

public class VideoTag extends AppCompatTextView {

    public VideoTag(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTextColor(context.getResources().getColor(R.color.solarBlack22));
        setPadding(AppUtils.dpToPx(6), AppUtils.dpToPx(2), AppUtils.dpToPx(7), AppUtils.dpToPx(2));
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // "Football" becomes "Footb..."; text of five characters or fewer is shown unchanged.
        super.setText(text.length() > 5 ? text.toString().substring(0, 5) + "..." : text.toString(), type);
    }
}
