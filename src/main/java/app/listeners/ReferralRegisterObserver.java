/*
 * LiveData observer that fills the referral fragment from ReferralRegisterData. It shows the
 * referral count, then either the empty view or the referral list. It does nothing while the
 * fragment has no context.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.credit.ui.ReferralFragment;
import app.rewards.list.ReferralAdapter;
import app.util.ParamUtils;
import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.modelnew.tasks.ReferralRegisterData;
import com.solrivex.beststar.modelnew.tasks.ReferralRegisterDataList;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ReferralRegisterObserver<T> implements androidx.lifecycle.Observer<Object> {
    public final CreditTaskActivity activity;

    public ReferralRegisterObserver(CreditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Any other value type makes this cast throw.
        ReferralRegisterData data = (ReferralRegisterData) value;
        ReferralFragment fragment = activity.fgReferral;
        if (fragment.getContext() != null) {
            TextView view = (TextView) fragment.findCachedViewById(R.id.tv_referral_count);
            String count = data.getCount();
            DecimalFormat decimalFormat = ParamUtils.groupFormat;
            // A null count shows "0"; any other count is shown as received.
            view.setText(count == null ? "0" : count);
            ArrayList<ReferralRegisterDataList> list = data.getList();
            // Only an empty list shows the empty view; a null list falls to the else branch and
            // shows the list layout with its rows unchanged.
            if (list != null && list.size() == 0) {
                LinearLayout layout = (LinearLayout) fragment.findCachedViewById(R.id.ll_no_register);
                // The list layout is hidden while the empty view is shown.
                layout.setVisibility(View.VISIBLE);
                ((LinearLayout) fragment.findCachedViewById(R.id.ll_referral_register)).setVisibility(View.GONE);
            } else {
                // In this branch only ll_referral_register's visibility is set.
                LinearLayout layout = (LinearLayout) fragment.findCachedViewById(R.id.ll_referral_register);
                layout.setVisibility(View.VISIBLE);
                ReferralAdapter adapter = fragment.adapter;
                // Without an adapter the layout is shown but no rows change.
                if (adapter != null) {
                    ArrayList<ReferralRegisterDataList> newList = data.getList();
                    // The rows are replaced only for a non-empty list, then
                    // notifyDataSetChanged() is called.
                    if (newList != null && newList.size() != 0) {
                        // Rows are replaced wholesale: 3 old rows and 5 new ones give 5 rows, not
                        // 8.
                        adapter.referrals.clear();
                        adapter.referrals.addAll(newList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
