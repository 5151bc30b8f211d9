/*
 * Holds five views of the comment screen as final fields, each set once by the constructor;
 * bind(View) hands the view to DataBindingUtil and returns its binding typed as this class.
 */
package app.sports.client.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_video_comment as CommentView reads them; the mapper builds
 * app.databinding.FragmentVideoCommentBinding, which fills them.
 */
public abstract class VideoCommentBinding extends ViewDataBinding {
  public final View sendButton;

  public final View loginButton;

  public final RecyclerView commentList;

  public final View emptyLayout;

  /**
   * Only commentInput is typed as EditText; the other views are plain Views, so reaching widget
   * methods on them needs a cast.
   */
  public final EditText commentInput;

  public VideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View sendButton, View loginButton, RecyclerView commentList, View emptyLayout,
      EditText commentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.loginButton = loginButton;
    this.commentList = commentList;
    this.emptyLayout = emptyLayout;
    this.commentInput = commentInput;
  }

  public static VideoCommentBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
