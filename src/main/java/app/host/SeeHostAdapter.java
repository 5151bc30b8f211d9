package app.host;

import com.solrivex.beststar.activities.shared.SeeHostActivity;
import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.List;

import app.history.adapter.HistoryAdapter;

/**
 * History list of host accounts; the activity is kept for the click listeners that open each
 * account.
 */
public final class SeeHostAdapter extends HistoryAdapter<AccountNew> {

    public SeeHostAdapter(SeeHostActivity activity, List<AccountNew> accounts) {
        super(accounts);
        this.activity = activity;
    }

    public final SeeHostActivity activity;

}
