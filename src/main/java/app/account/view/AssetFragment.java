/*
 * Shows a list of AssetRecord items in a RecyclerView inflated from fragment_layout_asset. The
 * adapter is created with the fragment, so updateDeals can fill it before any view exists.
 * onViewCreated later finds rv_account_cash_display and attaches that same adapter, which then
 * shows whatever data it already holds.
 */
package app.account.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.adapter.AssetRecyclerAdapter;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.assets.AssetRecord;

import java.util.ArrayList;

public final class AssetFragment extends Fragment {

    public RecyclerView dealRecyclerView;

    /**
     * Created once with the fragment and kept in this field, so data set through updateDeals stays
     * in it and is attached again each time onViewCreated runs.
     */
    public AssetRecyclerAdapter dealAdapter = new AssetRecyclerAdapter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Replaces the whole list with dealData and redraws it, before or after the view is created.
     */
    public final void updateDeals(ArrayList<AssetRecord> dealData) {
        AssetRecyclerAdapter assetRecyclerAdapter = dealAdapter;
        assetRecyclerAdapter.dataList.clear();
        assetRecyclerAdapter.dataList.addAll(dealData);
        assetRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.rv_account_cash_display);
        dealRecyclerView = (RecyclerView) findViewById;
        RecyclerView recyclerView = dealRecyclerView;
        recyclerView.setAdapter(dealAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_layout_asset, viewGroup, false);
    }
}
