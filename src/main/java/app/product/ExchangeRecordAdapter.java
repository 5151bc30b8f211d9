/*
 * Shows a list of exchange records, one inflated item_exchange_record row per entry, with the
 * exchange time and name. Each row's check-number view opens the record's detail dialog through
 * ExchangeRecordClick. Callers fill the records list directly, since the adapter has no setter, so
 * they must also notify the adapter after changing it.
 */
package app.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.product_exchange.ProductExchangeDataList;

import java.util.ArrayList;

public class ExchangeRecordAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The field is final, so callers change the list's contents in place rather than replacing the
     * list; getItemCount reads its size.
     */
    public final ArrayList<ProductExchangeDataList> records = new ArrayList<>();

    @Override
    public int getItemCount() {
        return records.size();
    }

    public ExchangeRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View postCardLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_record, parent, false);
        return new ExchangeRecordHolder(postCardLayout);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ExchangeRecordHolder viewHolder = ((ExchangeRecordHolder) holder);
        if (records != null && records.size() != 0) {
            final ProductExchangeDataList record = records.get(position);
            viewHolder.exchangeTimeView.setText(record.getGetTime());
            viewHolder.exchangeNameView.setText(record.getName());
            // A new listener is created on every bind, so the dialog gets the record this recycled
            // holder currently shows.
            viewHolder.checkNumberView.setOnClickListener(new ExchangeRecordClick(this, record));
        }
    }

    public static class ExchangeRecordHolder extends RecyclerView.ViewHolder {

        public TextView checkNumberView;
        public TextView exchangeTimeView;
        public TextView exchangeNameView;

        /**
         * Looks up the three text views once per holder, so each bind only sets text and a
         * listener.
         */
        public ExchangeRecordHolder(View itemView) {
            super(itemView);
            checkNumberView = (TextView) itemView.findViewById(R.id.tv_check_number);
            exchangeTimeView = (TextView) itemView.findViewById(R.id.tv_exchange_time);
            exchangeNameView = (TextView) itemView.findViewById(R.id.tv_exchange_name);
        }
    }
}
