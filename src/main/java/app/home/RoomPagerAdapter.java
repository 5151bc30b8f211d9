/*
 * Supplies hot-room cards to a ViewPager and loops them. With two or more rooms the count reported
 * is Integer.MAX_VALUE and positions map back by modulo, so swiping seems endless. One room gives
 * a single page and none gives zero pages. instantiateItem inflates a card, fills in the type
 * name, visit count, image and click handler, then adds it to the container; destroyItem removes
 * it again.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.hot.RoomNew;

import java.util.ArrayList;

import app.util.ImageHelper;

public class RoomPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Fixed at construction. rooms is a new list filled from the caller's list, so later adds or
     * removals on the caller's list do not change the page count.
     */
    public int realCount;
    public ArrayList<RoomNew> rooms;

    public RoomPagerAdapter(Context context, ArrayList<RoomNew> items) {
        this.context = context;
        realCount = items.size();
        rooms = new ArrayList<>();
        rooms.addAll(items);
    }

    @Override
    public int getCount() {
        // Zero rooms give 0 pages, one room gives 1 page, and three rooms give Integer.MAX_VALUE
        // pages.
        return realCount == 1 ? 1 : realCount == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Both this method and destroyItem cast the page object to CardView, which relies on the
        // item layout's root being a CardView.
        return view == ((CardView) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        CardView pagerCard = (CardView) object;
        container.removeView(pagerCard);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (realCount == 0) {
            return null;
        }

        // With realCount 3, position 7 maps to room 1.
        int roomsRealPosition = (position) % realCount;

        RoomNew room = rooms.get(roomsRealPosition);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View cardHotRoom = inflater.inflate(R.layout.item_home_new_live, container, false);

        RoomItem item = new RoomItem(room);
        // Any kind other than "video", including null, gets the live sign.
        if (!"video".equals(room.getKind())) {
            cardHotRoom.findViewById(R.id.view_img_left_bottom)
                    .setBackgroundResource(R.drawable.video_live_sign);
        } else {
            cardHotRoom.findViewById(R.id.view_img_left_bottom)
                    .setBackgroundResource(R.drawable.ic_eye_video);
        }

        String liveTypeName = room.getLiveTypeName();
        TextView homeName = cardHotRoom.findViewById(R.id.tv_home_name);
        homeName.setText(liveTypeName);
        TextView homeTotal = cardHotRoom.findViewById(R.id.tv_home_total);
        // The visit count is preferred, with the total count as a fallback. The text is empty when
        // the kind is null or both counts are null.
        homeTotal.setText(item.room.getKind() != null && item.room.getVisitCount() != null ?
                item.room.getVisitCount() :
                item.room.getKind() != null && item.room.getVisitCountTotal() != null ?
                        item.room.getVisitCountTotal() :
                        "");
        Context ctx = context;
        String image = "";
        // The image stays empty for a null kind or an unlisted one.
        if (item.room.getKind() != null) {
            switch (item.room.getKind()) {
                case "live":
                case "iframe":
                case "origin":
                    image = item.room.getImageUrl();
                    break;
                case "video":
                    image = item.room.getThumbnailUrl();
                    break;
            }
        }
        ImageHelper.loadAvatarForSport(ctx, image, cardHotRoom.findViewById(R.id.img_hot_top), liveTypeName);
        cardHotRoom.setOnClickListener(new ScheduleRoomClick(this, item));

        container.addView(cardHotRoom);
        return cardHotRoom;
    }

    /**
     * Wraps a room so it can be passed to ScheduleRoomClick along with this adapter.
     */
    public class RoomItem {

        public RoomNew room;

        public RoomItem(RoomNew room) {
            this.room = room;
        }
    }
}
