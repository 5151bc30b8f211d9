/*
 * Binds eleven views into MatchDataBinding: home_data1 to home_data4 and away_data1 to away_data4
 * as TextViews, one RecyclerView and two plain Views, each found by id through a twelve-slot
 * mapBindings array. The constructor then tags the root with this binding and calls invalidateAll,
 * so hasPendingBindings stays true until a rebind runs executeBindings and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

public class LayoutMatchDataMoreBinding extends MatchDataBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_data1, 1);
    sViewsWithIds.put(R.id.home_data2, 2);
    sViewsWithIds.put(R.id.home_data3, 3);
    sViewsWithIds.put(R.id.home_data4, 4);
    sViewsWithIds.put(R.id.away_data1, 5);
    sViewsWithIds.put(R.id.away_data2, 6);
    sViewsWithIds.put(R.id.away_data3, 7);
    sViewsWithIds.put(R.id.away_data4, 8);
    // recycler_view at slot 9 is the only RecyclerView cast, so that view in the layout must be a
    // RecyclerView.
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.lay_more, 10);
    sViewsWithIds.put(R.id.tennis_header_layout, 11);
  }
  public long dirtyFlags = -1L;

  public LayoutMatchDataMoreBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private LayoutMatchDataMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The eight TextViews share one type, so a swapped slot would not throw; each field would
    // simply reference another view. Slots 1 to 4 are home_data1 to home_data4 and slots 5 to 8
    // are away_data1 to away_data4.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RecyclerView) bindings[9], (View) bindings[10], (View) bindings[11]);
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
