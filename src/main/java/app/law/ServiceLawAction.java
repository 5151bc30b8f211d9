/*
 * Holds a LawLayout and a Context and, when run as a Task, hands both to LawLayout.openLawPage
 * with a fixed page address and the web_title_law3 title.
 */
package app.law;

import android.content.Context;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.login.LawLayout;

import app.callback.Task;

public class ServiceLawAction implements Task {

    public final LawLayout layout;
    public final Context context;

    public ServiceLawAction(LawLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void run() {
        LawLayout.openLawPage(layout, "https://sports.example//forApp/meow_protocol", R.string.web_title_law3, context);
    }
}
