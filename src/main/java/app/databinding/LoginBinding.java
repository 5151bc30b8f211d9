package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bocatsports.beta.R;

public class LoginBinding extends AbstractLoginBinding {
  /**
   * Only tv_login is listed; slot 0, the container, is read without an id entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_login, 1);
  }
  public long dirtyFlags = -1L;

  public LoginBinding(s.k.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 2, sViewsWithIds));
  }

  private LoginBinding(s.k.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    this.containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Bit 0 marks the binding dirty, so f() returns true until c() resets the flags to 0.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    l();
  }

  @Override
  public void c() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean f() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
