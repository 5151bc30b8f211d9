package app.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.HomeSubVpBinding;
import app.util.AppConstants;
import app.util.ParamUtils;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.type.TypeChildType;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sub-section of the home page with one tab per child category.
 */
public final class DealTabsFragment extends Fragment {
    /**
     * This is set in onCreateView. onViewCreated throws if it is still null.
     */
    public HomeSubVpBinding binding;
    /**
     * The list given at construction is shared with the pager adapter, not copied.
     */
    public final ArrayList<TypeChildType> childTypes;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Initialize the tabs
        HomeSubVpBinding dealBind = binding;
        if (dealBind != null) {
            HorizontalScrollView horizontalScrollView = dealBind.tabSubTab;
            Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "dealBind.tabSubTab");
            // 0 is View.VISIBLE.
            horizontalScrollView.setVisibility(View.VISIBLE);
            // Pages use the child fragment manager, so they belong to this fragment rather than
            // the activity.
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, childTypes);
            HomeSubVpBinding dealBind1 = binding;
            if (dealBind1 == null) {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
            ViewPager viewPager2 = dealBind1.vpHomeSub;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "dealBind.vpHomeSub");
            viewPager2.setAdapter(pagerAdapter);
            HomeSubVpBinding dealBind2 = binding;
            if (dealBind2 == null) {
                throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
            }
            // Tab titles come from the adapter's getPageTitle, so this runs after the adapter is set.
            dealBind2.tabSubTab.setupWithViewPager(dealBind2.vpHomeSub);
            return;
        }
        throw new UninitializedPropertyAccessException("lateinit property dealBind has not been initialized");
    }

    /**
     * Used by the system when it recreates the fragment; starts with an empty list.
     */
    public DealTabsFragment() {
        this(new ArrayList<TypeChildType>());
    }

    /**
     * A null list throws.
     */
    public DealTabsFragment(ArrayList<TypeChildType> dataList) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.childTypes = dataList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_home_sub_vp, group, false);

        // Use data binding to load layout
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        Objects.requireNonNull(dataBinding);
        binding = (HomeSubVpBinding) dataBinding;
        return view;
    }

    /**
     * This adapter holds one DealFragment page per child category, titled with that category's
     * name.
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<TypeChildType> childTypes;

        @Override
        public int getCount() {
            // The page count follows the list size, so an empty list gives no pages.
            return childTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int pos) {

            // Returns the page title accordingly
            Intrinsics.checkNotNullExpressionValue(childTypes.get(pos), "dataList[pos]");
            return childTypes.get(pos).getName();
        }

        @Override
        public Fragment getItem(int pos) {

            // Get the fragment for each page
            Fragment fragment = new DealFragment();

            // Pass values to fragment
            Intrinsics.checkNotNullExpressionValue(childTypes.get(pos), "dataList[pos]");
            // The id goes through ParamUtils.toDigitsInt and is passed on as a string.
            // DealFragment reads it back under tabHostTypeIdKey.
            int typeId = ParamUtils.toDigitsInt(childTypes.get(pos).getId());
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.tabHostTypeIdKey, "" + typeId);
            bundle.putString(AppConstants.tabHostPageKey, "1");
            // The id travels in the arguments, so it is there when the page's onViewCreated reads
            // it.
            fragment.setArguments(bundle);
            return fragment;
        }

        public TabPagerAdapter(FragmentManager fm, ArrayList<TypeChildType> dataList) {
            super(fm, 1);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            this.childTypes = dataList;
        }

    }
}
