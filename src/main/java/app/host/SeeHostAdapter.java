/*
 * Shows a list of AccountNew entries, held by HistoryAdapter, as rows of avatar, nickname and
 * description. Each bind attaches a new AccountClickListener. That listener reads this adapter's
 * activity field when tapped, so the activity passed in must stay valid while rows can be clicked.
 */
package app.host;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.shared.SeeHostActivity;
import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.List;

import app.history.adapter.HistoryAdapter;
import app.util.ImageHelper;

public final class SeeHostAdapter extends HistoryAdapter<AccountNew> {

    public SeeHostAdapter(SeeHostActivity activity, List<AccountNew> accounts) {
        super(accounts);
        this.activity = activity;
    }

    /**
     * Used to inflate rows, to load avatars, and by AccountClickListener to get a context for
     * opening an account.
     */
    public final SeeHostActivity activity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_match_avatar_new, parent, false);
        // onBindViewHolder casts every holder to HostViewHolder, so this must stay the only holder
        // type created.
        return new HostViewHolder(view);
    }

    /**
     * Shows the account's avatar, nickname and description; a tap anywhere on the row opens the
     * account. The row has no action of its own here, so the action text is hidden.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HostViewHolder viewHolder = (HostViewHolder) holder;
        // items comes from HistoryAdapter and is the list given to the constructor.
        AccountNew account = items.get(position);
        viewHolder.nicknameText.setText(account.getNickname());
        viewHolder.infoText.setText(account.getInfo());
        ImageHelper.loadAvatarRounded(activity, account.getIcon(), viewHolder.iconView);
        viewHolder.actionText.setVisibility(View.GONE);
        // A new listener is set on each bind, so a recycled row opens the account it now shows and
        // not the one it showed before.
        viewHolder.itemView.setOnClickListener(new AccountClickListener(this, account));
    }

    /**
     * Finds the four views once per inflated row, so rebinding does not search the layout again.
     */
    public static class HostViewHolder extends RecyclerView.ViewHolder {
        public final TextView nicknameText;
        public final TextView infoText;
        public final ImageView iconView;
        public final TextView actionText;

        public HostViewHolder(View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            infoText = itemView.findViewById(R.id.tv_description);
            iconView = itemView.findViewById(R.id.img_owner);
            actionText = itemView.findViewById(R.id.tv_action);
        }
    }
}
