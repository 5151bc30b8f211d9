/*
 * Holds what VideoSubscriber needs: a Context, the VideoListCallback it reports loaded videos to,
 * and a CompositeDisposable for its subscriptions.
 */
package app.presenter;

import android.content.Context;

import app.video.home.VideoHomeFragment.VideoListCallback;
import io.reactivex.disposables.CompositeDisposable;

public class VideoPresenter {

    public VideoListCallback callback;
    public Context context;
    public CompositeDisposable disposables = new CompositeDisposable();

    public VideoPresenter(Context context, VideoListCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
