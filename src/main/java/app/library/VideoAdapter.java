/*
 * Binds VideoInfo items to video cards built from one layout and attaches a VideoClickListener to
 * each. It sets the tag, avatar and thumbnail, and can add extra bottom space after the last row.
 * Each bind resets the card's margins: 4 dp on top, plus 48 dp at the bottom for last-row cards
 * when withBottomMargin is non-zero.
 */
package app.library;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.video.VideoInfo;
import com.solrivex.beststar.view.VideoTag;

import java.util.ArrayList;
import java.util.List;

import app.common.util.text.LiveDataUtils;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.ParamUtils;

public class VideoAdapter extends RecyclerView.Adapter {


    public static class VideoHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView nicknameText;
        public TextView countText;
        public VideoTag tagView;
        public ImageView hostImage;
        public ImageView bannerImage;

        public View itemView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            tagView = itemView.findViewById(R.id.tv_video_tag);
            titleText = itemView.findViewById(R.id.tv_video_title);
            nicknameText = itemView.findViewById(R.id.tv_video_nickname);
            countText = itemView.findViewById(R.id.tv_video_count);
            bannerImage = itemView.findViewById(R.id.iv_video_banner);
            hostImage = itemView.findViewById(R.id.iv_video_host);
        }
    }

    public final Context context;
    public final LayoutInflater inflater;
    public List<VideoInfo> videos;
    /**
     * Only tested against zero. Any non-zero value turns on the 48 dp bottom margin, and the
     * number itself is never used as a size.
     */
    public int withBottomMargin = 0;

    public VideoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.videos = new ArrayList<>();
    }

    public VideoAdapter(Context context, int withBottomMargin) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.withBottomMargin = withBottomMargin;
        this.videos = new ArrayList<>();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(inflater.inflate(R.layout.item_video_display, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoHolder myHolder = (VideoHolder) holder;
        VideoInfo video = videos.get(position);
        myHolder.titleText.setText(ParamUtils.orEmpty(video.getName()));
        myHolder.countText.setText(video.getVisitCount());
        myHolder.nicknameText.setText(ParamUtils.orEmpty(video.getNickName()));
        // The tag is hidden when the live type is null or empty and shown otherwise, on every
        // bind, so recycled cards don't keep an old tag.
        String vidTag = ParamUtils.orEmpty(video.getLiveType());
        if (!vidTag.isEmpty()) {
            myHolder.tagView.setVisibility(View.VISIBLE);
            myHolder.tagView.setText(vidTag);
        } else {
            myHolder.tagView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(video.getIcon())) {
            myHolder.hostImage.setImageResource(R.drawable.ic_graphic_avatar);
        } else {
            ImageHelper.loadAvatarRounded(context, video.getIcon(), myHolder.hostImage);
        }
        // The live types id goes to the image loader as a String built with LiveDataUtils.
        ImageHelper.loadAvatarForSport(context, video.getThumbnailUrl(), myHolder.bannerImage, LiveDataUtils.newBuilder("").append(video.getLiveTypesId()).toString());

        // A new listener per bind ties the tap to this position's item.
        myHolder.itemView.setOnClickListener(new VideoClickListener(this, video));

        // Counts a row as two items. With an even size the last two positions get the bottom
        // margin; with an odd size only the last does. For example, size 6 marks positions 4 and
        // 5, and size 5 marks only 4. Margins are set in every branch so a recycled holder never
        // keeps 48 dp. The cast to RecyclerView.LayoutParams works because each card was inflated
        // with the RecyclerView as parent.
        if (withBottomMargin != 0) {
            // 最後一行
            if ((videos.size() % 2 == 0 &&
                    (position == videos.size() - 1 || position == videos.size() - 2)
            ) || videos.size() % 2 != 0 && position == videos.size() - 1
            ) {
                //設定margin
                ((RecyclerView.LayoutParams) myHolder.itemView.getLayoutParams()).setMargins(0, AppUtils.dpToPx(4), 0, AppUtils.dpToPx(48));
            } else {
                ((RecyclerView.LayoutParams) myHolder.itemView.getLayoutParams()).setMargins(0, AppUtils.dpToPx(4), 0, 0);
            }
        } else {
            //設定margin
            ((RecyclerView.LayoutParams) myHolder.itemView.getLayoutParams()).setMargins(0, AppUtils.dpToPx(4), 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return videos == null ? 0 : videos.size();
    }


    /**
     * Shows dataList in place of the current cards. The adapter keeps dataList itself, not a copy.
     */
    public void update(ArrayList<VideoInfo> dataList) {
        // Kept by reference, so the bottom margin rule uses this list's size on later binds.
        videos = dataList;
        notifyDataSetChanged();
    }

}
