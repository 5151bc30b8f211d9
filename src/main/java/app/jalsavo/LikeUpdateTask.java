/*
 * Carries a computed like state and count onto the UI thread and applies them to one holder
 * through the adapter's bindLike, which it reaches through the observer that created it.
 */
package app.jalsavo;

public final class LikeUpdateTask
implements Runnable {
    public final LikeObserver listener;
    public final VideoAdapter.VideoViewHolder holder;
    public final Boolean liked;
    public final int count;

    @Override
    public final void run() {
        LikeObserver likeObserver = this.listener;
        VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
        Boolean isLiked = this.liked;
        int likeCount = this.count;
        // This call touches views, so it runs only from the posted task.
        likeObserver.adapter.bindLike(videoViewHolder, isLiked, likeCount);
    }

    public LikeUpdateTask(LikeObserver likeObserver, VideoAdapter.VideoViewHolder videoViewHolder, Boolean isLiked, int likeCount) {
        this.listener = likeObserver;
        this.holder = videoViewHolder;
        this.liked = isLiked;
        this.count = likeCount;
    }
}
