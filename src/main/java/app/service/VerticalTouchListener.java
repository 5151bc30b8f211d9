/*
 * Routes each touch on a view to VerticalVP.handleVerticalTouch, using the pager held by the
 * static viewport. It then records the view and feeds the event to a GestureDetector whose
 * callbacks are this object. Before any touch arrives, viewport must be set to an object that is a
 * VerticalVpCallback. onTouch returns false, so the event stays unconsumed and the view's own
 * touch handling still runs.
 */
package app.service;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.solrivex.beststar.view.VerticalVP;

import app.callback.marker.SimpleMarker;
import app.ui2.VerticalVpCallback;

public class VerticalTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener{

    public static VerticalTouchListener instance;
    public static SimpleMarker viewport;
    public View lastTouchedView;
    public GestureDetector gestureDetector;


    public VerticalTouchListener(Context context) {
        gestureDetector= new GestureDetector(context,this);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Log.d("onTouchEvent_VP","onTouch: TouchListenerService" + v.getId());
         // The cast is unchecked. A viewport of another type throws ClassCastException, and a null
         // viewport throws NullPointerException when vp is read.
         VerticalVP.handleVerticalTouch(((VerticalVpCallback)viewport).vp,event);


        lastTouchedView=v;
        // The fling, scroll and tap callbacks below run from this call, on this thread, for the
        // same event.
        gestureDetector.onTouchEvent(event);
        return false;
    }



    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.d("onTouchEvent_VP","onSingleTapUp: TouchListenerService " + false);
        return super.onSingleTapUp(e);
    }
}
