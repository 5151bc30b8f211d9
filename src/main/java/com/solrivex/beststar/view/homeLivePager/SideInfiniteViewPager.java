/*
 * ViewPager that fixes its height at a 16:9 ratio of a chosen page width and logs measure, size
 * and touch events. Touch handling itself is passed straight to ViewPager. setWidth stores the
 * width that the next measure pass will use.
 */
package com.solrivex.beststar.view.homeLivePager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SideInfiniteViewPager extends ViewPager {

    public int pageWidth = 0;
    public SideInfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // When pageWidth is 0, the width comes from the previous measure pass. That is 0 on the
        // first pass, so the height stays 0 until a later pass or a setWidth call.
        int myWidth = pageWidth == 0 ? getMeasuredWidth() : pageWidth;

        Log.d("SLIDEINFITEST",  "ChildCount: " + getChildCount());

        Log.d("SLIDEINFITEST",   ": " + myWidth);

        int wideWidth = myWidth;
        // Height follows a 16:9 aspect ratio
        int height = Math.round((float) wideWidth * (9f / 16f));
        // For a width of 1080, 1080 * 0.5625 = 607.5, which rounds to 608.
        setMeasuredDimension(wideWidth, height);
        int wideHeight = height;


        // ViewPager measures again with that height as an exact spec, so pages are measured
        // against it. The width still comes from widthMeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(wideHeight, MeasureSpec.EXACTLY));

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Log.d("SLIDEINFITEST",   ": onCreate: oldw" + oldw);
        Log.d("SLIDEINFITEST",   ": onCreate: w" + w);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("MOVECHECK", "ONINTERCEPT: " + ev.getAction());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.d("MOVECHECK", "onTouchEvent: " + ev.getAction());
        return super.onTouchEvent(ev);
    }

    /**
     * The new width takes effect on the next measure pass; no relayout is requested here.
     */
    public void setWidth(int width) {
        pageWidth = width;
    }
}
