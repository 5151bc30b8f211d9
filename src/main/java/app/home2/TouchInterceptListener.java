/*
 * On touch down it stores the rounded x and y in the owner's liveIndex and bannerIndex fields. On
 * each move it compares horizontal and vertical distance from that point. When horizontal is at
 * least vertical, it asks the live pager's parent not to intercept. Every branch returns false, so
 * the view still handles the touch.
 */
package app.home2;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.AbstractHomeBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the parent from intercepting horizontal drags on the home live pager.
 */
public final class TouchInterceptListener implements View.OnTouchListener {

    public final HomeMainFragment owner;

    public TouchInterceptListener(HomeMainFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Adding 0.5 before the int cast rounds to the nearest pixel: 10.6 becomes 11 and
                // 10.4 becomes 10.
                owner.liveIndex = (int) (motionEvent.getX() + 0.5f);
                owner.bannerIndex = (int) (motionEvent.getY() + 0.5f);
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveX = (int) (motionEvent.getX() + 0.5f);
                int moveY = (int) (motionEvent.getY() + 0.5f);
                // For example, from a down at (100,100), a move to (130,110) gives dx 30 and dy
                // 10, so interception is blocked. A move to (105,140) gives dy 40 and dx 5, so the
                // parent stays free to scroll. A tie counts as horizontal.
                if (Math.abs(moveY - owner.bannerIndex) > Math.abs(moveX - owner.liveIndex)) return false;

                AbstractHomeBinding dealBind = owner.dealBinding;
                Objects.requireNonNull(dealBind);
                Intrinsics.checkNotNullExpressionValue(dealBind.vpHomeLive, "dealBind.vpHomeLive");
                // The disallow request lasts only for the current gesture, because ViewGroup
                // resets it when a new gesture starts or the current one ends.
                dealBind.vpHomeLive.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            default:
                return false;
        }
    }
}
