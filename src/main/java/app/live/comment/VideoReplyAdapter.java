/*
 * Lists a comment thread for one video. Row 0 is treated as the parent comment and later rows as
 * its replies; they differ in background color and in the type sent with a like request. The
 * comments field is the caller's list itself, so changes CommentLikeObserver makes through
 * outerAdapter() land in that same list. Avatar taps open the report dialog on VideoActivityV2,
 * and like taps send a request whose CommentLikeObserver updates the row when it completes.
 */
package app.live.comment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.VideoActivityV2;
import com.solrivex.beststar.modelnew.comment.CommentBasic;

import java.util.List;

import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.AppUtils;
import app.util.AppState;
import app.util.DateUtil;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.SessionManager;

public class VideoReplyAdapter extends RecyclerView.Adapter {
	public List<CommentBasic> comments;

	public final Context context;
	public final LayoutInflater inflater;
	public String videoId;

	public VideoReplyAdapter(Context context, List<CommentBasic> comments, String videoId) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.comments = comments;
		this.videoId = videoId;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = inflater.inflate(R.layout.item_video_comment, parent, false);
		return new ReplyViewHolder(rootView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ReplyViewHolder container = ((ReplyViewHolder) holder);
		CommentBasic comment = comments.get(position);
		container.itemView.setTag(position);
		// Row 0 takes the theme's chatFirstColor and every other row takes chatReplyColor, both
		// resolved from theme attributes.
		if (position == 0) {
			container.replyBackground.setBackgroundColor(ImageHelper.getThemeColor(context, R.attr.chatFirstColor));
		} else {
			container.replyBackground.setBackgroundColor(ImageHelper.getThemeColor(context, R.attr.chatReplyColor));
		}
		container.nicknameView.setText(comment.getNickname());
		container.timeView.setText(DateUtil.formatDate(DateUtil.parseDateTime(comment.getCreatedAt())));

		final Spanned spanned;
		String commentStr = comment.getContent();
		// HTML in the content is rendered; API 24 and above use the overload with the legacy mode
		// flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			spanned = Html.fromHtml(commentStr, Html.FROM_HTML_MODE_LEGACY);
		} else {
			//noinspection deprecation
			spanned = Html.fromHtml(commentStr);
		}
		container.contentView.setText(spanned);


		container.contentView.setAutoLinkMask(Linkify.WEB_URLS);
		container.contentView.setMovementMethod(LinkMovementMethod.getInstance());

		container.likeCountView.setText("" + comment.getNumberOfLikes());
		// The same icon rule as in VideoCommentAdapter: the empty icon appears only when the
		// AppState flag is on and the count parses to 0.
		if (AppState.useEmptyLikeIcon && ParamUtils.toDigitsInt(comment.getNumberOfLikes()) == 0){
			container.likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_comment_not_liked, 0, 0, 0);
		}else{
			container.likeCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_comment_liked, 0, 0, 0);
		}
		ImageHelper.loadAvatarRounded(context, comment.getAccountsIcon(), container.ownerImage);
	}

	@Override
	public int getItemCount() {
		return comments.size();
	}

	public class ReplyViewHolder extends RecyclerView.ViewHolder {
		public ImageView ownerImage;
		public ImageView otherImage;
		public TextView nicknameView;
		public TextView timeView;
		public TextView contentView;
		public TextView likeCountView;
		public LinearLayout replyBackground;

		public ReplyViewHolder(View v) {
			super(v);
            ownerImage = (ImageView) v.findViewById(R.id.img_owner);
			otherImage = (ImageView) v.findViewById(R.id.img_other);
            nicknameView = (TextView) v.findViewById(R.id.tv_video_room_nickname);
			timeView = (TextView) v.findViewById(R.id.tv_video_room_time);
			contentView = (TextView) v.findViewById(R.id.tv_video_room_comment);
			likeCountView = (TextView) v.findViewById(R.id.tv_like_count);
			replyBackground = (LinearLayout) v.findViewById(R.id.comment_background);
			TextView repliesCountView = (TextView) v.findViewById(R.id.tv_replies_count);
			v.setTag(this);
			otherImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (AppUtils.isDoubleClick()) {
						return;
					}
					// The keyboard is hidden first and the report dialog opens 500 ms later with
					// false. The comment is captured at tap time, and the context must be a
					// VideoActivityV2.
					AppUtils.hideKeyboard((Activity) context);
					final int position = ReplyViewHolder.this.getAdapterPosition();
					final CommentBasic comment = comments.get(position);

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							((VideoActivityV2)context).showReportReply(comment,false);
						}
					}, 500);
				}
			});
			likeCountView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The position, id and comment are read before the double-click check. The id
					// is converted with ParamUtils.intToZeroString.
					int k = ReplyViewHolder.this.getAdapterPosition();
					String id = ParamUtils.intToZeroString(comments.get(k).getId());
					CommentBasic comment = comments.get(ReplyViewHolder.this.getAdapterPosition());
					if (AppUtils.isDoubleClick()) {
						return;
					}
					// Liking your own reply shows an error toast and stops here.
					if (ParamUtils.toDigitsInt(comment.getAccountsId()) == SessionManager.getCurrentUser().userId) {
						AppUtils.showToast(context, R.string.error_msg_like_itself);
						return;
					}
					// When no user is logged in, nothing is sent and no feedback is shown.
					if (SessionManager.isLoggedIn()) {
						Boolean[] bFlag = new Boolean[1];
						// Row 0 is liked as type "comments" and any later row as "replies"; for
						// example, k 2 sends "replies".
						final String type = k == 0 ? "comments" : "replies";
						// The observer gets this holder and k, so on completion it updates
						// comments.get(k) and redraws only that row.
						final CommentLikeObserver observer = new CommentLikeObserver(ReplyViewHolder.this, bFlag, k);
						RequestHelper.execute(RetrofitClient.getApi(true).setItemLike(id, type), observer);
					}
				}
			});
        }

		/**
		 * Lets CommentLikeObserver reach the enclosing adapter's list and its change
		 * notifications.
		 */
		final VideoReplyAdapter outerAdapter() {
			return VideoReplyAdapter.this;
		}
	}
}
