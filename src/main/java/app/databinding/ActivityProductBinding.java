/*
 * Builds the product screen binding. inflate creates it from activity_product, mapBindings fills
 * 12 slots from the listed ids, and the private constructor hands the slots to DealBinding in that
 * class's field-name order. Only a dirty flag is tracked, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ProductMainInfo;

public class ActivityProductBinding extends DealBinding {
  /**
   * Slot of each view in the bindings array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_text, 1);
    sViewsWithIds.put(R.id.ll_back_bar, 2);
    sViewsWithIds.put(R.id.tv_pocket_cash, 3);
    sViewsWithIds.put(R.id.tv_exchange, 4);
    sViewsWithIds.put(R.id.no_network, 5);
    sViewsWithIds.put(R.id.ll_reload, 6);
    sViewsWithIds.put(R.id.rv_deal, 7);
    sViewsWithIds.put(R.id.deal, 8);
    sViewsWithIds.put(R.id.no_detail_text, 9);
    sViewsWithIds.put(R.id.exchange_text, 10);
    sViewsWithIds.put(R.id.suggestion_text, 11);
  }
  public long dirtyFlags = -1L;

  public ActivityProductBinding(DataBindingComponent bindingComponent, View root) {
    // 12 slots: slot 0 for the root and one for each of the 11 listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  /**
   * deal and detailView are the one ProductMainInfo of the layout: the cost that
   * ProductDetailObserver stores through detailView.setInfo is the one BuyProductFunction reads
   * with deal.getCost.
   */
  private ActivityProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow DealBinding's parameters, not slot order: slot 10, exchange_text, comes
    // third and slot 1, tv_text, comes last. A wrong slot of the same type still compiles and
    // binds the wrong view.
    super(bindingComponent, root, 0, (ProductMainInfo) bindings[8], (ProductMainInfo) bindings[8], (TextView) bindings[10], (View) bindings[2], (View) bindings[6], (View) bindings[9], (NoNetwork) bindings[5], (RecyclerView) bindings[7], (View) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
    root.setTag(null);
    // The tag lets DataBindingUtil return this binding for the root instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static ActivityProductBinding inflate(LayoutInflater inflater) {
    // There is no parent and no attach, so the returned root is not yet in any view tree. The
    // caller must add it, for example with setContentView on binding.getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.activity_product, null, false);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a pass does, as no variables are bound.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
