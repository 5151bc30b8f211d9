/*
 * Binds a layout through AbstractVerticalBinding, handing it a VerticalVP taken from the mapped
 * root. Unlike the id-mapped bindings beside it, the constructor clears the plain tag through the
 * parent's verticalPager field rather than through root, then stores this binding on root under
 * R.id.dataBinding. dirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under this binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.VerticalVP;

public class FragmentVerticalVpBinding extends AbstractVerticalBinding {
  public long dirtyFlags = -1L;

  public FragmentVerticalVpBinding(DataBindingComponent bindingComponent, View root) {
    // No id map: the only view read is the root pager, slot 0, so the count is 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private FragmentVerticalVpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast throws ClassCastException if the root view is not a VerticalVP.
    super(bindingComponent, root, 0, (VerticalVP) bindings[0]);
    // mapBindings has already read the layout tag in the delegating constructor, so clearing it
    // here leaves the mapping intact.
    this.verticalPager.setTag(null);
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
