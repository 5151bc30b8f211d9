/*
 * Shows VideoInfo items as video cards. The layout and the fields filled depend only on
 * AppState.isSmtvOrSmzbFlavor(), not on the item. When it is false, each card gets
 * item_library_video and a formatted creation date. When it is true, each card gets
 * item_video_display and a live type tag. Every bind also loads the thumbnail and host avatar and
 * attaches a fresh VideoFeaturedClickListener, which receives this adapter and the bound item.
 */
package app.library;

import android.content.Context;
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
import app.util.AppState;
import app.util.DateUtil;
import app.util.ImageHelper;
import app.util.ParamUtils;

public class LibraryVideoAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * May be set to null through update; getItemCount allows for that.
     */
    public List<VideoInfo> videos;

    public static class LibraryVideoHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView countText;
        public TextView nicknameText;
        public TextView timeText;
        public ImageView hostImage;
        public ImageView thumbImage;
        public VideoTag tagView;

        /**
         * Keeps its own reference to the row view, set in the constructor, so onBindViewHolder can
         * attach the click listener through it.
         */
        public View itemView;

        public LibraryVideoHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = itemView.findViewById(R.id.tv_video_title);
            nicknameText = itemView.findViewById(R.id.tv_video_nickname);
            countText = itemView.findViewById(R.id.tv_video_count);
            timeText = itemView.findViewById(R.id.tv_video_time);
            thumbImage = itemView.findViewById(R.id.iv_video_banner);
            hostImage = itemView.findViewById(R.id.iv_video_host);
            tagView = itemView.findViewById(R.id.tv_video_tag);
        }
    }

    public LibraryVideoAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.videos = new ArrayList<>();
    }

    @NonNull
    @Override
    public LibraryVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes back from getItemViewType when isSmtvOrSmzbFlavor() is false, so every row
        // in a given run shares one layout.
        if (viewType == 1) {
            return new LibraryVideoHolder(inflater.inflate(R.layout.item_library_video, parent, false));
        } else {
            return new LibraryVideoHolder(inflater.inflate(R.layout.item_video_display, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LibraryVideoHolder myHolder = (LibraryVideoHolder) holder;
        VideoInfo video = videos.get(position);
        myHolder.titleText.setText(video.getName());
        myHolder.nicknameText.setText(video.getNickName());
        // The visit count is passed to setText as it comes from the item, with no null default,
        // unlike the title in VideoAdapter.
        myHolder.countText.setText(video.getVisitCount());
        // Each branch fills a field the other layout is not asked for: the time text in one case,
        // the tag view in the other.
        if (!AppState.isSmtvOrSmzbFlavor()) {
            myHolder.timeText.setText(DateUtil.formatDate(DateUtil.parseDateTime(video.getCreatedAt())));
        } else {
            String vidTag = ParamUtils.orEmpty(video.getLiveType());
            // The tag is shown or hidden on every bind so a recycled card doesn't keep an earlier
            // item's tag.
            if (!vidTag.isEmpty()) {
                myHolder.tagView.setVisibility(View.VISIBLE);
                myHolder.tagView.setText(vidTag);
            } else {
                myHolder.tagView.setVisibility(View.GONE);
            }
        }
        // The live types id is turned into a String with the LiveDataUtils builder before it is
        // passed to the image loader.
        ImageHelper.loadAvatarForSport(context, video.getThumbnailUrl(), myHolder.thumbImage, LiveDataUtils.newBuilder("").append(video.getLiveTypesId()).toString());
        ImageHelper.loadAvatar(context, video.getIcon(), myHolder.hostImage);
        // A new listener is made on every bind so the tap acts on this position's item, not on one
        // a recycled holder showed before.
        myHolder.itemView.setOnClickListener(new VideoFeaturedClickListener(this, video));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, since the choice depends only on AppState.
        if (!AppState.isSmtvOrSmzbFlavor()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return videos == null ? 0 : videos.size();
    }

    /**
     * Shows dataList in place of the current rows. The adapter keeps dataList itself, not a copy.
     */
    public void update(ArrayList<VideoInfo> dataList) {
        // dataList is kept by reference, not copied, and the whole list is redrawn.
        videos = dataList;
        notifyDataSetChanged();
    }

}
