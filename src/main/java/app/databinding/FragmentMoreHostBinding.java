package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_more_host under the names HostListFragment reads. The mapper builds
 * HostListBinding for that layout; bind takes that binding and hands out its views.
 */
public class FragmentMoreHostBinding {
  public final AbstractHostListBinding binding;

  public final SwipeRefreshLayout moreHostRefresh;

  public final RecyclerView rvMoreHost;

  public final TextView tvNoHost;

  public FragmentMoreHostBinding(AbstractHostListBinding binding) {
    this.binding = binding;
    this.moreHostRefresh = binding.refreshLayout;
    this.rvMoreHost = binding.hostRecycler;
    this.tvNoHost = binding.noHostText;
  }

  public View getRoot() {
    return binding.getRoot();
  }

  public static FragmentMoreHostBinding bind(View view) {
    AbstractHostListBinding binding = DataBindingUtil.bind(view);
    return new FragmentMoreHostBinding(binding);
  }
}
