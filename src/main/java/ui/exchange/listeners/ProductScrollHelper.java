package ui.exchange.listeners;

import com.solrivex.beststar.view.exchange.ProductMainInfo;

import s.r.b.e0;

import app.history.adapter.DotIndicatorAdapter;
import app.ui2.RecyclerScrollListener;

/**
 * All scroll handling comes from RecyclerScrollListener; this class adds no members.
 */
public final class ProductScrollHelper extends RecyclerScrollListener {

    public ProductScrollHelper(ProductMainInfo info, DotIndicatorAdapter model, e0 snapHelper, ScrollCallback scrollCallback) {
        super(snapHelper,scrollCallback);

    }
}
