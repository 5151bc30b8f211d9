package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;

public class RecyclerBinding extends AbstractRecyclerBinding {
  public long dirtyFlags = -1L;

  public RecyclerBinding(s.k.c bindingComponent, View root) {
    // No id map: the only view read is slot 0, so the count is 1.
    this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 1, null));
  }

  private RecyclerBinding(s.k.c bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Locked so the long write is atomic and seen by f() and c().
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
