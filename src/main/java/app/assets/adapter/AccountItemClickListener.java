/*
 * Handles taps on account detail rows by opening an edit screen chosen from the row's layout
 * position. Position 0 opens the info editor for the nickname, 1 for the self-introduction, 2 the
 * password screen and 3 the phone screen. Taps that AppUtils.isDoubleClick reports as repeated are
 * ignored, and other positions do nothing.
 */
package app.assets.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.account.editInfo.UpdateInfoActivity;
import com.solrivex.beststar.activities.account.editInfo.UpdatePassActivityV2;
import com.solrivex.beststar.activities.account.editInfo.UpdatePhoneActivityV2;

import app.util.AppConstants;
import app.util.AppUtils;

public final class AccountItemClickListener implements View.OnClickListener {
    public final AccountDetailAdapter.AccountDetailViewHolder holder;

    public AccountItemClickListener(AccountDetailAdapter.AccountDetailViewHolder accountDetailViewHolder) {
        this.holder = accountDetailViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (!AppUtils.isDoubleClick()) {
            int position = this.holder.getLayoutPosition();
            if (position == 0) {
                intent = new Intent(this.holder.getAdapter().context, UpdateInfoActivity.class);
                // The extra tells the shared UpdateInfoActivity which field to edit; row 1 uses
                // the same activity with the self-introduction key.
                intent.putExtra(AppConstants.updateTypeKey, AppConstants.updateNicknameKey);
            } else if (position == 1) {
                intent = new Intent(this.holder.getAdapter().context, UpdateInfoActivity.class);
                intent.putExtra(AppConstants.updateTypeKey, AppConstants.updateSelfIntroKey);
            } else if (position == 2) {
                intent = new Intent(this.holder.getAdapter().context, UpdatePassActivityV2.class);
            } else if (position != 3) {
                return;
            } else {
                // The phone number may only be changed once
                if (!TextUtils.isEmpty(this.holder.getAdapter().accountInfo.getPhoneUpdatedAt())) {
                    Context context = this.holder.getAdapter().context;
                    AppUtils.showToastUnlessNetworkError(context, context.getString(R.string.person_modify_notallow));
                    return;
                }
                intent = new Intent(this.holder.getAdapter().context, UpdatePhoneActivityV2.class);
            }
            // The activity is started from the adapter's context, so that context must be able to
            // launch activities.
            this.holder.getAdapter().context.startActivity(intent);
        }
    }
}
