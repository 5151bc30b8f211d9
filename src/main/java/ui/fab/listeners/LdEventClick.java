/*
 * Click handler that starts WebViewV2Activity, passing the FAB's chatHint URL as an extra under
 * AppConstants.ldEventUrlKey and using the context given at construction.
 */
package ui.fab.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrivex.beststar.activities.WebViewV2Activity;
import com.solrivex.beststar.view.fab.LdEventFab;

import java.util.Objects;

import app.util.AppConstants;

public final class LdEventClick implements View.OnClickListener {

    private final LdEventFab fab;
    private final Context context;

    public LdEventClick(LdEventFab fab, Context context) {
        this.fab = fab;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        LdEventFab fab = this.fab;
        Context context = this.context;
        // A null FAB throws NullPointerException here, before any intent is built.
        Objects.requireNonNull(fab);
        Intent intent = new Intent(context, WebViewV2Activity.class)
                .putExtra(AppConstants.ldEventUrlKey, fab.chatHint);
        context.startActivity(intent);
    }
}
