/*
 * Inflates a match data panel and fills it through data binding: four home and four away value
 * cells from string lists, an extra-rows RecyclerView backed by MatchExtraAdapter, and a more
 * button shown on request.
 */
package app.match.history;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bocatsports.beta.R;

import java.util.ArrayList;

import app.databinding.MatchDataBinding;
import app.history.adapter.MatchExtraAdapter;
import app.util.ParamUtils;

public class MatchDataView extends RelativeLayout {
    public Context context;
    public MatchDataBinding binding;

    public MatchDataView(Context context) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_match_data_more, null);
        // -1 is MATCH_PARENT for width and height, so the inflated layout fills this view.
        addView(view, -1, -1);
        // Every setter below goes through this binding, which is built from the inflated view.
        binding = (MatchDataBinding) DataBindingUtil.bind(view);
    }


    public final void setMatchData(ArrayList<String> home, ArrayList<String> away) {
        Log.d("MatchCheck", home.toString());
        // With fewer than four home values, none of the eight cells change, since the away block
        // is never reached.
        if (home.size() < 4) {
            return;
        }

        // A null entry shows "-"; otherwise ParamUtils.orDash decides the text.
        binding.homeData1.setText(home.get(0) == null ? "-" : ParamUtils.orDash(home.get(0)));
        binding.homeData2.setText(home.get(1) == null ? "-" : ParamUtils.orDash(home.get(1)));
        binding.homeData3.setText(home.get(2) == null ? "-" : ParamUtils.orDash(home.get(2)));
        binding.homeData4.setText(home.get(3) == null ? "-" : ParamUtils.orDash(home.get(3)));

        // Away cells are filled only after all four home cells and only when at least four away
        // values exist; entries past the fourth are ignored in both lists.
        if (away.size() < 4) {
            return;
        }

        binding.awayData1.setText(away.get(0) == null ? "-" : ParamUtils.orDash(away.get(0)));
        binding.awayData2.setText(away.get(1) == null ? "-" : ParamUtils.orDash(away.get(1)));
        binding.awayData3.setText(away.get(2) == null ? "-" : ParamUtils.orDash(away.get(2)));
        binding.awayData4.setText(away.get(3) == null ? "-" : ParamUtils.orDash(away.get(3)));
    }

    /**
     * Converts each element with ParamUtils.toIntString, keeping order and size; an empty list
     * gives an empty result.
     */
    public final ArrayList<String> toStringList(ArrayList list) {
        ArrayList<String> result = new ArrayList<>();
        for (Object ss : list) {
            result.add(ParamUtils.toIntString(ss));
        }
        return result;
    }


    public final void setRecyclerData(ArrayList<ArrayList<String>> values, int sportType) {
        // Each call sets a new vertical, non-reversed layout manager and a new adapter, replacing
        // any earlier ones.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        MatchExtraAdapter matchExtraAdapter = new MatchExtraAdapter(context, values, sportType);
        binding.recyclerView.setAdapter(matchExtraAdapter);
    }

    public void showMoreButton() {
        binding.layMore.setVisibility(View.VISIBLE);
    }
}
