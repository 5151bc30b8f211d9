package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of fragment_library_collection as CollectionFragment uses it; the mapper builds its
 * subclass FragmentLibraryCollectionBinding2.
 */
public abstract class FragmentLibraryCollectionBinding extends ViewDataBinding {
  public final SwipeRefreshLayout collectionRefresh;

  public final LinearLayout llCollectionNoData;

  public final RecyclerView rvCollection;

  /**
   * Views in the order of their field names.
   */
  public FragmentLibraryCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout collectionRefresh, LinearLayout llCollectionNoData,
      RecyclerView rvCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionRefresh = collectionRefresh;
    this.llCollectionNoData = llCollectionNoData;
    this.rvCollection = rvCollection;
  }
}
