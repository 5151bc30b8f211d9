/*
 * Binds a list of VideoInfo items to full-size video pages, each with a player, host avatar,
 * viewer count and like, share and explore labels. Binding fills only the static views. Playback
 * follows window attach and detach instead: attach builds a new ExoPlayer for the item's FHD url
 * and fresh listeners, and detach removes a listener and releases the player. The adapter keeps
 * the most recently created PlayerStateListener in one field, and that listener reports a video as
 * watched when it ends, then loops it. The videos list starts empty and is public, and every
 * method reads it by adapter index.
 */
package app.jalsavo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bocatsports.beta.R;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.util.ArrayList;
import java.util.Objects;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.CircleCropTransformation;
import app.util.ImageHelper;
import app.util.ParamUtils;
import app.util.Prefs;

public class VideoAdapter
extends RecyclerView.Adapter {
    /**
     * Each preparePlayer call overwrites this field, so it holds the listener of the holder
     * prepared last. pausePlayback removes this one from whichever holder it pauses.
     */
    public PlayerStateListener playerListener;
    public final LayoutInflater inflater;
    /**
     * Used for inflating, image loading, theme colors and players, and cast to Activity by the
     * click and like code, so it must be an Activity.
     */
    public Context context;
    public ArrayList<VideoInfo> videos;

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Boolean fallback = Boolean.FALSE;
        Log.d("JalsaVo", "onPageSelected onBindViewHolder: " + n);
        VideoInfo videoInfo = this.videos.get(n);
        // The swipe hint is decided first. Binding index 0 before the preference flag is saved is
        // what shows it.
        this.updateSlideVisibility(videoViewHolder.slideLayout, n);
        String name = videoInfo.getName();
        String icon = videoInfo.getIcon();
        String visitCount = videoInfo.getVisitCount();
        // The live animation starts on every bind, even when the live check below hides it.
        videoViewHolder.liveAnimation.playAnimation();
        // A TextView scrolls a marquee only while it is selected, so this lets a
        // marquee-ellipsized name move.
        videoViewHolder.nameText.setSelected(true);
        videoViewHolder.nameText.setText(name);
        Context context = this.context;
        String iconUrl = ParamUtils.orEmpty(icon);
        ImageView avatarImage = videoViewHolder.avatarImage;
        // Image loading is skipped when the context's activity is destroyed, and the avatar then
        // keeps whatever the recycled view last showed.
        if (!ImageHelper.isActivityDestroyed(context)) {
            String httpsUrl = ImageHelper.ensureHttps(iconUrl);
            // A url that fails isValidUrl after ensureHttps shows the placeholder avatar without a
            // load.
            if (!ImageHelper.isValidUrl(httpsUrl)) {
                avatarImage.setImageResource(R.drawable.ic_graphic_avatar);
            } else {
                // Loads a circle-cropped avatar, with source and result cached on disk, zooms it
                // in on arrival, and falls back to the placeholder on error.
                RequestBuilder<Drawable> request = Glide.with(context).load(httpsUrl).transform(new CircleCropTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL);
                request.transition(GenericTransitionOptions.with(R.anim.zoom_in));
                request.error(R.drawable.ic_graphic_avatar).into(avatarImage);
                Log.d("GlideCheck", "Glide End");
            }
        }
        try {
            // The visit count is parsed to an int and shown in compact form, and a
            // NumberFormatException shows "0".
            videoViewHolder.viewersText.setText(ParamUtils.formatCompact(Integer.valueOf(ParamUtils.toDigitsInt(visitCount))));
        }
        catch (NumberFormatException numberFormatException) {
            videoViewHolder.viewersText.setText("0");
        }
        Boolean like = videoInfo.isLike();
        // A null like flag is drawn as not liked.
        this.bindLike(videoViewHolder, like == null ? fallback : like, ParamUtils.toDigitsInt(videoInfo.getLikeCount()));
        Boolean live = videoInfo.isLive();
        int drawableId;
        TextView exploreText;
        int textColor;
        // Live uses VISIBLE for the animation and the theme's mainAppColor for the text.
        // Otherwise the animation is INVISIBLE (4), so it keeps its space, and the text color -1
        // is opaque white.
        if (live != null ? live : fallback) {
            videoViewHolder.liveAnimation.setVisibility(View.VISIBLE);
            drawableId = R.drawable.ic_explore_video_live;
            exploreText = videoViewHolder.exploreText;
            textColor = ImageHelper.getThemeColor(this.context, R.attr.mainAppColor);
        } else {
            videoViewHolder.liveAnimation.setVisibility(View.INVISIBLE);
            drawableId = R.drawable.ic_explore_video;
            exploreText = videoViewHolder.exploreText;
            textColor = -1;
        }
        exploreText.setTextColor(textColor);
        videoViewHolder.exploreText.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        // Each bind starts with the overlay hidden, matching the autoplay that preparePlayer
        // starts on attach.
        videoViewHolder.controller.setAlpha(0.0f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Inflates without attaching to the parent, because RecyclerView attaches the view itself.
        return new VideoViewHolder(this.inflater.inflate(R.layout.video_item_display, viewGroup, false));
    }

    /**
     * Runs on attach. It prepares a fresh player, then rebuilds every listener with the index
     * getAdapterPosition() has at this moment, so no listener keeps an index from an earlier
     * attach.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Log.d("JalsaVo", "onPageSelected onViewAttachedToWindow: " + videoViewHolder.nameText.getText().toString() + "  "
                + videoViewHolder.getAdapterPosition() + " " + ParamUtils.orEmpty(this.videos.get(videoViewHolder.getAdapterPosition()).getUrlFhd()));
        // getAdapterPosition() must be a valid list index here, because it reads the list
        // directly.
        this.preparePlayer(videoViewHolder, ParamUtils.orEmpty(this.videos.get(videoViewHolder.getAdapterPosition()).getUrlFhd()));
        int n = videoViewHolder.getAdapterPosition();
        // One listener serves all six clickable views and tells them apart by view id.
        ItemClickListener clickListener = new ItemClickListener(this, videoViewHolder, n);
        videoViewHolder.playerView.setOnClickListener(clickListener);
        videoViewHolder.controller.setOnClickListener(clickListener);
        videoViewHolder.likeText.setOnClickListener(clickListener);
        videoViewHolder.shareText.setOnClickListener(clickListener);
        videoViewHolder.exploreText.setOnClickListener(clickListener);
        videoViewHolder.avatarImage.setOnClickListener(clickListener);
        videoViewHolder.slideLayout.setOnTouchListener(new SlideTouchListener(this, videoViewHolder, n));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Log.d("JalsaVo", "onPageSelected onViewDetachedFromWindow: " + videoViewHolder.nameText.getText().toString() + "  "
                + videoViewHolder.getAdapterPosition());
        // Detach releases the player, and a holder attached again gets a new one from
        // preparePlayer.
        this.pausePlayback(videoViewHolder);
    }

    // Shows the swipe hint only once, on the first item
    public final void updateSlideVisibility(LinearLayout linearLayout, int n) {
        // The flag is saved the first time index 0 shows the hint. After that, every call hides it
        // with GONE, index 0 included, so the first touch-down also hides it.
        if (!Prefs.getPrefs().getBoolean("PREF_SLIDE_SHOWN", false) && n == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            Prefs.putBooleanPref("PREF_SLIDE_SHOWN", true);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until callers fill videos.
     */
    public VideoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.videos = new ArrayList<>();
    }

    public final void bindLike(VideoViewHolder videoViewHolder, Boolean liked, int n) {
        int drawableId;
        TextView likeText;
        int textColor;
        // liked is unboxed, so it must not be null. onBindViewHolder and LikeObserver both map
        // null to false before calling.
        if (liked) {
            drawableId = R.drawable.ic_liked_video;
            likeText = videoViewHolder.likeText;
            textColor = ImageHelper.getThemeColor(this.context, R.attr.mainAppColor);
        } else {
            drawableId = R.drawable.ic_like_video;
            likeText = videoViewHolder.likeText;
            // As a color int, -1 is opaque white, the same color the explore label uses when the
            // item is not live.
            textColor = -1;
        }
        likeText.setTextColor(textColor);
        videoViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        try {
            // The count is formatted in compact form, and a NumberFormatException from formatting
            // shows "0".
            videoViewHolder.likeText.setText(ParamUtils.formatCompact(Integer.valueOf(n)));
        }
        catch (NumberFormatException numberFormatException) {
            videoViewHolder.likeText.setText("0");
        }
    }

    public void pausePlayback(VideoViewHolder videoViewHolder) {
        String message;
        // A holder whose view has no player only logs.
        if (videoViewHolder.playerView.getPlayer() != null) {
            Log.d("JalsaVo", "onPageSelected pause" + videoViewHolder.nameText.getText().toString());
            videoViewHolder.controller.setAlpha(0.0f);
            // Removes the adapter's current playerListener and then releases the player, which
            // frees its resources.
            videoViewHolder.playerView.getPlayer().removeListener(this.playerListener);
            videoViewHolder.playerView.getPlayer().release();
            message = "pause complete";
        } else {
            message = "VideoHome pause getPlayer NULL";
        }
        Log.d("JalsaVo", message);
    }

    public final void preparePlayer(VideoViewHolder videoViewHolder, String string) {
        String url = !string.contains("https:") && !string.startsWith("http:") ? "https:" + string : string;
        // The new listener replaces the adapter's field and carries this item's id, parsed as an
        // int, for the watched report.
        this.playerListener = new PlayerStateListener(videoViewHolder.playerView, ParamUtils.toDigitsInt(this.videos.get(videoViewHolder.getAdapterPosition()).getId()));
        ExoPlayer player = new ExoPlayer.Builder(this.context).build();
        videoViewHolder.playerView.setPlayer(player);
        // Show-buffering mode 1 shows the spinner only while playback is requested. Shutter color
        // 0 is transparent, and keeping content on reset holds the last frame.
        videoViewHolder.playerView.setShowBuffering(1);
        videoViewHolder.playerView.setShutterBackgroundColor(0);
        videoViewHolder.playerView.setKeepContentOnPlayerReset(true);
        videoViewHolder.playerView.setKeepScreenOn(true);
        player.addListener(this.playerListener);
        player.setMediaSource(AppUtils.createMediaSource(url, this.context));
        // The listener is added before prepare so it sees each state change, and play starts as
        // soon as the player is ready.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Looks up each child view once by id. The casts fail if the layout's views have other types.
     */
    public static class VideoViewHolder
    extends RecyclerView.ViewHolder {
        public LinearLayout slideLayout;
        public PlayerView playerView;
        public RelativeLayout controller;
        public TextView viewersText;
        public TextView nameText;
        public ImageView avatarImage;
        public LottieAnimationView liveAnimation;
        public TextView likeText;
        public TextView exploreText;
        public TextView shareText;

        public VideoViewHolder(View view) {
            super(view);
            this.slideLayout = (LinearLayout)view.findViewById(R.id.ll_slide_up);
            this.playerView = (PlayerView)view.findViewById(R.id.pv_video_display);
            this.controller = (RelativeLayout)view.findViewById(R.id.ll_jalsavo_controller);
            this.viewersText = (TextView)view.findViewById(R.id.tv_jalsavo_viewers);
            this.nameText = (TextView)view.findViewById(R.id.tv_marquee_name);
            this.avatarImage = (ImageView)view.findViewById(R.id.iv_host_name);
            this.liveAnimation = (LottieAnimationView)view.findViewById(R.id.anim_host_live);
            this.likeText = (TextView)view.findViewById(R.id.tv_jalsavo_like);
            this.exploreText = (TextView)view.findViewById(R.id.tv_jalsavo_explore);
            this.shareText = (TextView)view.findViewById(R.id.tv_jalsavo_share);
        }
    }

    /**
     * Tracks one holder's player and video id. Only onPlayerStateChanged does any work.
     */
    public class PlayerStateListener
    implements Player.Listener {
        /**
         * An id of 0 skips the watched-list check, so such an item is reported on every ending.
         */
        public int videoId = 0;
        public PlayerView playerView;

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int n) {
            String stateName;
            // States are compared by their raw ints: 1 is idle, 2 buffering, 3 ready and 4 ended.
            // Only the ended state acts, and every state is logged.
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            stateName = "UNKNOWN_STATE             -";
                        } else {
                            if (this.playerView.getPlayer() != null) {
                                int currentId = this.videoId;
                                String tag = AppUtils.TAG;
                                // Reports the video as watched unless its id is already in the
                                // shared list. WatchedObserver adds the id on a success reply, so
                                // later endings of the same video skip the request.
                                if (currentId == 0 || !AppUtils.integerList.contains(Integer.valueOf(currentId))) {
                                    VideoAdapter videoAdapter = VideoAdapter.this;
                                    int watchedId = this.videoId;
                                    Objects.requireNonNull(videoAdapter);
                                    WatchedObserver watchedObserver = new WatchedObserver(videoAdapter, watchedId);
                                    RequestHelper.execute(RetrofitClient.getApi(false).setVideoWatched(watchedId), watchedObserver);
                                }
                                // Rewinds to the start after the report, so the video loops.
                                this.playerView.getPlayer().seekTo(0L);
                                Log.d("JalsaVo", "STATE_ENDED: " + this.playerView.isControllerVisible());
                                // Replay from the start unless the controller is showing
                                if (this.playerView.isControllerVisible()) {
                                    this.playerView.getPlayer().setPlayWhenReady(false);
                                } else {
                                    this.playerView.getPlayer().setPlayWhenReady(true);
                                }
                            }
                            stateName = "ExoPlayer.STATE_ENDED     -4";
                        }
                    } else {
                        stateName = "ExoPlayer.STATE_READY     -3";
                    }
                } else {
                    stateName = "ExoPlayer.STATE_BUFFERING -2";
                }
            } else {
                stateName = "ExoPlayer.STATE_IDLE      -1";
            }
            Log.d("JalsaVo", "changed state to " + stateName + " playWhenReady: " + playWhenReady);
        }

        public PlayerStateListener(PlayerView playerView, int n) {
            this.playerView = playerView;
            this.videoId = n;
        }
    }
}
