/*
 * Splits a gift list into pages of six and shows each page as a three-column grid inside one pager
 * item, each page backed by its own GiftAdapter kept in pageAdapters under its page index.
 * currentPage, set through selectPage, decides which page's selection getSelectedGift and
 * getSelectedPrice read. Because every page adapter keeps its own selectedPosition, switching
 * pages sends that page's selection to the listener again.
 */
package live.room.gift;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.model.gift_list.GiftData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ParamUtils;
import live.gift.GiftPanel;
import live.gift.GiftSelectHandler;
import app.model.proxy.a0;

public class GiftPagerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public HashMap<Integer, GiftAdapter> pageAdapters;
    public int currentPage = 0;

    public GiftPagerAdapter(Context context, List<GiftData> gifts, GiftPanel.GiftSelectListener listener, LiveRoomActivity.PanelMarker liveRoomActivity) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        pageAdapters = new HashMap<>();
        // With a null list no pages are built, so getItemCount returns 0.
        if (gifts != null) {
            int pageCount = 0;
            int pageSize = 6;
            int start = 0;
            int end = 0;
            a0<GiftData> realmGifts = (a0<GiftData>) gifts;
            // Split the gifts into pages of pageSize items each
            while (end != realmGifts.size()) {
                end = start + pageSize;
                // Clamping once end passes size - 1 trims the last page to the end of the list,
                // and end then equals size, which stops the loop.
                if (end > realmGifts.size() - 1) {
                    end = realmGifts.size();
                }
                // Every page gets the same listener and room but its own selection state.
                pageAdapters.put(pageCount, new GiftAdapter(context, gifts.subList(start, end), listener, liveRoomActivity));
                start = end;
                pageCount++;
            }
            Log.d("MAPCGHECK", "M: " + pageAdapters.toString());
        } else {
            new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return pageAdapters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(inflater.inflate(R.layout.item_live_gift_base, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageHolder pageHolder = (PageHolder) holder;
        // A span count of 3 with orientation 1 (vertical) lays out a six-gift page as two rows of
        // three.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, 1, false);
        pageHolder.pageList.setLayoutManager(layoutManager);
        pageHolder.pageList.setAdapter(pageAdapters.get(position));
    }

    public GiftData getSelectedGift() {
        GiftAdapter pageAdapter = pageAdapters.get(currentPage);
        GiftData selectedGift = null;
        // -1 means the user cleared the selection on this page, so the result is null.
        if (pageAdapter.selectedPosition > -1) {
            selectedGift = pageAdapter.gifts.get(pageAdapter.selectedPosition);
        }
        return selectedGift;
    }

    public int getSelectedPrice() {
        GiftAdapter pageAdapter = pageAdapters.get(currentPage);
        int price = 0;
        if (pageAdapter.selectedPosition > -1) {
            GiftData selectedGift = pageAdapter.gifts.get(pageAdapter.selectedPosition);
            String giftPrice = selectedGift.getBrokenStarAmount();
            // A missing price counts as 0; a non-numeric string makes Integer.parseInt throw
            // NumberFormatException.
            if (giftPrice == null) giftPrice = "0";
            price = Integer.parseInt(giftPrice);
        }
        return Integer.parseInt(ParamUtils.intToZeroString(price));
    }

    public void selectPage(int position){
        currentPage = position;
        // currentPage is updated first, so even with no pages it already points at the new index.
        if (pageAdapters != null && pageAdapters.size() != 0){
            GiftAdapter pageAdapter = pageAdapters.get(currentPage);
            // Sending the new page's selected gift again lets the listener follow page swipes, not
            // only taps.
            if (pageAdapter.selectedPosition > -1) {
                GiftData selectedGift = pageAdapter.gifts.get(pageAdapter.selectedPosition);
                GiftPanel.GiftSelectListener selectListener = pageAdapter.listener;
                ((GiftSelectHandler) selectListener).onGiftSelected(selectedGift);
            }
        }
    }

    public class PageHolder extends RecyclerView.ViewHolder {
        public RecyclerView pageList;

        public PageHolder(View item) {
            super(item);
            pageList = item.findViewById(R.id.rv_gift);
        }
    }
}
