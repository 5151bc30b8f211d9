/*
 * Click handler for MoreMenuPopup that opens a HostListFragment built from the stored title,
 * accounts and host flag. It takes the activity from the popup's context, hides the task check
 * floating button, then adds the fragment over the home base frame in a transaction placed on the
 * back stack.
 */
package app.match.history;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bocatsports.beta.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrivex.beststar.activities.MainBaseActivity;
import com.solrivex.beststar.view.fab.TaskCheckFAB;

import java.util.List;

import app.match.deal.view.HostListFragment;

public final class TaskCheckClickListener implements View.OnClickListener {

    public final MoreMenuPopup popup;
    public final String title;
    public final List accounts;
    public final boolean isHost;

    public TaskCheckClickListener(MoreMenuPopup popup, String title, List accounts, boolean isHost) {
        this.popup = popup;
        this.title = title;
        this.accounts = accounts;
        this.isHost = isHost;
    }

    @Override
    public final void onClick(View view) {
        MoreMenuPopup menuView = popup;
        String title = this.title;
        List accounts = this.accounts;
        boolean isHost = this.isHost;

        // The popup's context must be a MainBaseActivity, or this cast throws ClassCastException.
        MainBaseActivity activity = (MainBaseActivity) menuView.context;
        HostListFragment hostListFragment = HostListFragment.newInstance(title, accounts, isHost);
        // The cached view must be a TaskCheckFAB for this cast to succeed.
        FloatingActionButton fab = (TaskCheckFAB) activity.findCachedView(R.id.fab_task_check);
        // The button is hidden before the transaction is built, so if addToBackStack below throws
        // it stays hidden and no fragment is shown.
        fab.setVisibility(View.GONE);

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // add rather than replace keeps the current content beneath the new fragment.
        transaction.add(R.id.frame_home_base, hostListFragment);
        String tag = HostListFragment.class.getName();
        // add the transaction to the back stack under the fragment's class name
        transaction.addToBackStack(tag);
        // commit schedules the transaction to run on a later main-thread pass rather than at once,
        // and pressing back pops the add.
        transaction.commit();

    }
}
