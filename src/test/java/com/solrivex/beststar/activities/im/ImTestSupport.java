package com.solrivex.beststar.activities.im;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;
import app.util.SessionManager;
import com.solrivex.beststar.AppHost;
import com.solrivex.beststar.activities.MainBaseActivity;
import org.robolectric.Robolectric;
import stubserver.Store;
import stubserver.StubBackend;
import stubserver.StubServer;

/** Shared steps of the message tests: users, the app from its launcher, taps and list rows. */
final class ImTestSupport {

    private ImTestSupport() {
    }

    /** Registers phone if new and makes it the signed-in user (the previous one's session is dropped). */
    static Store.User signIn(StubServer server, String phone) throws InterruptedException {
        SessionManager.clearSession();
        assertTrue(StubBackend.login(server, Robolectric.buildActivity(Activity.class).setup().get(), phone));
        return server.store.userByPhone(phone);
    }

    /** Starts the app from its launcher and lets it run to the main screen. */
    static MainBaseActivity launchToMain(AppHost host) {
        host.launch();
        assertTrue(host.runUntil(() -> host.front() instanceof MainBaseActivity, 30000));
        return (MainBaseActivity) host.front();
    }

    /** A tap of its own, past the app's double-tap guard, then time for the app to answer. */
    static void tap(AppHost host, View view) {
        AppUtils.lastClickTime = 0;
        view.performClick();
        host.run(300);
    }

    /** The screen the app brought to the front, once it is of type, or fails. */
    static <T extends Activity> T front(AppHost host, Class<T> type) {
        assertTrue(host.runUntil(() -> type.isInstance(host.front()), 5000));
        return type.cast(host.front());
    }

    /** Lays list out and returns the row at position, or null when the list has no such row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The chat with a user, opened by the intent a channel's "message" or a room card's "talk" sends. */
    static IMChatRoomNew openChat(AppHost host, Activity from, Store.User with) {
        from.startActivity(new Intent(from, IMChatRoomNew.class).putExtra("IM_NAME", with.nickname)
                .putExtra("IM_ID", String.valueOf(with.id)));
        assertTrue(host.runUntil(() -> host.front() != from && host.front() instanceof IMChatRoomNew, 5000));
        return (IMChatRoomNew) host.front();
    }
}
