/*
 * Holds a LawLayout and a Context and, when run as a Task, passes both to LawLayout.openLawPage
 * with a fixed page address and the web_title_law2 title resource.
 */
package app.law;

import android.content.Context;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.login.LawLayout;

import app.callback.Task;

public class PrivacyPolicyAction implements Task {

    public final LawLayout layout;
    public final Context context;

    public PrivacyPolicyAction(LawLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void run() {
        LawLayout.openLawPage(layout, "https://sports.example//forApp/user_privacy.html", R.string.web_title_law2, context);
    }
}
