/*
 * Builds the section-title binding: mapBindings fills a five-slot array from the root using
 * VIEWS_WITH_IDS, the private constructor passes slots 3, 4, 2 and 1 to the parent and keeps slot
 * 0 as rootLayout, then tags the root with this binding. With no variables or observed fields,
 * only dirtyFlags moves: invalidateAll sets it pending and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

public class SectionTitleBindingImpl extends AbstractSectionTitleBinding  {

    /**
     * View id to slot: title 1, sub title 2, display 3, more 4; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	public long dirtyFlags = -1;

	/**
	 * Root ConstraintLayout from slot 0; its tag is cleared once the views are mapped.
	 */
	public final ConstraintLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.tv_title, 1);
        VIEWS_WITH_IDS.put(R.id.tv_sub_title, 2);
        VIEWS_WITH_IDS.put(R.id.tv_display, 3);
        VIEWS_WITH_IDS.put(R.id.tv_more, 4);
    }

	public SectionTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

	private SectionTitleBindingImpl(DataBindingComponent bindingComponent,
	        View root,
	        Object[] bindings) {
        // The parent takes display, more, subTitle, title in that order, hence the descending
        // slots.
        super(bindingComponent, root, 0
	        , (RecyclerView) bindings[3]
	        , (TextView) bindings[4]
	        , (TextView) bindings[2]
	        , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            return dirtyFlags != 0;
        }
    }
}
