package app.deal.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.product_list.ProductType;

import java.util.ArrayList;

import o.v.c.j;
import s.m.a.r_2;
import s.o.u_2;

import app.databinding.FragmentExchangeShopBinding;
import app.network.ApiClient;
import app.net.RequestHelper;
import app.product.viewmodel.SharedItemVM;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.ParamUtils;
import app.util.SessionManager;

/**
 * Hosts the product-type tabs over a view pager. It requests the type list, switches the offline,
 * empty and reload views, and passes pull-to-refresh and scroll-to-bottom on to the SharedItemVM
 * in dealVMShared.
 */
public final class ExchangeShopFragment extends Fragment {
    public FragmentExchangeShopBinding dealBind;
    public SharedItemVM dealVMShared;
    /**
     * Pull-to-refresh pushes TRUE into the view model's refresh value. dealVMShared is assigned in
     * n0, so a refresh before that ends in the null branch and throws.
     */
    public final SwipeRefreshLayout.h refreshListener = new SwipeRefreshLayout.h() {
        @Override
        public final void a() {
            SharedItemVM viewModel = ExchangeShopFragment.this.dealVMShared;
            if (viewModel == null) {
                j.k("dealVMShared");
                throw null;
            }
            viewModel.refresh.i(Boolean.TRUE);
            // Stops the refresh indicator after a second if it is still spinning
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SwipeRefreshLayout swipeRefresh = ExchangeShopFragment.getDealBind(ExchangeShopFragment.this).swipeRefresh;
                    j.d(swipeRefresh, "dealBind.swipeRefresh");
                    if (swipeRefresh.c) {
                        SwipeRefreshLayout swipeRefresh2 = ExchangeShopFragment.getDealBind(ExchangeShopFragment.this).swipeRefresh;
                        j.d(swipeRefresh2, "this.dealBind.swipeRefresh");
                        swipeRefresh2.setRefreshing(false);
                    }
                }
            }, 1000L);
        }
    };

    /**
     * One pager page per ProductType, in list order. The adapter keeps the given list by
     * reference, so page positions match the tab listener built from the same list.
     */
    public final class ShopPagerAdapter extends r_2 {
        public ArrayList<ProductType> tabTypes;

        public ShopPagerAdapter(s.m.a.j fm, ArrayList<ProductType> dataList) {
            super(fm, 1);
            j.e(fm, "fm");
            j.e(dataList, "dataList");
            this.tabTypes = dataList;
        }

        @Override
        public int c() {
            return this.tabTypes.size();
        }

        @Override
        public CharSequence e(int position) {
            String name = this.tabTypes.get(position).getName();
            return name;
        }

        @Override
        public Fragment l(int position) {
            DealFragment dealFragment = new DealFragment();
            Bundle bundle = new Bundle();
            StringBuilder message = new StringBuilder("ShopAdapter id: ");
            message.append(ParamUtils.toDigitsInt(this.tabTypes.get(position).getId()));
            message.append(", name: ");
            message.append(ParamUtils.orEmpty(this.tabTypes.get(position).getName()));
            Log.d("CHECK_TAB", message.toString());
            bundle.putInt("PRODUCT_TYPE", ParamUtils.toDigitsInt(this.tabTypes.get(position).getId()));
            dealFragment.x0(bundle);
            return dealFragment;
        }
    }

    /**
     * Static so helper classes can toggle the reload view; 0 is View.VISIBLE and 8 is View.GONE.
     * Throws when called before the view is inflated.
     */
    public static final void setProgress(ExchangeShopFragment exchangeShopFragment, boolean show) {
        FragmentExchangeShopBinding binding = exchangeShopFragment.dealBind;
        if (binding != null) {
            LinearLayout linearLayout = binding.llReload;
            j.d(linearLayout, "dealBind.llReload");
            linearLayout.setVisibility(show ? 0 : 8);
            return;
        }
        j.k("dealBind");
        throw null;
    }

    /**
     * Showing the offline view also hides the reload progress. Hiding it leaves the progress as it
     * was.
     */
    public final void noNetwork(boolean show) {
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            LinearLayout linearLayout = binding.noNetwork;
            j.d(linearLayout, "dealBind.noNetwork");
            final class ShutProgressRef extends o.v.c.i implements o.v.b.l<Boolean, o.p> {
                public ShutProgressRef(ExchangeShopFragment fragment) {
                    super(1, fragment, ExchangeShopFragment.class, "setProgress", "setProgress(Z)V", 0);
                }

                @Override
                public Object f(Object obj) {
                    ExchangeShopFragment.setProgress((ExchangeShopFragment) b_4, (Boolean) obj);
                    return o.p.a;
                }
            }
            o.v.b.l<Boolean, o.p> shutProgress = new ShutProgressRef(this);
            j.e(shutProgress, "shutProgress");
            int visibility = 8;
            if (show) {
                visibility = 0;
            }
            // The reload progress is hidden while the offline view shows
            if (visibility == 0) {
                shutProgress.f(Boolean.FALSE);
            }
            linearLayout.setVisibility(visibility);
            return;
        }
        j.k("dealBind");
        throw null;
    }

    @Override
    public void O(Bundle bundle) {
        this.C = true;
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            ViewGroup viewGroup = binding.vpShop;
            j.d(viewGroup, "dealBind.vpShop");
            // Pager height is AppConstants.zeroCounter minus two fixed bars. For example, a
            // zeroCounter of 1920 with dpToPx giving 96 and 90 leaves 1734.
            viewGroup.getLayoutParams().height = (AppConstants.zeroCounter - AppUtils.dpToPx(32)) - AppUtils.dpToPx(30);
            // Sets the starting offline state from current connectivity. The request below is sent
            // either way.
            noNetwork(!ImageHelper.isNetworkAvailable(t()));
            FragmentExchangeShopBinding binding2 = this.dealBind;
            if (binding2 != null) {
                // The offline view's callbacks, in order: toggle the offline view, toggle the
                // reload progress, request the types again.
                binding2.noNetwork.setCallbacks(new NoNetworkRef(this), new SetProgressRef(this), new ProductTypeRef(this));
                // The observer builds the tabs on success and shows the offline view on error.
                RequestHelper.execute(ApiClient.getApi(false).getProductType(), new ProductTypeObserver(this));
                FragmentExchangeShopBinding binding3 = this.dealBind;
                if (binding3 != null) {
                    binding3.swipeRefresh.setOnRefreshListener(this.refreshListener);
                    FragmentExchangeShopBinding binding4 = this.dealBind;
                    if (binding4 != null) {
                        binding4.swipeRefresh.setColorSchemeColors(ImageHelper.getThemeColor(t(), R.attr.mainAppColor));
                        FragmentExchangeShopBinding binding5 = this.dealBind;
                        if (binding5 != null) {
                            binding5.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
                        } else {
                            j.k("dealBind");
                            throw null;
                        }
                    } else {
                        j.k("dealBind");
                        throw null;
                    }
                } else {
                    j.k("dealBind");
                    throw null;
                }
            } else {
                j.k("dealBind");
                throw null;
            }
        } else {
            j.k("dealBind");
            throw null;
        }
    }

    @Override
    public View X(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_exchange_shop, viewGroup, false);
        j.d(inflate, "inflater.inflate(R.layou…e_shop, container, false)");
        FragmentExchangeShopBinding bind = (FragmentExchangeShopBinding) ViewDataBinding.a(null, inflate, R.layout.fragment_exchange_shop);
        j.d(bind, "FragmentExchangeShopBinding.bind(view)");
        this.dealBind = bind;
        if (bind != null) {
            return bind.c;
        }
        j.k("dealBind");
        throw null;
    }

    @Override
    public void Z() {
        this.C = true;
    }

    @Override
    public void j0() {
        this.C = true;
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            if (binding != null) {
                binding.shopTop.i();
            } else {
                j.k("dealBind");
                throw null;
            }
        }
    }

    @Override
    public void l0() {
        this.C = true;
        FragmentExchangeShopBinding binding = this.dealBind;
        if (binding != null) {
            View findViewById = binding.layoutOffline.findViewById(R.id.tv_msg);
            ((TextView) findViewById).setText(R.string.exchange_product_login);
            FragmentExchangeShopBinding binding2 = this.dealBind;
            if (binding2 != null) {
                LinearLayout linearLayout = binding2.layoutOffline;
                j.d(linearLayout, "dealBind.layoutOffline");
                linearLayout.setVisibility(!SessionManager.isLoggedIn() ? 0 : 8);
                return;
            }
            j.k("dealBind");
            throw null;
        }
        j.k("dealBind");
        throw null;
    }

    @Override
    public void n0(View view, Bundle bundle) {
        j.e(view, "view");
        u_2 viewModel = s.h.b.f.w0(s0()).a(SharedItemVM.class);
        j.d(viewModel, "ViewModelProviders.of(re…SharedItemVM::class.java)");
        this.dealVMShared = (SharedItemVM) viewModel;
    }

    /**
     * Accessor for the helper classes in this package; throws instead of returning null.
     */
    public static final FragmentExchangeShopBinding getDealBind(ExchangeShopFragment exchangeShopFragment) {
        FragmentExchangeShopBinding binding = exchangeShopFragment.dealBind;
        if (binding != null) {
            return binding;
        }
        j.k("dealBind");
        throw null;
    }
}
