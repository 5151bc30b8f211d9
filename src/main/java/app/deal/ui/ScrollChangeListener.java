/*
 * Registered by ExchangeShopFragment.onActivityCreated. It ignores its NestedScrollView argument
 * and reads the scroll view and dealVMShared through the fragment, so both must already be set,
 * which the fragment's lifecycle order ensures.
 */
package app.deal.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

import app.product.viewmodel.ProductFilterViewModel;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final ExchangeShopFragment fragment;

    public ScrollChangeListener(ExchangeShopFragment exchangeShopFragment) {
        this.fragment = exchangeShopFragment;
    }

    // Tells the shared view model whether the scroll view has reached its bottom
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FrameLayout scrollView = ExchangeShopFragment.getDealBind(this.fragment).scrollView;
        FrameLayout scrollView1 = ExchangeShopFragment.getDealBind(this.fragment).scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView1, "dealBind.scrollView");
        // The last child of the scroll view; with no children getChildAt returns null and the null
        // check below throws.
        View childAt = scrollView.getChildAt(scrollView1.getChildCount() - 1);
        Intrinsics.checkNotNullExpressionValue(childAt, "dealBind.scrollView.getC…crollView.childCount - 1)");
        FrameLayout scrollView2 = ExchangeShopFragment.getDealBind(this.fragment).scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView2, "dealBind.scrollView");
        // Remaining distance is the child height minus the view height minus scrollY; e.g. 3000 −
        // 1800 − 1200 = 0, while scrollY 1199 leaves 1.
        int height = (childAt.getHeight() - scrollView2.getHeight()) - scrollY;
        ProductFilterViewModel sharedItemVM = this.fragment.dealVMShared;
        if (sharedItemVM != null) {
            boolean atBottom = true;
            // Only exactly 0 counts, so a child shorter than the view gives a negative gap and
            // false.
            if (height != 0) {
                atBottom = false;
            }
            sharedItemVM.filterApplied.setValue(Boolean.valueOf(atBottom));
        } else {
            throw new UninitializedPropertyAccessException("lateinit property dealVMShared has not been initialized");
        }
    }
}
