package app.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.HomeSubVpBinding;
import app.util.AppConstants;
import app.util.NullHelper;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.type.TypeChildType;

import java.util.ArrayList;

import o.v.c.j;

/**
 * Sub-section of the home page with one tab per child category.
 */
public final class DealTabsFragment extends Fragment {
    /**
     * This is set in X. n0 throws if it is still null.
     */
    public HomeSubVpBinding binding;
    /**
     * The list given at construction is shared with the pager adapter, not copied.
     */
    public final ArrayList<TypeChildType> childTypes;

    @Override
    public void Z() {
        this.C = true;
    }

    @Override
    public void n0(View view, Bundle savedState) {
        j.e(view, "view");

        // Initialize the tabs
        HomeSubVpBinding dealBind = binding;
        if (dealBind != null) {
            HorizontalScrollView horizontalScrollView = dealBind.tabSubTab;
            j.d(horizontalScrollView, "dealBind.tabSubTab");
            // 0 is View.VISIBLE.
            horizontalScrollView.setVisibility(0);
            // Pages use the child fragment manager, so they belong to this fragment rather than
            // the activity.
            s.m.a.j fragmentManager = s();
            j.d(fragmentManager, "childFragmentManager");
            TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, childTypes);
            HomeSubVpBinding dealBind1 = binding;
            if (dealBind1 == null) {
                j.k("dealBind");
                throw null;
            }
            ViewPager viewPager2 = dealBind1.vpHomeSub;
            j.d(viewPager2, "dealBind.vpHomeSub");
            viewPager2.setAdapter(pagerAdapter);
            HomeSubVpBinding dealBind2 = binding;
            if (dealBind2 == null) {
                j.k("dealBind");
                throw null;
            }
            // Tab titles come from the adapter's e, so this runs after the adapter is set.
            dealBind2.tabSubTab.setupWithViewPager(dealBind2.vpHomeSub);
            return;
        }
        j.k("dealBind");
        throw null;
    }

    /**
     * A null list throws.
     */
    public DealTabsFragment(ArrayList<TypeChildType> dataList) {
        super();
        j.e(dataList, "dataList");
        this.childTypes = dataList;
    }

    @Override
    public View X(LayoutInflater inflater, ViewGroup group, Bundle savedState) {
        j.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_home_sub_vp, group, false);

        // Use data binding to load layout
        ViewDataBinding dataBinding = s.k.d.a(view);
        j.c(dataBinding);
        binding = (HomeSubVpBinding) dataBinding;
        return view;
    }

    /**
     * This adapter holds one DealFragment page per child category, titled with that category's
     * name.
     */
    public final class TabPagerAdapter extends s.m.a.r_2 {
        public ArrayList<TypeChildType> childTypes;

        @Override
        public int c() {
            // The page count follows the list size, so an empty list gives no pages.
            return childTypes.size();
        }

        @Override
        public CharSequence e(int pos) {

            // Returns the page title accordingly
            j.d(childTypes.get(pos), "dataList[pos]");
            return childTypes.get(pos).getName();
        }

        @Override
        public Fragment l(int pos) {

            // Get the fragment for each page
            Fragment fragment = new DealFragment();

            // Pass values to fragment
            j.d(childTypes.get(pos), "dataList[pos]");
            // The id goes through NullHelper.toDigitsInt and is passed on as a string.
            // DealFragment reads it back under tabHostTypeIdKey.
            int typeId = NullHelper.toDigitsInt(childTypes.get(pos).getId());
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.tabHostTypeIdKey, "" + typeId);
            bundle.putString(AppConstants.tabHostPageKey, "1");
            // The id travels in the arguments, so it is there when the page's n0 reads it.
            fragment.x0(bundle);
            return fragment;
        }

        public TabPagerAdapter(s.m.a.j fm, ArrayList<TypeChildType> dataList) {
            super(fm, 1);
            j.e(fm, "fm");
            j.e(dataList, "dataList");
            this.childTypes = dataList;
        }

    }
}
