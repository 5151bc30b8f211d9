/*
 * Creates the concrete item binding: twelve ids map to slots in the same order the parent
 * constructor takes its views, so each slot passes straight through after a cast. The constructor
 * runs mapBindings, builds the parent, swaps the root's layout tag for a reference to this binding
 * and calls invalidateAll. After that, dirtyFlags is 1 until requestRebind leads to
 * executeBindings, which clears it; nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.tag.HostTag;

public class ItemBroadcasterV1Binding2 extends ItemBroadcasterV1Binding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_suggest_mark, 1);
    sViewsWithIds.put(R.id.anim_live_mark, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_broad_name, 4);
    sViewsWithIds.put(R.id.tv_room_num, 5);
    sViewsWithIds.put(R.id.tv_broad_description, 6);
    sViewsWithIds.put(R.id.tv_broad_follow, 7);
    sViewsWithIds.put(R.id.v_follow, 8);
    sViewsWithIds.put(R.id.tv_focus_amount, 9);
    sViewsWithIds.put(R.id.tv_views, 10);
    sViewsWithIds.put(R.id.views_container, 11);
    sViewsWithIds.put(R.id.tv_host_tag, 12);
  }
  /**
   * Starts at -1, all bits set, and is overwritten to 1 by invalidateAll before the constructor
   * returns.
   */
  public long dirtyFlags = -1L;

  public ItemBroadcasterV1Binding2(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ItemBroadcasterV1Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A mismatch between the id table and this cast list would hand a view to the wrong field;
    // keep both in the same order when adding a view, and raise the count passed to mapBindings by
    // one.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[11], (HostTag) bindings[12]);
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
