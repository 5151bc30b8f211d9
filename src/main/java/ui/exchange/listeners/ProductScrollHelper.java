/*
 * Scroll listener whose behaviour comes entirely from RecyclerScrollListener, configured with the
 * given snap helper and scroll callback.
 */
package ui.exchange.listeners;

import androidx.recyclerview.widget.SnapHelper;

import com.solrivex.beststar.view.exchange.ProductMainInfo;

import app.history.adapter.DotIndicatorAdapter;
import app.ui2.RecyclerScrollListener;

public final class ProductScrollHelper extends RecyclerScrollListener {

    public ProductScrollHelper(ProductMainInfo info, DotIndicatorAdapter model, SnapHelper snapHelper, ScrollCallback scrollCallback) {
        super(snapHelper,scrollCallback);

    }
}
