/*
 * Binds a list of RoomNew entries into clickable room cards for a RecyclerView. getItemCount and
 * onBindViewHolder share the showAll flag to cap the list at six rows. getItemViewType reads
 * AppState.isAltChannel to pick one of two row layouts. onCreateViewHolder keeps the first
 * parent's context for the image loads done while binding. Each bind decides live or video from
 * the room's kind, picks an image and a title, fills the host avatar, nickname and visit count,
 * then tags the row root with the room's SD url and attaches a RoomClickListener.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.hot.RoomNew;
import com.solrivex.beststar.view.StatusView;
import com.solrivex.beststar.view.tag.ClassTag;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.util.AppState;
import app.util.ImageHelper;
import app.util.ParamUtils;

public class SubCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder call fills it from the parent view; onBindViewHolder
     * passes it to every ImageHelper load.
     */
    public Context context;
    public ArrayList<RoomNew> rooms;
    /**
     * When false, the list shows at most six rooms; the one-argument constructor sets it to true.
     */
    public boolean showAll = false;

    /**
     * Only read for view type 2, where it hides the host card and nickname; the two-argument
     * constructor leaves it false.
     */
    public boolean compact = false;


    /**
     * Shows every room and turns on compact mode.
     */
    public SubCategoryAdapter(ArrayList<RoomNew> rooms) {
        this.rooms = rooms;
        this.showAll = true;
        this.compact = true;
    }

    public SubCategoryAdapter(ArrayList<RoomNew> rooms, boolean showAll) {
        this.rooms = rooms;
        this.showAll = showAll;
    }

    public SubCategoryAdapter(ArrayList<RoomNew> rooms, boolean showAll, boolean compact) {
        this.rooms = rooms;
        this.showAll = showAll;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        // Example: with showAll false, 10 rooms give 6 rows and 4 rooms give 4.
        if (!showAll && rooms.size() >= 6)
            return 6;
        return rooms.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position. 1 picks item_home_sub_category in
        // onCreateViewHolder and 2 picks the _v2 layout; 2 also enables the host-tag and compact
        // handling in onBindViewHolder.
        if (!AppState.isAltChannel) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the first parent and is kept for the image loads in
        // onBindViewHolder.
        if (context == null)
            context = parent.getContext();
        if (viewType == 1) {
            return
                    new SubCategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_home_sub_category, parent, false));
        } else {
            return new SubCategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_home_sub_category_v2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubCategoryHolder holder = (SubCategoryHolder) viewHolder;
        // Matches the six-row cap in getItemCount(): with showAll false, only positions 0 to 5
        // are bound.
        if (showAll || position <= 5) {
            RoomNew room = rooms.get(position);//用來切換live&video用的模型

            //切換live&video用
            String kind = room.getKind();
            DecimalFormat decimalFormat = ParamUtils.groupFormat;
            // A null or empty kind counts as video; otherwise only a case-insensitive "video"
            // does, so "VIDEO" is video and "live" is not.
            boolean isVideo = (kind == null || kind.isEmpty()) ? true : kind.equalsIgnoreCase("video");

            //聯盟名稱的顯示
            String leagueName = ParamUtils.orEmpty(room.getLiveTypeName());
            // The league name is shown only when non-empty and is set to GONE otherwise, so a
            // reused row doesn't keep the previous room's league.
            if (!leagueName.isEmpty()) {
                holder.setHomeNameText(leagueName);
                holder.setHomeNameVisibility(View.VISIBLE);
            }else{
                holder.setHomeNameVisibility(View.GONE);
            }

            //主播加分類
            if (getItemViewType(position) == 2) {

                String hostTag = ParamUtils.orEmpty(room.getAccountTitle());
                // The host tag appears only for live rooms with a non-empty account title; video
                // rooms always hide it.
                if (!hostTag.isEmpty() && (!isVideo)) {
                    holder.setHostTagVisibility(View.VISIBLE);
                    holder.setHostText(hostTag);
                } else {
                    holder.setHostTagVisibility(View.GONE);
                }

                // Compact mode hides the host card and the nickname; the nickname text is still
                // set below but stays hidden.
                if (compact) {
                    holder.setVisibilityOfHostCard(View.GONE);
                    holder.setVisibilityOfNickname(View.GONE);
                }
            }
            String url;
            //設定要用的缩略图url
            if (!TextUtils.isEmpty(room.getThumbnailUrl())) {//第一选缩略图
                url = room.getThumbnailUrl();
                holder.setNameText(room.getName());
            } else {//第二选房间背景图
                url = room.getImageUrl();
                holder.setNameText(room.getTitle());
            }
            //live&video要做切換的地方
            if (!isVideo) {//判定為live
                holder.showLiveMarkToStatusView();
                ImageHelper.loadAvatarForSportRounded(context, url, holder.thumbImage, room.getLiveTypeName());
            } else {//判定為video
                holder.showEyeMarkToStatusView();
                ImageHelper.loadAvatarForSport(context, url, holder.thumbImage, room.getLiveTypeName());
            }
            if (TextUtils.isEmpty(room.getIcon())) {//当没有icon则加载默认头像

                holder.setHostImage(R.drawable.ic_graphic_avatar);

            } else {//头像
                ImageHelper.loadAvatarRounded(context, room.getIcon(), holder.hostImage);
            }
            String nickname = room.getNickname();
            if (TextUtils.isEmpty(nickname)) {
                // A missing nickname becomes a single space, so the text view never receives null
                // or empty text.
                nickname = " ";
            }

            holder.setNickname(nickname);
            String videoCount = room.getVisitCount();
            int countInit = room.getCountInit();
            // A null, empty or "0" visit count falls back to countInit, formatted by
            // ParamUtils.formatWan.
            if (TextUtils.isEmpty(videoCount) || videoCount.equals("0")) {
                videoCount = ParamUtils.formatWan(countInit);
            }
            holder.setVisitCount(videoCount);
            // The SD url is stored on the root view's tag, next to the click listener that
            // receives this adapter and the room.
            holder.setRootTag(room.getUrlSd());
            holder.setRootOnClickListener(new RoomClickListener(this, room));

        }
    }

    /**
     * Looks up the row views once per inflated layout and exposes small setters that
     * onBindViewHolder uses instead of touching the views directly. The same lookups run for both
     * layouts.
     */
    public static class SubCategoryHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView nameText;
        public TextView nicknameText;
        public TextView visitCountText;
        public ClassTag hostTag;
        public TextView homeNameText;
        public ImageView thumbImage;
        public ImageView hostImage;
        public StatusView statusView;
        public CardView hostCard;

        public SubCategoryHolder(View v) {
            super(v);
            root = v;
            nameText = (TextView) v.findViewById(R.id.tv_sub_name);
            nicknameText = (TextView) v.findViewById(R.id.tv_sub_nickname);
            visitCountText = (TextView) v.findViewById(R.id.tv_sub_visitCount);
            hostTag = v.findViewById(R.id.tv_host_tag);
            homeNameText = (TextView) v.findViewById(R.id.tv_home_name);
            thumbImage = (ImageView) v.findViewById(R.id.img_thumb);
            hostImage = (ImageView) v.findViewById(R.id.img_host);
            statusView = v.findViewById(R.id.iv_status);
            CardView cvProgram = v.findViewById(R.id.cv_program);
            hostCard = v.findViewById(R.id.cv_host);
            ConstraintLayout consVideoLayout = v.findViewById(R.id.cons_video);
            LottieAnimationView liveAnim = v.findViewById(R.id.lottie_live);
        }

        void setNameText(String text) {
            nameText.setText(text);
        }

        void setHostText(String text) {
            hostTag.setText(text);
        }

        void setNickname(String text) {
            nicknameText.setText(text);
        }

        void setVisitCount(String text) {
            visitCountText.setText(text);
        }

        void setRootTag(String tag) {
            root.setTag(tag);
        }

        void setRootOnClickListener(View.OnClickListener listener) {
            root.setOnClickListener(listener);
        }

        void setHostImage(int res) {
            hostImage.setImageResource(res);
        }

        void setHostTagVisibility(int visibility) {
            hostTag.setVisibility(visibility);
        }

        void setHomeNameText(String text) {
            homeNameText.setText(text);
        }
        void setHomeNameVisibility(int visibility){
            homeNameText.setVisibility(visibility);
        }

        void showLiveMarkToStatusView() {
            statusView.showLiveMark();
        }

        void showEyeMarkToStatusView() {
            statusView.showEyeIcon();
        }


        void setVisibilityOfHostCard(int visibility) {
            hostCard.setVisibility(visibility);
        }

        void setVisibilityOfNickname(int visibility) {
            nicknameText.setVisibility(visibility);
        }


    }
}
