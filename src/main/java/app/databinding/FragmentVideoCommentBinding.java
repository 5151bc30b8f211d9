/*
 * Fills VideoCommentBinding, a parent from another package, with five views found by id in one
 * inflated tree, then tags the root with this binding so a later DataBindingUtil lookup returns
 * this instance. Besides the RecyclerView, only comment_input is typed, as EditText; the rest stay
 * plain View. The rebind cycle is bookkeeping only: invalidateAll marks dirtyFlags and requests a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

import app.sports.client.databinding.VideoCommentBinding;

public class FragmentVideoCommentBinding extends VideoCommentBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.send_button, 1);
    sViewsWithIds.put(R.id.login_button, 2);
    sViewsWithIds.put(R.id.comment_list, 3);
    sViewsWithIds.put(R.id.empty_layout, 4);
    sViewsWithIds.put(R.id.comment_input, 5);
  }
  public long dirtyFlags = -1L;

  public FragmentVideoCommentBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the tagged root, which carries none of these ids; they take slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentVideoCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, comment_input, must be an EditText in the layout and slot 3, comment_list, a
    // RecyclerView, or the cast throws ClassCastException.
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (View) bindings[4], (EditText) bindings[5]);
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
