package app.jalsavo;

import android.content.Context;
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
import t.request.builder.g;
import t.d.a.l.u.k;
import t.f.a.a.b1;
import t.f.a.a.c2.o0;
import t.f.a.a.d1;
import t.f.a.a.e1;
import t.f.a.a.k0;
import t.f.a.a.n1;
import t.f.a.a.p1;
import t.f.a.a.s0;

public class VideoAdapter
extends RecyclerView.e {
    /**
     * This field is shared: each preparePlayer call replaces it, so it refers to the holder
     * prepared most recently.
     */
    public PlayerStateListener playerListener;
    public final LayoutInflater inflater;
    public Context context;
    public ArrayList<VideoInfo> videos;

    @Override
    public int a() {
        return this.videos.size();
    }

    @Override
    public void e(RecyclerView.a0 viewHolder, int n) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Boolean fallback = Boolean.FALSE;
        Log.d("JalsaVo", "onPageSelected onBindViewHolder: " + n);
        VideoInfo videoInfo = this.videos.get(n);
        // The hint is checked here and again on each touch-down.
        this.updateSlideVisibility(videoViewHolder.slideLayout, n);
        String name = videoInfo.getName();
        String icon = videoInfo.getIcon();
        String visitCount = videoInfo.getVisitCount();
        videoViewHolder.liveAnimation.e();
        videoViewHolder.nameText.setSelected(true);
        videoViewHolder.nameText.setText(name);
        Context context = this.context;
        String iconUrl = ParamUtils.orEmpty(icon);
        ImageView avatarImage = videoViewHolder.avatarImage;
        // When the activity is destroyed, the avatar is not touched, so a recycled holder keeps
        // its previous image.
        if (!ImageHelper.isActivityDestroyed(context)) {
            String httpsUrl = ImageHelper.ensureHttps(iconUrl);
            // A URL that is still invalid after the https rewrite falls back to the default
            // avatar.
            if (!ImageHelper.isValidUrl(httpsUrl)) {
                avatarImage.setImageResource(R.drawable.ic_graphic_avatar);
            } else {
                g request = (g) ((g) t.d.a.b.d(context).m(httpsUrl).q(new CircleCropTransformation(), true)).e(k.a_4);
                request.z(t.d.a.a.b(R.anim.zoom_in));
                ((g) request.f(R.drawable.ic_graphic_avatar)).x(avatarImage);
                Log.d("GlideCheck", "Glide End");
            }
        }
        // A NumberFormatException while converting or formatting the visit count shows "0"
        // instead.
        try {
            videoViewHolder.viewersText.setText(ParamUtils.formatCompact(Integer.valueOf(ParamUtils.toDigitsInt(visitCount))));
        }
        catch (NumberFormatException numberFormatException) {
            videoViewHolder.viewersText.setText("0");
        }
        Boolean like = videoInfo.isLike();
        // A null isLike is passed as not liked, because bindLike unboxes the flag.
        this.bindLike(videoViewHolder, like == null ? fallback : like, ParamUtils.toDigitsInt(videoInfo.getLikeCount()));
        Boolean live = videoInfo.isLive();
        int drawableId;
        TextView exploreText;
        int textColor;
        // Live uses VISIBLE (0) for the animation and the theme's mainAppColor for the text.
        // Otherwise the animation is INVISIBLE (4), so it keeps its space, and the text color -1
        // is opaque white.
        if (live != null ? live : fallback) {
            videoViewHolder.liveAnimation.setVisibility(0);
            drawableId = R.drawable.ic_explore_video_live;
            exploreText = videoViewHolder.exploreText;
            textColor = ImageHelper.getThemeColor(this.context, R.attr.mainAppColor);
        } else {
            videoViewHolder.liveAnimation.setVisibility(4);
            drawableId = R.drawable.ic_explore_video;
            exploreText = videoViewHolder.exploreText;
            textColor = -1;
        }
        exploreText.setTextColor(textColor);
        videoViewHolder.exploreText.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        // The controller starts hidden on every bind.
        videoViewHolder.controller.setAlpha(0.0f);
    }

    @Override
    public RecyclerView.a0 f(ViewGroup viewGroup, int n) {
        // The view type n is ignored; every item uses the same layout.
        return new VideoViewHolder(this.inflater.inflate(R.layout.video_item_display, viewGroup, false));
    }

    /**
     * Runs on attach. It prepares a fresh player, then rebuilds every listener with the index
     * videoViewHolder.e() has at this moment, so no listener keeps an index from an earlier
     * attach.
     */
    @Override
    public void g(RecyclerView.a0 viewHolder) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Log.d("JalsaVo", "onPageSelected onViewAttachedToWindow: " + videoViewHolder.nameText.getText().toString() + "  "
                + videoViewHolder.e() + " " + ParamUtils.orEmpty(this.videos.get(videoViewHolder.e()).getUrlFhd()));
        // A null FHD URL becomes an empty string before preparePlayer adds the scheme.
        this.preparePlayer(videoViewHolder, ParamUtils.orEmpty(this.videos.get(videoViewHolder.e()).getUrlFhd()));
        int n = videoViewHolder.e();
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
    public void h(RecyclerView.a0 viewHolder) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        Log.d("JalsaVo", "onPageSelected onViewDetachedFromWindow: " + videoViewHolder.nameText.getText().toString() + "  "
                + videoViewHolder.e());
        // Every detach goes through pausePlayback.
        this.pausePlayback(videoViewHolder);
    }

    // Shows the swipe hint only once, on the first item
    public final void updateSlideVisibility(LinearLayout linearLayout, int n) {
        // The flag is saved the first time index 0 shows the hint. After that, every call hides it
        // with GONE (8), index 0 included, so the first touch-down also hides it.
        if (!Prefs.getPrefs().getBoolean("PREF_SLIDE_SHOWN", false) && n == 0) {
            linearLayout.setVisibility(0);
            Prefs.putBooleanPref("PREF_SLIDE_SHOWN", true);
        } else {
            linearLayout.setVisibility(8);
        }
    }

    public VideoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.videos = new ArrayList<>();
    }

    /**
     * liked must not be null, since the if unboxes it. Liked shows the filled icon in
     * mainAppColor; otherwise the outline icon in white (-1). Formatting failures show "0".
     */
    public final void bindLike(VideoViewHolder videoViewHolder, Boolean liked, int n) {
        int drawableId;
        TextView likeText;
        int textColor;
        if (liked) {
            drawableId = R.drawable.ic_liked_video;
            likeText = videoViewHolder.likeText;
            textColor = ImageHelper.getThemeColor(this.context, R.attr.mainAppColor);
        } else {
            drawableId = R.drawable.ic_like_video;
            likeText = videoViewHolder.likeText;
            textColor = -1;
        }
        likeText.setTextColor(textColor);
        videoViewHolder.likeText.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        try {
            videoViewHolder.likeText.setText(ParamUtils.formatCompact(Integer.valueOf(n)));
        }
        catch (NumberFormatException numberFormatException) {
            videoViewHolder.likeText.setText("0");
        }
    }

    public void pausePlayback(VideoViewHolder videoViewHolder) {
        String message;
        // Without a player, only the log line runs and the controller alpha is left unchanged.
        if (videoViewHolder.playerView.getPlayer() != null) {
            Log.d("JalsaVo", "onPageSelected pause" + videoViewHolder.nameText.getText().toString());
            videoViewHolder.controller.setAlpha(0.0f);
            videoViewHolder.playerView.getPlayer().D(this.playerListener);
            videoViewHolder.playerView.getPlayer().a();
            message = "pause complete";
        } else {
            message = "VideoHome pause getPlayer NULL";
        }
        Log.d("JalsaVo", message);
    }

    public final void preparePlayer(VideoViewHolder videoViewHolder, String string) {
        String url = !string.contains("https:") ? "https:" + string : string;
        // The listener is built first so it holds this holder's playerView and this video's id,
        // parsed with toDigitsInt.
        this.playerListener = new PlayerStateListener(videoViewHolder.playerView, ParamUtils.toDigitsInt(this.videos.get(videoViewHolder.e()).getId()));
        n1 player = new n1.b(this.context).a();
        videoViewHolder.playerView.setPlayer(player);
        // PlayerView settings: show buffering while playing (1), a transparent shutter, keep the
        // last frame on player reset, and keep the screen on.
        videoViewHolder.playerView.setShowBuffering(1);
        videoViewHolder.playerView.setShutterBackgroundColor(0);
        videoViewHolder.playerView.setKeepContentOnPlayerReset(true);
        videoViewHolder.playerView.setKeepScreenOn(true);
        player.u(this.playerListener);
        player.T(AppUtils.createMediaSource(url, this.context));
        player.e(true);
    }

    /**
     * Looks up the views of video_item_display once. An id missing from that layout leaves its
     * field null.
     */
    public static class VideoViewHolder
    extends RecyclerView.a0 {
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
     * Tracks one holder's player and video id. Only g does any work; every other callback forwards
     * to d1.
     */
    public class PlayerStateListener
    implements e1.a {
        public int videoId = 0;
        public PlayerView playerView;

        @Override
        public void g(boolean playWhenReady, int n) {
            String stateName;
            // States 1 to 4 are only logged, except 4, which reports the view and restarts the
            // video.
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            stateName = "UNKNOWN_STATE             -";
                        } else {
                            if (this.playerView.getPlayer() != null) {
                                int currentId = this.videoId;
                                String tag = AppUtils.TAG;
                                // Id 0 is reported on every end, whatever the list holds. Because
                                // ids enter the list only after a successful response, an end
                                // reached before that response also reports again.
                                if (currentId == 0 || !AppUtils.integerList.contains(Integer.valueOf(currentId))) {
                                    VideoAdapter videoAdapter = VideoAdapter.this;
                                    int watchedId = this.videoId;
                                    Objects.requireNonNull(videoAdapter);
                                    WatchedObserver watchedObserver = new WatchedObserver(videoAdapter, watchedId);
                                    RequestHelper.execute(RetrofitClient.getApi(false).setVideoWatched(watchedId), watchedObserver);
                                }
                                this.playerView.getPlayer().E(0L);
                                t.f.a.a.f2.i controllerView = this.playerView.i;
                                Log.d("JalsaVo", "STATE_ENDED: " + (controllerView != null && controllerView.e()));
                                t.f.a.a.f2.i currentControllerView = this.playerView.i;
                                // Replay from the start unless the controller is showing
                                if (currentControllerView != null && currentControllerView.e()) {
                                    this.playerView.getPlayer().e(false);
                                } else {
                                    this.playerView.getPlayer().e(true);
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

        @Override
        public void A(p1 value, int code) {
            d1.p(this, value, code);
        }

        @Override
        public void E(int code) {
            d1.h(this, code);
        }

        @Override
        public void F(boolean flag, int code) {
            d1.f(this, flag, code);
        }

        @Override
        public void I(o0 value, t.f.a.a.e2.k other) {
            d1.r(this, value, other);
        }

        @Override
        public void L(boolean flag) {
            d1.o(this, flag);
        }

        @Override
        public void N(b1 value) {
            d1.g(this, value);
        }

        @Override
        public void Q(boolean flag) {
            d1.a(this, flag);
        }

        @Override
        public void W(boolean flag) {
            d1.c(this, flag);
        }

        @Override
        public void c() {
            d1.n(this);
        }

        @Override
        public void f(int code) {
            d1.i(this, code);
        }

        @Override
        public void h(boolean flag) {
            d1.d(this, flag);
        }

        @Override
        public void i(int code) {
            d1.l(this, code);
        }

        @Override
        public void n(p1 value, Object extra, int code) {
            d1.q(this, value, extra, code);
        }

        @Override
        public void o(int code) {
            d1.m(this, code);
        }

        @Override
        public void p(k0 value) {
            d1.j(this, value);
        }

        @Override
        public void s(boolean flag) {
            d1.b(this, flag);
        }

        @Override
        public void u(s0 value, int code) {
            d1.e(this, value, code);
        }
    }
}
