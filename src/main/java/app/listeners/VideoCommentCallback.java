/*
 * Subscriber for posting a reply on the video page. Only completion acts: it reloads replies for
 * the first comment of the activity's reply target through the intro tab's loader, then clears the
 * reply box.
 */
package app.listeners;

import android.widget.EditText;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import app.live.comment.VideoReplyAdapter;
import app.callback.rx.SubscriberCallback;
import app.live.chat.CommentView;
import app.util.ParamUtils;

import java.util.Objects;

public final class VideoCommentCallback implements SubscriberCallback {
  public VideoCommentCallback(VideoActivityV2 videoActivityV2) {
    this.activity = videoActivityV2;
  }

  public final VideoActivityV2 activity;

  /**
   * Items and errors are ignored, so a failed post leaves the typed text in place.
   */
  @Override
  public void onNext(Object o) {
  }

  @Override
  public void onError(Throwable th) {
  }

  @Override
  public void onComplete() {
    CommentView commentView = activity.introTab;
    // introTab and replyTarget must be set before completion arrives, or requireNonNull throws
    // NullPointerException.
    Objects.requireNonNull(commentView);
    VideoReplyAdapter videoReplyAdapter = activity.replyTarget;
    Objects.requireNonNull(videoReplyAdapter);
    // The reply target's comment list must not be empty, since get(0) throws on an empty list.
    CommentBasic commentBasic = videoReplyAdapter.comments.get(0);
    VideoReplyAdapter videoReplyAdapter2 = activity.replyTarget;
    Objects.requireNonNull(videoReplyAdapter2);
    String orEmpty = ParamUtils.orEmpty(videoReplyAdapter2.videoId);
    commentView.loader.loadCommentReply(commentBasic, orEmpty);
    EditText editText = (EditText) activity.findViewCached(R.id.et_chat_room_reply);
    // Cleared only after loadCommentReply returns.
    editText.setText("");
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
  }
}
