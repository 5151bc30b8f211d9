/*
 * Drives the shop screen through the fragment lifecycle. onCreateView binds the layout into
 * dealBind, and onViewCreated fetches the activity-scoped ProductFilterViewModel.
 * onActivityCreated, which runs after both, sizes the pager, sets the offline state, registers
 * retry callbacks, starts the product-type request whose ProductTypeObserver builds the tabs, and
 * attaches the refresh and scroll listeners. onStart shows a login notice when no session is
 * logged in, and onResume asks the top header to update. The static setProgress and getDealBind
 * let the helper classes in this package reach the binding, and both throw until onCreateView has
 * run.
 */
package app.deal.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.product_list.ProductType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentExchangeShopBinding;
import app.net.RetrofitClient;
import app.net.RequestHelper;
import app.product.viewmodel.ProductFilterViewModel;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.ParamUtils;
import app.util.SessionManager;

/**
 * Hosts the product-type tabs over a view pager. It requests the type list, switches the offline,
 * empty and reload views, and passes pull-to-refresh and scroll-to-bottom on to the
 * ProductFilterViewModel in dealVMShared.
 */
public final class ExchangeShopFragment extends Fragment {
    /**
     * Set in onCreateView; the listener and observer classes reach it through getDealBind.
     */
    public FragmentExchangeShopBinding dealBind;
    /**
     * Activity-scoped view model set in onViewCreated; the refresh listener writes its resetFlag
     * and ScrollChangeListener writes its filterApplied.
     */
    public ProductFilterViewModel dealVMShared;
    /**
     * Pull-to-refresh pushes TRUE into the view model's resetFlag value. dealVMShared is assigned in
     * onViewCreated, so a refresh before that ends in the null branch and throws.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
            ProductFilterViewModel viewModel = ExchangeShopFragment.this.dealVMShared;
            if (viewModel == null) {
                throw new UninitializedPropertyAccessException("lateinit property dealVMShared has not been initialized");
            }
            // This listener does no loading itself; it only sets resetFlag for whatever observes
            // it.
            viewModel.resetFlag.setValue(Boolean.TRUE);
            // Stops the refresh indicator after a second if it is still spinning
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SwipeRefreshLayout swipeRefresh = ExchangeShopFragment.getDealBind(ExchangeShopFragment.this).swipeRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRefresh, "dealBind.swipeRefresh");
                    // Checked first so that a refresh which has already ended is left alone.
                    if (swipeRefresh.isRefreshing()) {
                        SwipeRefreshLayout swipeRefresh2 = ExchangeShopFragment.getDealBind(ExchangeShopFragment.this).swipeRefresh;
                        Intrinsics.checkNotNullExpressionValue(swipeRefresh2, "this.dealBind.swipeRefresh");
                        swipeRefresh2.setRefreshing(false);
                    }
                }
            }, 1000L);
        }
    };

    /**
     * Pages follow the order of tabTypes, one DealFragment per type.
     */
    public final class ShopPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<ProductType> tabTypes;

        public ShopPagerAdapter(FragmentManager fm, ArrayList<ProductType> dataList) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is
            // resumed.
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            this.tabTypes = dataList;
        }

        @Override
        public int getCount() {
            // ProductTypeObserver passes a list with one more entry than the server returned, so
            // the count includes the fixed first page.
            return this.tabTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the raw type name, not passed through ParamUtils.orEmpty as the log
            // line in getItem is.
            String name = this.tabTypes.get(position).getName();
            return name;
        }

        @Override
        public Fragment getItem(int position) {
            // A new DealFragment on each call; FragmentPagerAdapter first looks for a page it
            // already added to the child fragment manager, so this runs only for positions it has
            // not built yet.
            DealFragment dealFragment = new DealFragment();
            Bundle bundle = new Bundle();
            StringBuilder message = new StringBuilder("ShopAdapter id: ");
            message.append(ParamUtils.toDigitsInt(this.tabTypes.get(position).getId()));
            message.append(", name: ");
            message.append(ParamUtils.orEmpty(this.tabTypes.get(position).getName()));
            Log.d("CHECK_TAB", message.toString());
            // The page reads its product type from the PRODUCT_TYPE argument, the type id after
            // ParamUtils.toDigitsInt.
            bundle.putInt("PRODUCT_TYPE", ParamUtils.toDigitsInt(this.tabTypes.get(position).getId()));
            dealFragment.setArguments(bundle);
            return dealFragment;
        }
    }

    /**
     * Static so helper classes can toggle the reload view.
     * Throws when called before the view is inflated.
     */
    public static final void setProgress(ExchangeShopFragment exchangeShopFragment, boolean show) {
        FragmentExchangeShopBinding binding = exchangeShopFragment.dealBind;
        if (binding != null) {
            LinearLayout linearLayout = binding.llReload;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dealBind.llReload");
            linearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    /**
     * Same switch as BaseProductFragment.noNetwork, but on this fragment's binding and through the
     * static setProgress; false hides only the offline view.
     */
    public final void noNetwork(boolean show) {
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            LinearLayout linearLayout = binding.noNetwork;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dealBind.noNetwork");
            final class ShutProgressRef extends FunctionReferenceImpl implements Function1 {
                public ShutProgressRef(ExchangeShopFragment fragment) {
                    super(1, fragment, ExchangeShopFragment.class, "setProgress", "setProgress(Z)V", 0);
                }

                @Override
                public Object invoke(Object obj) {
                    ExchangeShopFragment.setProgress((ExchangeShopFragment) receiver, (Boolean) obj);
                    return Unit.INSTANCE;
                }
            }
            Function1<Boolean, Unit> shutProgress = new ShutProgressRef(this);
            Intrinsics.checkNotNullParameter(shutProgress, "shutProgress");
            int visibility = View.GONE;
            if (show) {
                visibility = View.VISIBLE;
            }
            // The reload progress is hidden while the offline view shows
            if (visibility == 0) {
                // 0 is View.VISIBLE, so this runs only when show is true.
                shutProgress.invoke(Boolean.FALSE);
            }
            linearLayout.setVisibility(visibility);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            ViewGroup viewGroup = binding.vpShop;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "dealBind.vpShop");
            // Pager height is zeroCounter minus 32 dp and 30 dp; e.g. if zeroCounter is 2000 and
            // the conversions give 96 and 90, the height is 1814.
            viewGroup.getLayoutParams().height = (AppConstants.zeroCounter - AppUtils.dpToPx(32)) - AppUtils.dpToPx(30);
            // Initial offline state comes from a single network check.
            noNetwork(!ImageHelper.isNetworkAvailable(getContext()));
            FragmentExchangeShopBinding binding2 = this.dealBind;
            if (binding2 != null) {
                // Offline view callbacks: noNetwork, the static setProgress, and ProductTypeRef,
                // which sends the product-type request again.
                binding2.noNetwork.setCallbacks(new NoNetworkRef(this), new SetProgressRef(this), new ProductTypeRef(this));
                // The response goes to ProductTypeObserver, which fills the pager and tabs; an
                // error shows the offline view.
                RequestHelper.execute(RetrofitClient.getApi(false).getProductType(), new ProductTypeObserver(this));
                FragmentExchangeShopBinding binding3 = this.dealBind;
                if (binding3 != null) {
                    // The listener reads dealVMShared, which is already set because onViewCreated
                    // runs before onActivityCreated.
                    binding3.swipeRefresh.setOnRefreshListener(this.refreshListener);
                    FragmentExchangeShopBinding binding4 = this.dealBind;
                    if (binding4 != null) {
                        // Indicator color comes from the mainAppColor theme attribute of the
                        // current context.
                        binding4.swipeRefresh.setColorSchemeColors(ImageHelper.getThemeColor(getContext(), R.attr.mainAppColor));
                        FragmentExchangeShopBinding binding5 = this.dealBind;
                        if (binding5 != null) {
                            // ScrollChangeListener writes its bottom check to
                            // dealVMShared.filterApplied on every scroll change.
                            binding5.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
                        } else {
                            throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                        }
                    } else {
                        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                    }
                } else {
                    throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
                }
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        } else {
            throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the container; the binding is kept in dealBind before the
        // root view is returned.
        View inflate = layoutInflater.inflate(R.layout.fragment_exchange_shop, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…e_shop, container, false)");
        FragmentExchangeShopBinding bind = (FragmentExchangeShopBinding) DataBindingUtil.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "FragmentExchangeShopBinding.bind(view)");
        this.dealBind = bind;
        if (bind != null) {
            return bind.getRoot();
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens while no view has been created; otherwise shopTop.updatePocketCash runs
        // on every resume, and the inner check repeats the outer one, so its throw branch is never
        // reached.
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            if (binding != null) {
                binding.shopTop.updatePocketCash();
            } else {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            // The offline layout's tv_msg text is replaced with the exchange_product_login string
            // on every start.
            View findViewById = binding.layoutOffline.findViewById(R.id.tv_msg);
            ((TextView) findViewById).setText(R.string.exchange_product_login);
            FragmentExchangeShopBinding binding2 = this.dealBind;
            if (binding2 != null) {
                LinearLayout linearLayout = binding2.layoutOffline;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "dealBind.layoutOffline");
                // SessionManager.isLoggedIn is read again on each start, so a change in login
                // state shows up the next time the fragment starts.
                linearLayout.setVisibility(!SessionManager.isLoggedIn() ? View.VISIBLE : View.GONE);
                return;
            }
            throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Scoped to the activity, so every fragment that asks the same activity's provider for
        // ProductFilterViewModel gets this same instance.
        ViewModel viewModel = ViewModelProviders.of(requireActivity()).get(ProductFilterViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re…ProductFilterViewModel::class.java)");
        this.dealVMShared = (ProductFilterViewModel) viewModel;
    }

    /**
     * Static accessor used by the listener and observer classes; it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public static final FragmentExchangeShopBinding getDealBind(ExchangeShopFragment exchangeShopFragment) {
        FragmentExchangeShopBinding binding = exchangeShopFragment.dealBind;
        if (binding != null) {
            return binding;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }
}
