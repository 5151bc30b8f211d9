/*
 * Binds a list of accounts to RecyclerView rows, each showing the account's nickname, info text
 * and a rounded avatar loaded through ImageHelper. The adapter keeps the list reference it is
 * given rather than copying it, so a caller that changes that list must call a notify method. Taps
 * on a row's action text go to a FollowClickListener built from this adapter and the bound
 * account.
 */
package app.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.List;

import app.util.ImageHelper;

public class AvatarAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;
    public List<AccountNew> accounts;
    public boolean showAction;

    /**
     * showAction is unboxed into a primitive field, so passing null throws a NullPointerException
     * here.
     */
    public AvatarAdapter(Context context, List<AccountNew> accounts, Boolean showAction) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.accounts = accounts;
        this.showAction = showAction;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_match_avatar_new, parent, false);
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder viewHolder = (AvatarViewHolder) holder;
        // Reads straight from accounts by position, so the list must be non-null and must not have
        // shrunk since the last notify, or this throws.
        AccountNew item = accounts.get(position);

        viewHolder.nicknameText.setText(item.getNickname());
        viewHolder.infoText.setText(item.getInfo());
        ImageHelper.loadAvatarRounded(this.context, item.getIcon(), viewHolder.iconView);

        // 操作按鈕點擊事件
        viewHolder.actionText.setOnClickListener(new FollowClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Looks up the four row views once per inflated row, so each bind reuses them instead of
     * searching the view tree again.
     */
    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public TextView nicknameText;
        public TextView infoText;
        public ImageView iconView;
        public TextView actionText;

        public AvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            nicknameText = itemView.findViewById(R.id.tv_nickname);
            infoText = itemView.findViewById(R.id.tv_description);
            iconView = itemView.findViewById(R.id.img_owner);
            actionText = itemView.findViewById(R.id.tv_action);
        }
    }
}
