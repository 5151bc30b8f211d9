/*
 * Takes the reply to a like request for one video and, when it carries data, writes the new state
 * into that VideoInfo and redraws the like label. The new flag is the negation of the stored one,
 * while the count comes from the reply. The view update is posted to the UI thread through
 * LikeUpdateTask. Subscribe, error and completion do nothing, so a failed request leaves the label
 * and the item unchanged.
 */
package app.jalsavo;

import android.app.Activity;
import android.util.Log;

import com.solrivex.beststar.modelnew.video.ItemLikeBase;
import com.solrivex.beststar.modelnew.video.LikeData;
import com.solrivex.beststar.modelnew.video.VideoInfo;

import java.text.DecimalFormat;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;

public class LikeObserver
implements SubscriberCallback {
    public final VideoAdapter adapter;
    public final VideoInfo info;
    public final VideoAdapter.VideoViewHolder holder;

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        LikeData data = ((ItemLikeBase) result).getData();
        if (data != null) {
            Boolean like = this.info.isLike();
            DecimalFormat groupFormat = ParamUtils.groupFormat;
            // The flag toggles locally and is not read from the reply. A stored true gives false,
            // and a stored false or null gives true.
            Boolean liked = !(like == null ? Boolean.FALSE : like);
            Log.d("LIKECOUNTCHECK", ": " + liked + " " + data.getLikeCount());
            int likeCount = ParamUtils.toDigitsInt(data.getLikeCount());
            this.info.setLikeCount(likeCount);
            this.info.setLike(liked);
            // runOnUiThread needs an Activity, so the cast fails if the adapter was built with any
            // other context.
            Activity activity = (Activity) this.adapter.context;
            VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
            activity.runOnUiThread(new LikeUpdateTask(this, videoViewHolder, liked, likeCount));
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }

    public LikeObserver(VideoAdapter videoAdapter, VideoInfo videoInfo, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.info = videoInfo;
        this.holder = videoViewHolder;
    }
}
