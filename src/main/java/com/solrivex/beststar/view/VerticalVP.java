/*
 * ViewPager made to page vertically: it reports horizontal scrolling as impossible, never
 * intercepts touches, and handleVerticalTouch maps vertical drags onto the horizontal pager by
 * swapping the event's coordinates. The constructor sets the shared VerticalTouchListener instance
 * as this view's touch listener and points its static viewport at a callback that wraps this
 * pager, so the pager built most recently replaces any earlier one there. A long swipe posts its
 * page change through a Handler on the current thread. ViewPager's private scroller is replaced by
 * reflection so that each page scroll lasts 2000 ms.
 */
package com.solrivex.beststar.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.service.VerticalTouchListener;
import app.ui2.PagerRefreshTask;
import app.ui2.VerticalVpCallback;

public class VerticalVP extends ViewPager {

    public float downY = 0f;
    /**
     * A drag must cover more than this many pixels between down and up to count as a page swipe.
     */
    public float swipeThreshold = 300f;


    public VerticalVP(Context context, AttributeSet attributeSet){
        super(context, attributeSet);


        Context c = getContext();
        VerticalVpCallback v = new VerticalVpCallback(this);
        // All pagers share one listener instance; only viewport is replaced on each construction.
        if (VerticalTouchListener.instance == null)
            VerticalTouchListener.instance = new VerticalTouchListener(c);
        VerticalTouchListener.viewport = v;
        setOnTouchListener(VerticalTouchListener.instance);


        NoOpPageListener listener = new NoOpPageListener();
        setPageTransformer(true, listener);

        setOverScrollMode(OVER_SCROLL_NEVER);

        try{
            // The field is looked up by name; if the lookup or assignment fails, the stack trace
            // is printed and the default scroller stays.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedDurationScroller fixedDurationScroller = new FixedDurationScroller(getContext());
            field.set(this, fixedDurationScroller);
        } catch (NoSuchFieldException | IllegalAccessException e){
            e.printStackTrace();
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Returning false means parents and nested scrolling never treat this pager as
        // horizontally scrollable.
        return false;
    }

    public static boolean handleVerticalTouch(VerticalVP vp, MotionEvent ev) {
        Log.d("onTouchEvent_VP","onTouchEvent vertical vp ");
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                vp.downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
                // Example: down at 900 and up at 550 is a 350 px upward drag, more than 300, so
                // the next page is posted and the up event is not passed on.
                if(vp.downY - ev.getY() > vp.swipeThreshold){
                    vp.setItem(vp.getCurrentItem()+1);
                    return true;
                } else if(ev.getY() - vp.downY > vp.swipeThreshold){
                    vp.setItem(vp.getCurrentItem()-1);
                    return true;
                }
        }
        // Swap the axes so the horizontal pager follows vertical drags
        float newX = ev.getY() / (float)vp.getHeight() * (float)vp.getWidth();
        // In a 1080 x 1920 pager, y = 960 becomes x = 540, and x = 540 becomes y = 960.
        float newY = ev.getX() / (float)vp.getWidth() * (float)vp.getHeight();
        Log.d("ACTIONMOVECHECK_VP","e.getXY() "+ev.getY());
        // setLocation changes the caller's event object, so its coordinates stay swapped after
        // this method returns.
        ev.setLocation(newX,newY);
        boolean baseonTouchEvent = vp.superOnTouchEvent(ev);
        Log.d("onTouchEvent_VP","base onTouchEvent"+baseonTouchEvent);
        return baseonTouchEvent;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final String TAG="ACTIONMOVECHECK_VP";
        Log.d(TAG,"dispatchTouchEvent vertical vp");
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final String TAG="ACTIONMOVECHECK_VP";
        Log.d(TAG,"onInterceptTouchEvent vertical vp");
        // Because nothing is intercepted, child views receive the touches and paging depends on
        // the touch listener path.
        return false;
    }

    private void setItem(int item) {
        // Change the page on a later loop pass
        new Handler().post(new PagerRefreshTask(this, item));
    }

    private boolean superOnTouchEvent(MotionEvent ev) {
        // Lets the static handleVerticalTouch reach ViewPager's own onTouchEvent.
        return super.onTouchEvent(ev);
    }

    /**
     * Scroller with a decelerating curve whose startScroll ignores the duration it is given.
     */
    public static class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Override duration from here
            super.startScroll(startX, startY, dx, dy, 2000);
        }
    }
    public static class NoOpPageListener implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
