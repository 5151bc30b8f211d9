/*
 * Takes a category's room list and puts it on DealFragment's screen. It re-enables the tab strip,
 * hides the progress bar, shows the no-result row only for an empty list and swaps the rooms into
 * the adapter.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;

import app.callback.host.HotRoomsCallback;
import app.databinding.HomeSubBinding;
import app.home.SubCategoryAdapter;

import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class DealDataCallback implements HotRoomsCallback {
    public final DealFragment fragment;

    public DealDataCallback(DealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showRooms(ArrayList<RoomNew> rooms) {

        // Show contents, hide loading progress bar
        HomeSubBinding dealBind = fragment.binding;
        // If the fragment's view has already been destroyed, the binding is null and this throws a
        // NullPointerException.
        Objects.requireNonNull(dealBind);
        dealBind.tabSubTab.setEnabled(true);
        dealBind.llSubPb.setVisibility(View.GONE);

        boolean isEmpty = rooms.isEmpty();
        LinearLayout llNoResult;
        int visibility;
        // For example, zero rooms makes llNoResult visible and five rooms hides it.
        if (isEmpty) {
            llNoResult = dealBind.llNoResult;
            visibility = View.VISIBLE;
        } else {
            llNoResult = dealBind.llNoResult;
            visibility = View.GONE;
        }
        Intrinsics.checkNotNullExpressionValue(llNoResult, "dealBind.llNoResult");
        llNoResult.setVisibility(visibility);
        SubCategoryAdapter dealAdapter = this.fragment.adapter;
        if (dealAdapter != null) {
            // The old list is emptied, and then the adapter holds the caller's list object itself.
            // notifyDataSetChanged redraws every cell.
            dealAdapter.rooms.clear();
            dealAdapter.rooms = rooms;
            dealAdapter.notifyDataSetChanged();
        } else {
            // This throws if the result arrives before onViewCreated has created the adapter.
            throw new UninitializedPropertyAccessException("lateinit property dealAdapter has not been initialized");
        }
    }
}
