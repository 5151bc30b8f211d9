/*
 * Receives the reply to a follow request started from a LibraryHostAdapter row and reports it with
 * a toast. Both error and completion set the adapter's followEnabled back to true, which lets the
 * next follow request start. Completion also calls the adapter's refresh listener so the list
 * reloads.
 */
package app.library;

import com.bocatsports.beta.R;

import app.callback.rx.SubscriberCallback;
import app.util.AppUtils;
import io.reactivex.disposables.Disposable;

public class FollowHostCallback implements SubscriberCallback<String> {
    private final LibraryHostAdapter.LibraryHostViewHolder holder;

    public FollowHostCallback(LibraryHostAdapter.LibraryHostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String response) {
        AppUtils.showToast(
                holder.getAdapter().context,
                response.contains("0") ? R.string.live_user_subscribed : R.string.try_next_time);
    }

    @Override
    public void onError(Throwable error) {
        AppUtils.showToastUnlessNetworkError(holder.getAdapter().context, error.getMessage());
        this.holder.getAdapter().followEnabled = true;
    }

    @Override
    public void onComplete() {
        LibraryHostAdapter adapter = this.holder.getAdapter();
        adapter.followEnabled = true;
        adapter.refreshListener.onRefresh();
    }
}
