package app.listeners;

import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.CreditTaskActivity;
import com.solrivex.beststar.modelnew.tasks.ReferralSet;

import app.credit.ui.ReferralFragment;

/**
 * Fills the referral fragment of CreditTaskActivity with the code, link and explanation from a
 * delivered ReferralSet.
 */
public final class ReferralObserver<T> implements androidx.lifecycle.Observer<Object>
{
    public final CreditTaskActivity activity;

    public ReferralObserver(CreditTaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value)
    {
        ReferralSet data = (ReferralSet) value;
        // The fragment is read at delivery time. Its views are only touched while
        // fragment.getContext() returns non-null.
        ReferralFragment fragment = activity.fgReferral;

        // Show the referral code, link and explanation in the referral fragment.
        if (fragment.getContext() != null) {
            TextView tvCode = (TextView) fragment.requireView().findViewById(R.id.tv_referral_code);
            tvCode.setText(data.getData());
            TextView tvLink = (TextView) fragment.requireView().findViewById(R.id.tv_referral_link);
            tvLink.setText(data.getResult());
            TextView tvExplanation = (TextView) fragment.requireView().findViewById(R.id.tv_explanation);
            tvExplanation.setText(data.getPaginate());
        }
    }
}
