package app.presenter;

import android.content.Context;

import app.video.home.VideoListCallback;

/**
 * Holds the context, list callback and disposables used by video subscribers.
 */
public class VideoPresenter {

    public VideoListCallback callback;
    public Context context;
    public v.a.n.a disposables = new v.a.n.a();

    public VideoPresenter(Context context, VideoListCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
