/*
 * Builds the match-list binding from an inflated layout: mapBindings walks the root and fills a
 * ten-slot array using VIEWS_WITH_IDS, the private constructor casts each slot into the parent's
 * view fields, and the binding then tags the root with itself. The layout has no variables or
 * observed fields, so only dirtyFlags changes: invalidateAll marks it pending and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;

public class MatchListBindingImpl extends AbstractMatchListBinding  {

    /**
     * Maps layout view ids to slots 1 to 9 of the array mapBindings returns, with slot 0 holding
     * the root; the constructor's casts read the same numbers, e.g. rv_match_list maps to 7, which
     * becomes rvMatchList.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	/**
	 * -1 sets every bit until invalidateAll in the constructor narrows it to 0x1.
	 */
	public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.ll_match_no_date, 1);
        VIEWS_WITH_IDS.put(R.id.ll_newFilter, 2);
        VIEWS_WITH_IDS.put(R.id.tv_type_filter, 3);
        VIEWS_WITH_IDS.put(R.id.tv_hot_filter, 4);
        VIEWS_WITH_IDS.put(R.id.ll_category, 5);
        VIEWS_WITH_IDS.put(R.id.rv_date, 6);
        VIEWS_WITH_IDS.put(R.id.rv_match_list, 7);
        VIEWS_WITH_IDS.put(R.id.ll_no_game, 8);
        VIEWS_WITH_IDS.put(R.id.pb_loading, 9);
    }

	public MatchListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

	private MatchListBindingImpl(DataBindingComponent bindingComponent,
	        View root,
	        Object[] bindings) {
        // Zero observed fields; the views follow the parent's parameter order, not slot order, so
        // bindings[5] comes first.
        super(bindingComponent, root, 0
	        , (LinearLayout) bindings[5]
	        , (LinearLayout) bindings[1]
	        , (LinearLayout) bindings[2]
	        , (LinearLayout) bindings[8]
	        , (ProgressBar) bindings[9]
	        , (RecyclerView) bindings[6]
	        , (RecyclerView) bindings[7]
	        , (SwipeRefreshLayout) bindings[0]
	        , (TextView) bindings[4]
	        , (TextView) bindings[3]
        );
        this.refreshLayout.setTag(null);

		// Stores this binding on the root under R.id.dataBinding so it can be retrieved from that
		// view.
		root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts with the first dirty bit set, so hasPendingBindings() reports pending state
            // until executeBindings() runs.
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
        // Clears every dirty bit; hasPendingBindings() then returns false.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
