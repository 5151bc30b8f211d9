/*
 * Keeps the blacklist screen showing either the RecyclerView or the empty-state layout, and keeps
 * the adapter's contacts in step. A failed load shows the empty layout. A successful load shows
 * the list and replaces its contents. A removal drops one entry and switches to the empty layout
 * when the last one goes.
 */
package app.im;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.im.IMBlackList;
import com.solrivex.beststar.modelnew.im.BlacklistContact;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.chat.adapter.BlacklistAdapter;

public final class ImBlackListListener implements IMBlackList.BlacklistListener {

    public final IMBlackList blackListView;

    public ImBlackListListener(IMBlackList blackListView) {
        this.blackListView = blackListView;
    }

    @Override
    public void onLoadFailed() {
        RecyclerView rvBlacklist = (RecyclerView) blackListView.findCachedView(R.id.rv_blacklist);
        // Throws if the view id is not found in the screen's cached views.
        Intrinsics.checkNotNullExpressionValue(rvBlacklist, "rv_blacklist");
        rvBlacklist.setVisibility(View.GONE);
        LinearLayout llNoBlacklist = (LinearLayout) blackListView.findCachedView(R.id.ll_no_blacklist);
        Intrinsics.checkNotNullExpressionValue(llNoBlacklist, "ll_no_blacklist");
        llNoBlacklist.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBlacklistLoaded(ArrayList<BlacklistContact> dealList) {
        Intrinsics.checkNotNullParameter(dealList, "dealList");
        RecyclerView rvBlacklist = (RecyclerView) blackListView.findCachedView(R.id.rv_blacklist);
        Intrinsics.checkNotNullExpressionValue(rvBlacklist, "rv_blacklist");
        // Visibility is switched before the data changes, so a missing adapter still leaves the
        // list shown.
        rvBlacklist.setVisibility(View.VISIBLE);
        LinearLayout llNoBlacklist = (LinearLayout) blackListView.findCachedView(R.id.ll_no_blacklist);
        Intrinsics.checkNotNullExpressionValue(llNoBlacklist, "ll_no_blacklist");
        llNoBlacklist.setVisibility(View.GONE);
        BlacklistAdapter adapter = blackListView.dealAdapter;
        if (adapter != null) {
            adapter.contacts.clear();
            adapter.contacts.addAll(dealList);
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dealAdapter");
            throw null;
        }
    }

    @Override
    public void onContactRemoved(int position) {
        BlacklistAdapter adapter = blackListView.dealAdapter;
        if (adapter != null) {
            // An out-of-range position is ignored. With 3 contacts, position 3 fails 3 <= 2 and
            // nothing changes.
            int size = adapter.contacts.size();
            if (position <= size - 1) {
                // Removing the last contact shows the empty state
                if (size == 1) {
                    // The empty state is reached through the adapter's presenter view and not
                    // through this listener. It is shown before the last contact is removed.
                    // Example: size 1, position 0 passes 0 <= 0, shows the empty layout, then
                    // leaves the list empty.
                    adapter.presenter.view.onLoadFailed();
                }
                adapter.contacts.remove(position);
                adapter.notifyDataSetChanged();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dealAdapter");
            throw null;
        }
    }
}
