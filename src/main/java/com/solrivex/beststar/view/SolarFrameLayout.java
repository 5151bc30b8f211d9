/*
 * Frame layout that, in portrait with an exact width, sizes itself to a 16:9 content area plus
 * padding; in landscape, or when the width is not exact, it measures like a normal FrameLayout.
 */
package com.solrivex.beststar.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.AppUtils;

public class SolarFrameLayout extends FrameLayout {

    public Activity activity;

    @SuppressWarnings("all")
    public SolarFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The context must be an Activity, because the landscape check in onMeasure uses it.
        activity = (Activity) context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(AppUtils.isLandscape(activity)) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode == MeasureSpec.EXACTLY) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int width = widthSize - getPaddingLeft() - getPaddingRight();
                // Rounds to the nearest pixel: 1080 px of content gives 1080 / 1.777… = 607.5,
                // plus 0.5, truncated to 608.
                int height = (int) (width / (16f / 9) + 0.5f);
                int heightWPadding = height + getPaddingBottom() + getPaddingTop();
                int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
                int heightSpec = MeasureSpec.makeMeasureSpec(heightWPadding, MeasureSpec.EXACTLY);
                measureChildren(widthSpec, heightSpec);
                setMeasuredDimension(widthSize, heightWPadding);
            } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
