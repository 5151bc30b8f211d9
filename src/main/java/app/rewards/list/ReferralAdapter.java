/*
 * Lists referral entries as numbered rows, each showing the friend's phone and the creation value,
 * taken straight from the ReferralRegisterDataList at the bound position.
 */
package app.rewards.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.tasks.ReferralRegisterDataList;

import java.util.ArrayList;

public class ReferralAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Starts empty, and getItemCount reads its size without a null check, so it must stay
     * non-null.
     */
    public ArrayList<ReferralRegisterDataList> referrals;

    public ReferralAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        referrals = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReferralHolder(
                inflater.inflate(R.layout.item_referral_register, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReferralHolder h = (ReferralHolder) holder;
        if (referrals == null || referrals.size() == 0) return;
        // The number comes from the position, not from a field of the entry, so row 0 shows 1.
        h.numberText.setText(String.valueOf(position + 1));
        h.phoneText.setText(referrals.get(position).getFriend_phone());
        // The creation value is shown as returned, with no date formatting.
        h.dayText.setText(referrals.get(position).getCreated_at());
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    public class ReferralHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public TextView phoneText;
        public TextView dayText;

        public ReferralHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_number);
            phoneText = itemView.findViewById(R.id.tv_register_phone);
            dayText = itemView.findViewById(R.id.tv_referral_day);
        }
    }
}
