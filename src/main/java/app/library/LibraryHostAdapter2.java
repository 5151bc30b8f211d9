/*
 * Shows hosts in a RecyclerView and opens a channel or a live room when a row is tapped.
 * getItemViewType turns each row's live status into a view type, and onCreateViewHolder uses it to
 * pick the layout. onBindViewHolder tests the same status to fill either the live fields or only
 * the focus total. The click listener is set once in the holder constructor. It reads the
 * adapter's current list by adapter position, so it sees whatever list update last set.
 */
package app.library;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.video_lib.VideoLibBasic;

import java.util.ArrayList;

import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.ParamUtils;
import app.presenter.channel.ChannelPresenter;

public class LibraryHostAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Replaced as a whole by update. Holder click listeners read it when the tap happens, not when
     * the holder is bound.
     */
    public ArrayList<VideoLibBasic> videos;

    public class LibraryHostHolder extends RecyclerView.ViewHolder {

        public ImageView hostImage;
        public ImageView videoImage;
        public TextView nameText;
        public TextView titleText;
        public TextView countText;
        public TextView vidTag;
        public TextView tagText;

        /**
         * The click listener is attached here, once per holder rather than once per bind. It works
         * out its row from the position at click time, so recycled holders stay correct.
         */
        public LibraryHostHolder(@NonNull View itemView) {
            super(itemView);
            vidTag = itemView.findViewById(R.id.tv_vid_tag);
            hostImage = itemView.findViewById(R.id.img_host);
            videoImage = itemView.findViewById(R.id.iv_video);
            nameText = itemView.findViewById(R.id.tv_name);
            titleText = itemView.findViewById(R.id.tv_title);
            countText = itemView.findViewById(R.id.tv_data);
            tagText = itemView.findViewById(R.id.tv_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back while the holder has no valid adapter position, for
                    // example between a data change and the next layout. Returning early avoids
                    // videos.get(-1).
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    VideoLibBasic videoLibBasic = videos.get(pos);
                    // A live status of 0 is the non-live case, the same test getItemViewType uses,
                    // so taps on non-live layout rows take this branch.
                    if (ParamUtils.toDigitsInt(videoLibBasic.getLiveStatus()) == 0) {
                        //跳转到频道
                        String isChannel = ParamUtils.nonEmptyOrNA(videoLibBasic.isChannel());
                        // Only the exact value "Y" together with a non-null channel and channel
                        // number opens a channel. Any other value, or a missing channel or number,
                        // shows the no-channel toast instead.
                        if (isChannel.equals("Y")
                                && videoLibBasic.getChannel() != null
                                && videoLibBasic.getChannel().getChannelNum() != null) {
                            // Both navigation branches set this flag before leaving, while the
                            // toast branch does not.
                            AppConstants.liveNeedsRefresh = true;
                            // The cast needs the adapter to have been built with an Activity
                            // context; otherwise the tap throws ClassCastException.
                            ChannelPresenter.getInstance().
                                    openChannel((Activity) context, ParamUtils.toDigitsInt(videoLibBasic.getChannel().getChannelNum()), videoLibBasic.getNickname());
                        } else {
                            AppUtils.showToast(context, R.string.no_ch_host);
                        }
                    } else {
                        //跳转到直播間
                        AppConstants.liveNeedsRefresh = true;
                        IntentHelper.openLiveRoomById((Activity) context, videoLibBasic.getRoomNum(), "");
                    }
                }
            });
        }
    }

    public LibraryHostAdapter2(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        videos = new ArrayList<>();
    }

    @NonNull
    @Override
    public LibraryHostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 means a non-zero live status, as returned by getItemViewType.
        if (viewType == 1) {
            return new LibraryHostHolder(inflater.inflate(R.layout.item_library_host_live, parent, false));
        } else {
            return new LibraryHostHolder(inflater.inflate(R.layout.item_library_host_v2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LibraryHostHolder myHolder = (LibraryHostHolder) holder;
        VideoLibBasic videoLibBasic = videos.get(position);
        myHolder.nameText.setText(ParamUtils.orEmpty(videoLibBasic.getNickname()));
        // Uses the same rule as getItemViewType, so a row bound with the live fields always has
        // the live layout.
        boolean isLive = ParamUtils.toDigitsInt(videoLibBasic.getLiveStatus()) != 0;
        String avatar = ParamUtils.orEmpty(videoLibBasic.getIcon());
        // An empty or null icon shows the bundled default avatar instead of starting a load.
        if (avatar.isEmpty()) {
            myHolder.hostImage.setImageResource(R.drawable.ic_graphic_avatar);
        } else {
            ImageHelper.loadAvatarRounded(context, avatar, myHolder.hostImage);
        }
        String aTitle = ParamUtils.orEmpty(videoLibBasic.getAccountTitle());
        // Visibility is set in both branches because holders are recycled. Without the GONE
        // branch, a row with no account title would keep the previous row's tag.
        if (!aTitle.isEmpty()) {
            myHolder.tagText.setVisibility(View.VISIBLE);
            myHolder.tagText.setText(aTitle);
        } else {
            myHolder.tagText.setVisibility(View.GONE);
        }
        // Only live rows touch the title, cover image and live type tag. Non-live rows set just
        // the count, taken from the focus total instead of the total.
        if (isLive) {
            //直播中
            myHolder.countText.setText(ParamUtils.formatWan(ParamUtils.toDigitsInt(videoLibBasic.getTotal())));
            myHolder.titleText.setText(ParamUtils.orEmpty(videoLibBasic.getTitle()));
            ImageHelper.loadAvatarForSportRounded(context, ParamUtils.orEmpty(videoLibBasic.getImgUrl()), myHolder.videoImage, videoLibBasic.getLiveTypeName());
            String vidTag = ParamUtils.orEmpty(videoLibBasic.getLiveType());
            if (vidTag.isEmpty()) {
                myHolder.vidTag.setVisibility(View.GONE);
            } else {
                myHolder.vidTag.setVisibility(View.VISIBLE);
                myHolder.vidTag.setText(vidTag);
            }
        } else {
            //沒開播
            int focusTotal = ParamUtils.toDigitsInt(videoLibBasic.getFocusTotal());
            myHolder.countText.setText(ParamUtils.formatWan(focusTotal));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps a live status of 0 to type 2 and any other value to type 1. onCreateViewHolder
        // checks only for 1.
        if (ParamUtils.toDigitsInt(videos.get(position).getLiveStatus()) == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Shows dataList in place of the current rows. The adapter keeps dataList itself, not a copy.
     */
    public void update(ArrayList<VideoLibBasic> dataList) {
        // Later changes the caller makes to dataList show up here too, but they need another
        // notify call to be drawn.
        videos = dataList;
        notifyDataSetChanged();
    }

}
