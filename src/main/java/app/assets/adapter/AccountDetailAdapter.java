/*
 * Binds a fixed list of account rows to a RecyclerView, taking row titles from a string array
 * resource and row values from one AccountInfo. Rows 0, 1 and 3 show the nickname, the
 * self-introduction and a masked phone number, and every other row shows an empty value.
 * applyValueColor tints the title and value from each row's state. Each holder attaches an
 * AccountItemClickListener, which reaches the row position, the adapter's context and its
 * accountInfo through getAdapter.
 */
package app.assets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;
import com.solrivex.beststar.modelnew.account.AccountInfo;

import app.util.AppUtils;
import app.util.AppState;
import app.util.ParamUtils;
import app.util.ImageHelper;

public class AccountDetailAdapter extends RecyclerView.Adapter {
    public final AccountInfo accountInfo;
    public final Context context;
    public final String[] labels;

    public class AccountDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView valueView;

        public AccountDetailViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_account_title);
            this.valueView = (TextView) view.findViewById(R.id.tv_account_value);
            view.setTag(this);
            view.setOnClickListener(new AccountItemClickListener(this));
        }

        /**
         * Lets the click listener, which is a separate class, reach the enclosing adapter's
         * context and accountInfo.
         */
        final AccountDetailAdapter getAdapter() {
            return AccountDetailAdapter.this;
        }
    }

    public AccountDetailAdapter(Context context2, AccountInfo accountInfo2) {
        this.context = context2;
        // Labels come from application resources, not from the passed context. Their count sets
        // getItemCount, so adding entries to the array adds rows that bind an empty value.
        this.labels = MyApp.instance.getResources().getStringArray(R.array.account_detail);
        this.accountInfo = accountInfo2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AccountDetailViewHolder(LayoutInflater.from(this.context).inflate(R.layout.account_item_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AccountDetailViewHolder accountDetailViewHolder = (AccountDetailViewHolder) holder;
        String str;
        // z means "show as no data". In row 0 it stays true unless getMCount is a non-zero number,
        // so a null or 0 count gets the no-data title color.
        boolean z = true;
        accountDetailViewHolder.titleView.setText(this.labels[i]);
        if (i == 0) {
            str = this.accountInfo.getNickname();
            if (this.accountInfo.getMCount() != null && this.accountInfo.getMCount().intValue() != 0) {
                z = false;
            }
            applyValueColor(accountDetailViewHolder, z);
        } else if (i == 1) {
            str = ParamUtils.orEmpty(this.accountInfo.getSelfIntro());
            // The self-introduction colors change only when AppState.channelEnabled is set;
            // otherwise the row keeps whatever colors its view already had.
            if (AppState.channelEnabled) {
                z = TextUtils.isEmpty(ParamUtils.orEmpty(this.accountInfo.getSelfIntro()));
                applyValueColor(accountDetailViewHolder, z);
            }
        } else if (i == 3) {
            str = AppUtils.maskMiddle(ParamUtils.orEmpty(this.accountInfo.getPhone()));
            // Here z is true when a phone update time exists, so a phone that was already changed
            // gets the no-data title color. This matches the click listener, which refuses a
            // second change.
            z = !TextUtils.isEmpty(ParamUtils.orEmpty(this.accountInfo.getPhoneUpdatedAt()));
            applyValueColor(accountDetailViewHolder, z);
        } else {
            str = "";
        }
        accountDetailViewHolder.valueView.setText(str);
    }

    @Override
    public int getItemCount() {
        return this.labels.length;
    }

    /**
     * When z is true, only the title is recolored, to the no-data color. When z is false, the
     * title gets the theme's main text color and, outside the second channel group, the value gets
     * the accountDetailValue theme color.
     */
    public final void applyValueColor(AccountDetailViewHolder accountDetailViewHolder, boolean z) {
        TextView textView;
        int color;
        if (z) {
            textView = accountDetailViewHolder.titleView;
            color = androidx.core.content.ContextCompat.getColor(this.context, R.color.account_detail_no_data);
        } else {
            accountDetailViewHolder.titleView.setTextColor(ImageHelper.getThemeColor(this.context, R.attr.mainTextColor));
            if (AppState.isSecondChannelGroup()) {
                return;
            }
            textView = accountDetailViewHolder.valueView;
            color = ImageHelper.getThemeColor(this.context, R.attr.accountDetailValue);
        }
        textView.setTextColor(color);
    }
}
