/*
 * Shows paired home and away match statistics as text plus two bars, one row per entry of data.
 * Titles come from the football array for type 1 or the basketball array for type 2. Each row
 * holds the home and away values as its first two strings. onBindViewHolder rounds these for
 * display and converts them to floats for the bar weights, and both bars share one weight sum so
 * they are drawn on the same scale. Type 1 row 0 and type 2 row 3 are shown as percentages, and
 * type 1 row 3 also adds in the next row's values.
 */
package app.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.MyApp;

import java.util.ArrayList;

import app.util.ParamUtils;

public class MatchExtraAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Indexed in step with extraTitles, so row i's title is extraTitles[i].
     */
    public ArrayList<ArrayList<String>> data;
    public String[] extraTitles;
    public final LayoutInflater inflater;
    public final int type;

    public class ExtraViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout awayBar;
        public TextView awayValue;
        public View awayValueBar;
        public LinearLayout homeBar;
        public TextView homeValue;
        public View homeValueBar;
        public TextView titleView;

        public ExtraViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_extra_title);
            this.homeBar = (LinearLayout) view.findViewById(R.id.ll_h_bar);
            this.awayBar = (LinearLayout) view.findViewById(R.id.ll_a_bar);
            this.homeValueBar = view.findViewById(R.id.v_hValueBar);
            this.awayValueBar = view.findViewById(R.id.v_aValueBar);
            this.homeValue = (TextView) view.findViewById(R.id.tv_hValue);
            this.awayValue = (TextView) view.findViewById(R.id.tv_aValue);
            view.setTag(this);
        }
    }

    public MatchExtraAdapter(Context context2, ArrayList<ArrayList<String>> arrayList, int i) {
        this.inflater = LayoutInflater.from(context2);
        this.context = context2;
        this.type = i;
        // Only types 1 and 2 load titles, yet extraTitles is read for every bound row.
        if (i == 1) {
            this.extraTitles = MyApp.instance.getResources().getStringArray(R.array.footballExtraTitle);
        } else if (i == 2) {
            this.extraTitles = MyApp.instance.getResources().getStringArray(R.array.baseketballExtraTitle);
        }
        this.data = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExtraViewHolder(this.inflater.inflate(R.layout.item_match_extra_data, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ExtraViewHolder extraViewHolder = (ExtraViewHolder) holder;
        extraViewHolder.titleView.setText(this.extraTitles[i]);
        // Rows with fewer than two values skip all value and bar updates, so the holder gets its
        // new title but keeps whatever values and bars it showed before.
        if (this.data.get(i).size() >= 2) {
            // When a value is missing, the values and bars are cleared. The percentage row (type 1
            // row 0, type 2 row 3) is the exception and shows 0% on both sides.
            if (this.data.get(i).get(0) == null || this.data.get(i).get(1) == null) {
                extraViewHolder.homeValue.setText("");
                extraViewHolder.awayValue.setText("");
                LinearLayout.LayoutParams emptyHomeParams = (LinearLayout.LayoutParams) extraViewHolder.homeValueBar.getLayoutParams();
                // A weight of 0 collapses each value bar, so a row with a missing side draws no
                // bar.
                emptyHomeParams.weight = 0.0f;
                extraViewHolder.homeValueBar.setLayoutParams(emptyHomeParams);
                LinearLayout.LayoutParams emptyAwayParams = (LinearLayout.LayoutParams) extraViewHolder.awayValueBar.getLayoutParams();
                emptyAwayParams.weight = 0.0f;
                extraViewHolder.awayValueBar.setLayoutParams(emptyAwayParams);
                int i2 = this.type;
                if ((i2 == 1 && i == 0) || (i2 == 2 && i == 3)) {
                    extraViewHolder.homeValue.setText("0%");
                    extraViewHolder.awayValue.setText("0%");
                }
                return;
            }
            // Display text and bar weights are derived separately: the text is the rounded string,
            // while the weights use the float value.
            String roundToString = ParamUtils.roundToString(this.data.get(i).get(0));
            String roundToString2 = ParamUtils.roundToString(this.data.get(i).get(1));
            float f = ParamUtils.toFloat(this.data.get(i).get(0));
            float f2 = ParamUtils.toFloat(this.data.get(i).get(1));
            extraViewHolder.homeValue.setText(roundToString);
            extraViewHolder.awayValue.setText(roundToString2);
            float f3 = f + f2;
            int i3 = this.type;
            if ((i3 == 1 && i == 0) || (i3 == 2 && i == 3)) {
                extraViewHolder.homeValue.setText(String.format(this.context.getString(R.string.percentage_display), roundToString));
                extraViewHolder.awayValue.setText(String.format(this.context.getString(R.string.percentage_display), roundToString2));
                // With the weight sum fixed at 100, each bar's weight is its own percentage. For
                // example, 60 and 40 fill 60% and 40% of their bars.
                f3 = 100.0f;
            } else if (i3 == 1 && i == 3) {
                // Combine this row with the following one
                roundToString = String.valueOf(ParamUtils.toDigitsInt(roundToString) + ParamUtils.toDigitsInt(this.data.get(i + 1).get(0)));
                roundToString2 = String.valueOf(ParamUtils.toDigitsInt(roundToString2) + ParamUtils.toDigitsInt(this.data.get(i + 1).get(1)));
                f += ParamUtils.toFloat(this.data.get(i + 1).get(0));
                f2 += ParamUtils.toFloat(this.data.get(i + 1).get(1));
                // The combined floats become both the weights and their sum; in the example, 5 + 1
                // = 6, so the home bar fills 5/6 of its width.
                f3 = f + f2;
                extraViewHolder.homeValue.setText(roundToString);
                extraViewHolder.awayValue.setText(roundToString2);
            }
            // Outside the special rows the sum is home plus away. For example, 3 and 1 give 4, so
            // the home bar fills 3/4 and the away bar 1/4 of their widths.
            extraViewHolder.homeBar.setWeightSum(f3);
            extraViewHolder.awayBar.setWeightSum(f3);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) extraViewHolder.homeValueBar.getLayoutParams();
            layoutParams.weight = f;
            extraViewHolder.homeValueBar.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) extraViewHolder.awayValueBar.getLayoutParams();
            layoutParams2.weight = f2;
            extraViewHolder.awayValueBar.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }
}
