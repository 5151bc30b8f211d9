/*
 * Click handler that opens the URL held in the FAB's chatHint, which CServiceObserver fills in,
 * using the context given at construction.
 */
package ui.fab.listeners;

import android.content.Context;
import android.view.View;

import com.solrivex.beststar.view.fab.CServiceFab;

import app.util.IntentHelper;

public final class CServiceClick implements View.OnClickListener {

    private final Context context;
    private final CServiceFab fab;

    public CServiceClick(CServiceFab fab, Context context) {
        this.fab = fab;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String url = fab.chatHint;
        IntentHelper.openUrl(context, url);
    }
}
