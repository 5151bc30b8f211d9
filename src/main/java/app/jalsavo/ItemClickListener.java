/*
 * Handles taps on the views of one video page and picks the action from the clicked view's id. The
 * avatar and explore label open the host's live room or channel. The player and its overlay toggle
 * playback, the like label sends a like request, and the share label shares a web link. Each
 * instance is bound to one adapter, one holder and the index captured when it was built, and it
 * reads the item at that index from the adapter's list on each click. The like path hands the
 * reply to LikeObserver, which redraws the same holder.
 */
package app.jalsavo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bocatsports.beta.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.text.DecimalFormat;
import java.util.Objects;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.presenter.channel.ChannelPresenter;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ParamUtils;
import app.util.SessionManager;

/**
 * VideoAdapter builds a new instance each time a holder is attached, so position is the adapter
 * index at that attach, not at click time.
 */
public class ItemClickListener
implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final int position;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_host_name:
            case R.id.tv_jalsavo_explore: {
                VideoAdapter videoAdapter = this.adapter;
                VideoInfo videoInfo = videoAdapter.videos.get(this.position);
                Objects.requireNonNull(videoAdapter);
                Boolean fallback = Boolean.FALSE;
                Boolean live = videoInfo.isLive();
                DecimalFormat groupFormat = ParamUtils.groupFormat;
                // A null live flag counts as false. A live host opens the live room by account id,
                // and the channel check is skipped.
                if (live == null ? fallback : live) {
                    IntentHelper.openLiveRoomById((Activity) videoAdapter.context, ParamUtils.intToZeroString(videoInfo.getAccountsId()), "");
                    break;
                }
                Boolean channel = videoInfo.isChannel();
                // For an item that is not live, a true channel flag opens the channel by the
                // account id, parsed as an int, and the nickname. If neither flag is true, a toast
                // says there is no host to open.
                if (channel != null ? channel : fallback) {
                    ChannelPresenter.getInstance().openChannel((Activity) videoAdapter.context, ParamUtils.toDigitsInt(videoInfo.getAccountsId()), videoInfo.getNickName());
                    break;
                }
                AppUtils.showToast(videoAdapter.context, R.string.no_ch_host);
                break;
            }
            case R.id.ll_jalsavo_controller:
            case R.id.pv_video_display: {
                VideoAdapter videoAdapter = this.adapter;
                VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
                PlayerView playerView = videoViewHolder.playerView;
                RelativeLayout controller = videoViewHolder.controller;
                Objects.requireNonNull(videoAdapter);
                Player player = playerView.getPlayer();
                // There is nothing to toggle when the view holds no player.
                if (player == null) {
                    break;
                }
                // Toggle play/pause and show the controller while paused
                player.setPlayWhenReady(!player.getPlayWhenReady());
                // getPlayWhenReady is read after the set, so it gives the new state: playing sets
                // alpha 0 and paused sets alpha 1.
                controller.setAlpha(player.getPlayWhenReady() ? 0.0F : 1.0F);
                break;
            }
            case R.id.tv_jalsavo_like: {
                // Guests are sent to the login screen instead of liking.
                if (SessionManager.isLoggedIn()) {
                    VideoAdapter videoAdapter = this.adapter;
                    VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
                    VideoInfo videoInfo = videoAdapter.videos.get(this.position);
                    Objects.requireNonNull(videoAdapter);
                    // A repeat tap that AppUtils.isDoubleClick flags is dropped, so one tap burst
                    // sends one request.
                    if (AppUtils.isDoubleClick()) {
                        break;
                    }
                    LikeObserver likeObserver = new LikeObserver(videoAdapter, videoInfo, videoViewHolder);
                    String videoId = ParamUtils.intToZeroString(videoInfo.getId());
                    // The id goes out as a string with the type "videos". The observer flips the
                    // local like flag and redraws the label when the reply has data.
                    RequestHelper.execute(RetrofitClient.getApi(true).setItemLike(videoId, "videos"), likeObserver);
                    break;
                }
                Intent intent = new Intent(this.adapter.context, LoginActivity.class);
                this.adapter.context.startActivity(intent);
                break;
            }
            case R.id.tv_jalsavo_share: {
                VideoAdapter videoAdapter = this.adapter;
                // The shared text is a web link built from the "shortVideo" path and the item's
                // id.
                AppUtils.shareText((Activity) videoAdapter.context, AppUtils.buildWebUrl("shortVideo", ParamUtils.intToZeroString(videoAdapter.videos.get(this.position).getId())));
                break;
            }
            default:
                break;
        }
    }

    public ItemClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder, int n) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
        this.position = n;
    }
}
