/*
 * Shows one page of gifts as a grid of cells with name, formatted price and icon, and tracks which
 * cell is selected. The selected index lives in selectedPosition, which GiftItemClickListener
 * changes on a tap before asking for a full rebind, and which GiftPagerAdapter reads to find the
 * chosen gift. Image paths from the gift data are made absolute by toAbsoluteUrl before
 * ImageHelper loads them.
 */
package live.room.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LiveRoomActivity;
import com.solrivex.beststar.model.gift_list.GiftData;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiUrls;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.ImageHelper;
import live.gift.GiftPanel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GiftAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public List<GiftData> gifts;
    /**
     * Starts at 0, so the first gift of each page shows as selected before any tap; -1 means
     * nothing on this page is selected.
     */
    public int selectedPosition = 0;
    public GiftPanel.GiftSelectListener listener;
    public LiveRoomActivity.PanelMarker liveRoom;

    public GiftAdapter(Context context, List<GiftData> gifts, GiftPanel.GiftSelectListener listener, LiveRoomActivity.PanelMarker liveRoomActivity) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getItemCount and binding can use the list without
        // null checks.
        if (gifts == null) {
            this.gifts = new ArrayList<>();
        } else {
            this.gifts = gifts;
        }
        this.listener = listener;
        liveRoom = liveRoomActivity;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftHolder(inflater.inflate(R.layout.item_live_room_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftHolder gHolder = (GiftHolder) holder;
        GiftData gift = gifts.get(position);
        gHolder.nameView.setText(gift.getName());
        gHolder.priceView.setText(AppUtils.formatNumberString(gift.getBrokenStarAmount()));
        String img = toAbsoluteUrl(ParamUtils.orEmpty(gift.getImg()));
        DiskCacheStrategy defaultOptions = DiskCacheStrategy.ALL;
        ImageHelper.loadImage(context, img, gHolder.icon, 0, defaultOptions, false);
        // Only the selected cell gets the selected background and a Z of 1, which raises it above
        // its neighbours; every other cell is reset, because a recycled holder keeps the look of
        // the cell it showed before.
        if (position == selectedPosition) {
            String gifUrl;
            // Under this flag the animated image replaces the static one just loaded into the same
            // icon view.
            if (AppState.isSmzbSmtvKl99()) {
                gifUrl = toAbsoluteUrl(ParamUtils.orEmpty(gift.getGif()));
                ImageHelper.loadImage(context, gifUrl, gHolder.icon, 0, defaultOptions, false);
            }

            gHolder.itemRoot.setBackgroundResource(R.drawable.bg_gift_item_selected);
            gHolder.itemRoot.setZ(1);
        } else {
            gHolder.itemRoot.setBackgroundResource(R.drawable.bg_gift_item_unselected);
            gHolder.itemRoot.setZ(0);
        }

        // A new listener is set on each bind, so it carries the position this holder currently
        // shows.
        gHolder.itemRoot.setOnClickListener(new GiftItemClickListener(this,position));
    }

    public final String toAbsoluteUrl(final String url) {
        if (url.contains("static.example")) {
            String abs = "https:" + url;
            return abs;
        } else {
            // A URL that already carries its own host is returned as-is.
            if (url.contains(".com") || url.contains(".cn") || url.contains(".io") || url.contains(".gq")) {
                return url;
            }
            // The suffix test above matches anywhere in the string, so only paths with none of
            // those four substrings get here, e.g. "/gift/1.png" becomes ApiUrls.baseUrl followed
            // by "/gift/1.png".
            String abs = ApiUrls.baseUrl + url;
            return abs;
        }
    }

    public class GiftHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public TextView priceView;
        public View itemRoot;

        public GiftHolder(View item) {
            super(item);
            icon = item.findViewById(R.id.iv_live_room_gift);
            nameView = item.findViewById(R.id.tv_gift_name);
            priceView = item.findViewById(R.id.tv_gift_price);
            itemRoot = item;
        }
    }
}
