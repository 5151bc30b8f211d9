/*
 * Binds a layout that exposes no views beyond its root: it extends ViewDataBinding directly,
 * declares no view fields and passes only the root to its parent. Its only work is marking the
 * root with this binding and keeping dirtyFlags for hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class FragmentVideoListBinding extends ViewDataBinding {
  public long dirtyFlags = -1L;

  public FragmentVideoListBinding(DataBindingComponent bindingComponent, View root) {
    // No id map: only the root, slot 0, is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 0 local fields means the base observes nothing, which is why onFieldChange can
    // return false.
    super(bindingComponent, root, 0);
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
