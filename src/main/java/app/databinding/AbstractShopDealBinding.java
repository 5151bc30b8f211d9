/*
 * Abstract data binding for the shop deal layout, holding typed references to its root,
 * empty-state, reload, no-network, list and filter views, with the binding component, root and
 * field count forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivex.beststar.view.NoNetwork;
import com.solrivex.beststar.view.exchange.ShopFilter;

@SuppressWarnings("java:S2160")
public abstract class AbstractShopDealBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;

	public final View llNoData;

	public final LinearLayout llReload;

	public final NoNetwork noNetworkView;

	public final RecyclerView rvDeal;

	public final ShopFilter shopFilter;

	/**
	 * Parameter names differ from the fields: root is stored as rootLayout and noNetwork as
	 * noNetworkView.
	 */
	public AbstractShopDealBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ConstraintLayout root
		, View llNoData
		, LinearLayout llReload
		, NoNetwork noNetwork
		, RecyclerView rvDeal
		, ShopFilter shopFilter
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = root;
		this.llNoData = llNoData;
		this.llReload = llReload;
		this.noNetworkView = noNetwork;
		this.rvDeal = rvDeal;
		this.shopFilter = shopFilter;
	}

    public static final int DEFAULT_INDEX = 0;
}
