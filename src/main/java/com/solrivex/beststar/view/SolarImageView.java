/*
 * Image view whose height is always 9/16 of its measured width, whatever height the parent asks
 * for; a 1080 px width gives Math.round(607.5) = 608 px.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SolarImageView extends AppCompatImageView {
    public SolarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("all")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = Math.round(width * 9f / 16f);
        setMeasuredDimension(width, height);
    }
}
