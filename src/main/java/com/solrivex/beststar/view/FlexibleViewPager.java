/*
 * ViewPager whose swiping can be switched off and whose height is set from its children instead of
 * from the parent. While paging is disabled, touch events are neither intercepted nor consumed, so
 * they stay with the pages or go back up to the parent.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FlexibleViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public FlexibleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass lets ViewPager measure its own width and pages; the pass at the end runs
        // it again with the height made exact.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int maxChildHeight = 0;
        int currentChildHeight = 0;
        for(int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            currentChildHeight = view.getMeasuredHeight();
            // The 100 px is added only when a child beats the current maximum, which already holds
            // any earlier padding: heights 200 then 250 give 300, while 200 then 350 give 450.
            if(currentChildHeight > maxChildHeight) maxChildHeight = currentChildHeight + 100;
        }

        // With no children the loop never runs, so the height becomes exactly 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
