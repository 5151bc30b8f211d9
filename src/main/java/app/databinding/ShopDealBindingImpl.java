/*
 * Builds the shop deal binding: mapBindings fills a six-slot array from the root using
 * VIEWS_WITH_IDS, the private constructor casts the slots into the parent's arguments, and the
 * root is then tagged with this binding. No variables or observed fields exist, so only dirtyFlags
 * changes, set pending by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ShopFilter;

public class ShopDealBindingImpl extends FragmentExchangeProductBinding  {

    /**
     * View id to slot: no data 1, filter 2, deal list 3, reload 4, no network 5; slot 0 is the
     * root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.ll_no_data, 1);
        VIEWS_WITH_IDS.put(R.id.shop_filter, 2);
        VIEWS_WITH_IDS.put(R.id.rv_deal, 3);
        VIEWS_WITH_IDS.put(R.id.ll_reload, 4);
        VIEWS_WITH_IDS.put(R.id.no_network, 5);
    }

	public ShopDealBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

	private ShopDealBindingImpl(DataBindingComponent bindingComponent,
	        View root,
	        Object[] bindings) {
        // Arguments go root, no data, reload, no network, list, filter, so the slots are passed as
        // 0, 1, 4, 5, 3, 2.
        super(bindingComponent, root, 0
	        , (ConstraintLayout) bindings[0]
	        , (View) bindings[1]
	        , (LinearLayout) bindings[4]
	        , (NoNetwork) bindings[5]
	        , (RecyclerView) bindings[3]
	        , (ShopFilter) bindings[2]
        );
        this.rootLayout.setTag(null);

		root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts dirty until executeBindings() clears it.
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
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, read under the same lock that
            // writes dirtyFlags.
            return dirtyFlags != 0;
        }
    }
}
