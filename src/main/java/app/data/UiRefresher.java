/*
 * Runnable that refreshes the live room's content panel by calling showToast with null text and a
 * null URL; SocialCodeSaver posts it to the UI thread after a code change.
 */
package app.data;

import com.solrivex.beststar.activities.LiveRoomActivity;

public class UiRefresher implements Runnable {
    public final LiveRoomPresenter presenter;

    public UiRefresher(LiveRoomPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void run() {
	    ((LiveRoomActivity)presenter.view2).contentView.showToast(null, null);
    }
}
