/*
 * Requests a video with a cookie string made from the session id plus the saved cookie pairs. It
 * saves any video-record cookies from the response and passes the video data to the view. The
 * saved pairs live in the app-wide MyApp.uniqueStrings, so they carry over to every later request
 * from any loader. The refresh argument picks the view method: showVideo when it is false and
 * showVideoDetail when it is true. Errors are not reported to the view.
 */
package app.data;

import android.util.Log;

import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.modelnew.video.VideoBaseV2;

import java.util.Iterator;

import retrofit2.Response;

import app.callback.VideoView;
import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.Prefs;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class VideoLoader extends MyInfoRepository {

    public VideoView view4;
    public RetrofitHttpAPI api3;
    public CompositeDisposable disposables4 = new CompositeDisposable();

    public VideoLoader(VideoView videoView) {
        super(videoView);
        view4 = videoView;
        api3 = MyApp.instance.getRetrofit().create(RetrofitHttpAPI.class);
    }

    public final void loadVideo(String videoId, boolean refresh) {

        SubscriberCallback subscriberCallback = new SubscriberCallback() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // response.body() holds the parsed body and response.raw() the raw response whose
                // headers are read below.
                Response<VideoBaseV2> response = (Response<VideoBaseV2>)o;
                String tag = MyApp.TAG;
                okhttp3.Response rawResponse = response.raw();
                // keep the name=value part of every "video-record" cookie
                if (!rawResponse.headers("Set-Cookie").isEmpty()) {
                    Iterator it = rawResponse.headers("Set-Cookie").iterator();
                    while (it.hasNext()) {
                        String cookie = (String) it.next();
                        if (cookie.contains("video-record")) {
                            // For example, "video-record-12=abc; Path=/" gives the pair
                            // "video-record-12=abc" and the name "video-record-12=". A cookie
                            // without ";" keeps the whole string as its pair, and a pair without
                            // "=" uses the whole pair as its name.
                            int end = cookie.indexOf(";");
                            String pair = end >= 0 ? cookie.substring(0, end) : cookie;
                            int eq = pair.indexOf("=");
                            String name = eq >= 0 ? pair.substring(0, eq + 1) : pair;
                            // Any earlier pair with the same name is removed before the new one is
                            // added, so each name is kept once.
                            Iterator old = MyApp.uniqueStrings.iterator();
                            while (old.hasNext()) {
                                // Matching on the name with its "=" keeps a pair named
                                // video-record-1 from removing one named video-record-12.
                                if (((String) old.next()).startsWith(name)) {
                                    old.remove();
                                }
                            }
                            MyApp.uniqueStrings.add(pair);
                        }
                    }
                }
                // Logs the saved pairs after every response, whether or not it carried cookies.
                Log.e(MyApp.TAG, "setVideo_cookie: " + MyApp.uniqueStrings);
                VideoBaseV2 videoBase = (VideoBaseV2) response.body();
                // A null body shows nothing, but any cookies read above stay saved.
                if (videoBase != null) {
                    // With refresh false the video itself is shown and the method returns. With
                    // refresh true the detail is shown instead.
                    if (!refresh) {
                        VideoView videoView = view4;
                        videoView.showVideo(videoBase.getData());
                        return;
                    }

                    VideoView videoView2 = view4;
                    videoView2.showVideoDetail(videoBase.getData());
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        String tag = MyApp.TAG;
        // The value is the session id followed by ";pair" for each saved cookie, for example
        // "S;video-record-12=abc". With no saved pairs it is the session id alone.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(Prefs.getSessionId());
        for (String cookie : MyApp.uniqueStrings) {
            stringBuffer.append(";");
            stringBuffer.append(cookie);
        }
        RetrofitHttpAPI api = RetrofitClient.getApi(true);
        RequestHelper.execute(api.getVideoNew(stringBuffer.toString(), videoId), subscriberCallback);

    }
}
