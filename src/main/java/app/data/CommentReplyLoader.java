/*
 * Loads the replies to one comment and shows them in the video activity's reply list, with the
 * parent comment as the first row. Constructing a loader stores its ChatView in the static sView,
 * which the comment subscribers in this package read, so a loader must exist before any of them
 * run. Every subscription goes into disposables3. When activity is null the reply response is
 * still received, but nothing is shown and the panel is not switched.
 */
package app.data;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.model.RetrofitHttpAPI;
import com.solrivex.beststar.modelnew.comment.CommentBase;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import java.util.ArrayList;

import app.callback.ChatView;
import app.callback.rx.SubscriberCallback;
import app.live.comment.VideoReplyAdapter;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommentReplyLoader extends MyInfoRepository {
    /**
     * Shared with CommentLikeSubscriber, CommentListSubscriber and CommentPostSubscriber, which
     * add their subscriptions here through their owner field.
     */
    public CompositeDisposable disposables3 = new CompositeDisposable();

    public static final String TAG = "v";

    public static CommentReplyLoader sInstance;

    /**
     * Static, so every subscriber uses the view of the most recently constructed loader, whichever
     * loader owns the subscriber.
     */
    public static ChatView sView;


    public VideoActivityV2 activity;

    public void loadCommentReply(CommentBasic comment, String commentId) {
        Log.d("COMMENTCHECK", "getCommentReply: " + commentId);

        SubscriberCallback commentCallBack = new SubscriberCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables3.add(d);
            }

            @Override
            public void onNext(Object o) {
                Log.d("COMMENTCHECK", "API ON NEXT");
                CommentBase base = (CommentBase) o;
                // The list starts with the parent comment and is followed by any replies. For
                // example, 3 replies give 4 rows, and the scroll below moves to index 3.
                ArrayList<CommentBasic> list = new ArrayList<>();
                list.add(comment);
                ArrayList<CommentBasic> data = base.getData();
                if (data != null && !data.isEmpty()) {
                    list.addAll(data);
                }
                if (activity != null) {
                    Log.d("COMMENTCHECK", "API ON NEXT");
                    // show the replies in the activity's reply list
                    VideoReplyAdapter adapter = activity.replyTarget;
                    // The first load creates the adapter and attaches it to the RecyclerView.
                    // Later loads reuse that adapter, swapping in the new list and the comment id
                    // and then redrawing everything.
                    if (adapter == null) {
                        activity.replyTarget = new VideoReplyAdapter(activity, list, commentId);
                        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_comment_reply);
                        recyclerView.setAdapter(activity.replyTarget);
                    } else {
                        adapter.videoId = commentId;
                        adapter.comments = list;
                        adapter.notifyDataSetChanged();
                    }
                    ((RecyclerView) activity.findViewById(R.id.recycler_comment_reply)).scrollToPosition(list.size() - 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("COMMENTCHECK", "API onError" + e.getMessage());
                // view is not declared in this class and comes from MyInfoRepository.
                view.showError(e.getMessage());
            }

            @Override
            public void onComplete() {
                if (activity != null) {
                    Log.d("COMMENTCHECK", "ACT != NULL");
                    // The panel change is posted to the UI thread. settingPanelShown keeps
                    // switchConstraintSet(true) from running again on later loads.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.settingPanelShown) {
                                activity.switchConstraintSet(true);
                                activity.settingPanelShown = true;
                            }
                        }
                    });
                }
            }
        };

        RetrofitHttpAPI api = RetrofitClient.getApi(true);
        RequestHelper.execute(api.getCommentReply(commentId), commentCallBack);
    }

    public CommentReplyLoader(ChatView chatView) {
        super(chatView);
        sView = chatView;
    }
}
