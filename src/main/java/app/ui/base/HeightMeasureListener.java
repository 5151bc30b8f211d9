package app.ui.base;

import android.view.ViewTreeObserver;

import app.util.AppConstants;
import app.util.ParamUtils;

/***
 * This listener is to avoid measuring layout height multiple times. It only measures while the counter is 0.
 */
public final class HeightMeasureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseTabFragment target;
    public HeightMeasureListener(BaseTabFragment target) {
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        // zeroCounter also stores the measured height. Once it is nonzero, measuring is skipped.
        if (AppConstants.zeroCounter == 0) {
            int height = ParamUtils.toDigitsInt(target.rootView != null ?
                    target.rootView.getHeight() : null);
            // A zero height leaves zeroCounter at 0, so a later listener will measure again.
            AppConstants.zeroCounter = height;

            target.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

}
