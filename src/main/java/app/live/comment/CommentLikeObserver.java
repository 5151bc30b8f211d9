/*
 * Receives the result of a like request for one row of a VideoReplyAdapter and updates that row's
 * stored like state. onNext records, in the shared one-element array, whether the response counts
 * as a like. onComplete then reads that flag to adjust the comment and redraw the row, and onError
 * changes nothing.
 */
package app.live.comment;

import com.solrivex.beststar.modelnew.video.ItemLikeBase;

import app.callback.rx.SubscriberCallback;
import app.util.ParamUtils;

public class CommentLikeObserver implements SubscriberCallback {
	public final Boolean[] likedFlag;
	public final VideoReplyAdapter.ReplyViewHolder viewHolder;
	public final int position;

	public CommentLikeObserver(VideoReplyAdapter.ReplyViewHolder viewHolder, final Boolean[] bFlag, final int position) {
		this.viewHolder = viewHolder;
		this.likedFlag = bFlag;
		this.position = position;
	}

	@Override
	public void onSubscribe(io.reactivex.disposables.Disposable d) {

	}

	@Override
	public void onNext(Object o) {
		String msg = ((ItemLikeBase)o).getMessage();
		// Counts as liked when the message exists and does not contain the given character; a null
		// message counts as not liked.
		likedFlag[0] = (msg != null && !msg.contains("收"));
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onComplete() {
		VideoReplyAdapter.ReplyViewHolder holder = this.viewHolder;
		int k = this.position;
		int nOfLikes = ParamUtils.toDigitsInt(holder.outerAdapter().comments.get(k).getNumberOfLikes());

		// For example, a comment with 4 likes becomes 5 with ILikeThisId 1 when liked; otherwise
		// it becomes 3 with ILikeThisId 0.
		if (likedFlag[0]) {
            holder.outerAdapter().comments.get(k).setILikeThisId(1);
			holder.outerAdapter().comments.get(k).setNumberOfLikes(nOfLikes + 1);
		} else {
			holder.outerAdapter().comments.get(k).setILikeThisId(0);
			holder.outerAdapter().comments.get(k).setNumberOfLikes(nOfLikes - 1);
		}

		// Rebinds only row k, so the new count and icon appear without redrawing the rest of the
		// list.
		holder.outerAdapter().notifyItemRangeChanged(k, 1, null);
	}
}
