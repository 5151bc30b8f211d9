/*
 * Abstract data binding for the match-list layout: it stores typed references to its ten views so
 * code can use them without findViewById, and forwards the binding component, root and
 * observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

@SuppressWarnings("java:S2160")
public abstract class AbstractMatchListBinding extends ViewDataBinding {

	public final LinearLayout llCategory;

	public final LinearLayout llMatchNoDate;

	public final LinearLayout llNewFilter;

	public final LinearLayout llNoGame;

	public final ProgressBar pbLoading;

	public final RecyclerView rvDate;

	public final RecyclerView rvMatchList;

	/**
	 * The layout's root; MatchListBindingImpl passes bindings[0] here.
	 */
	public final SwipeRefreshLayout refreshLayout;

	public final TextView tvHotFilter;

	public final TextView tvTypeFilter;

	/**
	 * Views are passed by position, so this order must match the casts in MatchListBindingImpl;
	 * swapping the two RecyclerView or the two TextView arguments would still compile but bind the
	 * wrong views.
	 */
	public AbstractMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, LinearLayout llCategory
		, LinearLayout llMatchNoDate
		, LinearLayout llNewFilter
		, LinearLayout llNoGame
		, ProgressBar pbLoading
		, RecyclerView rvDate
		, RecyclerView rvMatchList
		, SwipeRefreshLayout refreshLayout
		, TextView tvHotFilter
		, TextView tvTypeFilter
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llCategory = llCategory;
		this.llMatchNoDate = llMatchNoDate;
		this.llNewFilter = llNewFilter;
		this.llNoGame = llNoGame;
		this.pbLoading = pbLoading;
		this.rvDate = rvDate;
		this.rvMatchList = rvMatchList;
		this.refreshLayout = refreshLayout;
		this.tvHotFilter = tvHotFilter;
		this.tvTypeFilter = tvTypeFilter;
	}

}
