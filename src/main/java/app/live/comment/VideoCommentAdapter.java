/*
 * Shows a video's top-level comments in a RecyclerView. The comments list starts empty and is
 * public, and nothing in this adapter adds to it; getItemCount simply follows its size. Each row
 * wires three taps: the avatar opens the report dialog on the hosting VideoActivityV2, the like
 * count sends a like request, and the replies count loads replies through
 * CommentLikeClickListener. The presenter must be a CommentView, because both the like and the
 * reply paths cast it to reach its loader.
 */
package app.live.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import java.util.ArrayList;

import app.callback.ChatView;
import app.data.CommentLikeSubscriber;
import app.data.CommentReplyLoader;
import app.live.chat.CommentView;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.AppState;
import app.util.DateUtil;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public class VideoCommentAdapter extends RecyclerView.Adapter {
	public ArrayList<CommentBasic> comments;

	public final Context context;
	public final LayoutInflater inflater;
	public ChatView presenter;

	public VideoCommentAdapter(Context context, ChatView presenter) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		comments = new ArrayList<>();
		this.presenter = presenter;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = inflater.inflate(R.layout.item_video_comment, parent, false);
		return new CommentViewHolder(rootView);
	}

	@Override
	@SuppressLint("SetTextI18n")
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CommentViewHolder container = ((CommentViewHolder) holder);
		CommentBasic comment = comments.get(position);
		container.itemView.setTag(position);
		container.nicknameView.setText(comment.getNickname());
		container.timeView.setText(DateUtil.formatDate(DateUtil.parseDateTime(comment.getCreatedAt())));

		// A null content becomes empty text before HTML parsing. API 24 and above use the overload
		// with the legacy mode flag.
		String commentStr = ParamUtils.orEmpty(comment.getContent());
		final Spanned spanned;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			spanned = Html.fromHtml(commentStr, Html.FROM_HTML_MODE_LEGACY);
		} else {
			//noinspection deprecation
			spanned = Html.fromHtml(commentStr);
		}
		container.contentView.setText(spanned);

		// The web-URL autolink mask together with LinkMovementMethod makes links in the comment
		// text respond to taps.
		container.contentView.setAutoLinkMask(Linkify.WEB_URLS);
		container.contentView.setMovementMethod(LinkMovementMethod.getInstance());

		container.likeCountView.setText("" + comment.getNumberOfLikes());
		// The empty icon is used only when the AppState flag is on and the like count parses to 0.
		// Otherwise the filled icon is shown, whatever the current user's own like state is.
		if (AppState.useEmptyLikeIcon && ParamUtils.toDigitsInt(comment.getNumberOfLikes()) == 0) {
			container.likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_comment_not_liked, 0, 0, 0);
		} else {
			container.likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_comment_liked, 0, 0, 0);
		}


		container.repliesCountView.setVisibility(View.VISIBLE);
		container.repliesCountView.setText("" + comment.getNumberOfReplies());
		// A new listener is made on each bind so that it holds this row's comment rather than one
		// from an earlier binding.
		container.repliesCountView.setOnClickListener(new CommentLikeClickListener(this, comment));

		ImageHelper.loadAvatarRounded(context, comment.getAccountsIcon(), container.ownerImage);
	}

	@Override
	public int getItemCount() {
		return comments.size();
	}

	public class CommentViewHolder extends RecyclerView.ViewHolder {
		public ImageView ownerImage;
		public ImageView otherImage;
		public TextView nicknameView;
		public TextView timeView;
		public TextView contentView;
		public TextView likeCountView;
		public TextView repliesCountView;

		public CommentViewHolder(View v) {
			super(v);
            ownerImage = (ImageView) v.findViewById(R.id.img_owner);
            otherImage = (ImageView) v.findViewById(R.id.img_other);
            nicknameView = (TextView) v.findViewById(R.id.tv_video_room_nickname);
			timeView = (TextView) v.findViewById(R.id.tv_video_room_time);
			contentView = (TextView) v.findViewById(R.id.tv_video_room_comment);
			likeCountView = (TextView) v.findViewById(R.id.tv_like_count);
			repliesCountView = (TextView) v.findViewById(R.id.tv_replies_count);
			v.setTag(this);
			otherImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (AppUtils.isDoubleClick()) {
						return;
					}
					// The keyboard is hidden first and the dialog opens 500 ms later. The context
					// must be an Activity here and a VideoActivityV2 for the delayed call. This
					// adapter passes true, whereas VideoReplyAdapter passes false.
					AppUtils.hideKeyboard((Activity) context);
					final int position = CommentViewHolder.this.getAdapterPosition();
					// The comment is captured at tap time, so the delayed call uses it even if the
					// row is rebound in the meantime.
					final CommentBasic comment = comments.get(position);
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							((VideoActivityV2)context).showReportReply(comment,true);
						}
					}, 500);
				}
			});
			likeCountView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (AppUtils.isDoubleClick()) {
						return;
					}
					CommentBasic comment = comments.get(CommentViewHolder.this.getAdapterPosition());
					// Tapping like on your own comment, where the account id equals the current
					// user id, shows an error toast and sends no request.
					if (ParamUtils.toDigitsInt(comment.getAccountsId()) == SessionManager.getCurrentUser().userId) {
						AppUtils.showToast(context, R.string.error_msg_like_itself);
					} else {
						String id = "" + ParamUtils.toDigitsInt(comment.getId());
						int position = CommentViewHolder.this.getAdapterPosition();
						CommentReplyLoader loader = ((CommentView) presenter).loader;
						// The request is sent only when a user is logged in; otherwise the tap
						// does nothing. The subscriber gets the loader, a fresh one-element flag
						// array and the row's adapter position, and the id is sent as digits text.
						if (SessionManager.isLoggedIn()) {
							Boolean[] bFlag = new Boolean[1];
							CommentLikeSubscriber subscriber = new CommentLikeSubscriber(loader, bFlag, position);
							RequestHelper.execute(RetrofitClient.getApi(true).setItemLike(id, "comments"), subscriber);
						}
					}
				}
			});
        }
	}
}
