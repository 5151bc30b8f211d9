/*
 * Closes a ProductExchangedDialog when a touch lands outside its window. On ACTION_DOWN it builds
 * the decor view's hit rectangle and, if the touch point lies outside it, stops the dialog's
 * callback before dismissing; returning false leaves the event unconsumed.
 */
package app.purchase.dialog;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final ProductExchangedDialog dialog;
    public final Window window;

    public OutsideTouchListener(ProductExchangedDialog dialog, Window window) {
        this.dialog = dialog;
        this.window = window;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            window.getDecorView().getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                Log.d("ProductCheck", "Click Outbound");
                dialog.callback.stop();
                dialog.dismiss();
            }
        }
        return false;
    }

}
