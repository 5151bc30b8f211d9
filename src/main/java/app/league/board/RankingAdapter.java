/*
 * Shows a league standings table with a header row at position 0 and one row for each
 * TeamMatchResult after it. updateResults replaces the rows and sets displayMode, which both the
 * header labels and the row statistics read. Mode 2 shows wins and losses with a win percentage,
 * and any other mode shows wins, losses and draws with points. Each row holder attaches a
 * TeamClickListener that maps its position back into results.
 */
package app.league.board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.league_match.TeamMatchResult;

import java.util.ArrayList;

import app.util.ImageHelper;
import app.util.ParamUtils;

public class RankingAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public Context context;
    public ArrayList<TeamMatchResult> results;
    /**
     * Holds -1 until updateResults runs; only the value 2 changes the header titles and the
     * statistics.
     */
    public int displayMode = -1;

    public RankingAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        results = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty results list still shows one row.
        return results.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankingHolder(inflater.inflate(R.layout.item_league_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RankingHolder rankingHolder = (RankingHolder) holder;
        if (position == 0) {
            // The header hides the team card and data rows turn it back on, since the same holder
            // can be reused at either kind of position.
            rankingHolder.teamCard.setVisibility(View.GONE);
            rankingHolder.rankingCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.solarNull));
            rankingHolder.rankingText.setTextColor(ImageHelper.getThemeColor(context, R.attr.mainTextColor));
            int title;
            int display;
            if (displayMode == 2) {
                title = R.string.win_lose;
                display = R.string.win_percentage_string;
            } else {
                title = R.string.match_result;
                display = R.string.match_point_record;
            }
            bindHeaderRow(rankingHolder, title, display);
        } else {
            TeamMatchResult model = results.get(position - 1);
            // When toDigitsInt gives 0 for the model's position, the row's adapter position is
            // used instead, which is the 1-based index into results.
            int ranking = ParamUtils.toDigitsInt(model.getPosition()) != 0 ? ParamUtils.toDigitsInt(model.getPosition()) : position;
            rankingHolder.teamCard.setVisibility(View.VISIBLE);
            // Ranks 1 to 3 get the main app color with dark text, and ranks from 4 on use the
            // selected-group background.
            if (ranking < 4) {
                rankingHolder.rankingCard.setCardBackgroundColor(ImageHelper.getThemeColor(context, R.attr.mainAppColor));
                rankingHolder.rankingText.setTextColor(ContextCompat.getColor(context, R.color.solarGrey33));
            } else {
                rankingHolder.rankingCard.setCardBackgroundColor(ImageHelper.getThemeColor(context, R.attr.main_group_bg_selected));
                rankingHolder.rankingText.setTextColor(ImageHelper.getThemeColor(context, R.attr.main_group_text));
            }
            rankingHolder.rankingText.setText(ParamUtils.intToZeroString(ranking));
            // Alpha goes back to 1 on every cell because bindHeaderRow dims the same views to 0.5,
            // and holders are reused between the header and data rows.
            rankingHolder.rankingText.setAlpha(1f);
            rankingHolder.teamText.setText(ParamUtils.orEmpty(model.getTeamName()));
            rankingHolder.teamText.setAlpha(1f);
            String times;
            String status;
            String point;
            if (displayMode == 2) {
                int won = ParamUtils.toDigitsInt(model.getWon());
                int lose = ParamUtils.toDigitsInt(model.getLoss());
                int draw = ParamUtils.toDigitsInt(model.getDraw());
                // The played count uses only wins and losses, but the percentage divides by wins,
                // losses and draws. For example, won 6, lost 3 and drawn 1 shows 9 played and 6 /
                // 10 * 100 = 60.
                int total = won + lose;
                times = ParamUtils.intToZeroString(total);
                status = String.format(context.getString(R.string.match_result_display_basket), ParamUtils.intToZeroString(model.getWon()), ParamUtils.intToZeroString(model.getLoss()));
                float totalPoints = ParamUtils.toFloat(total + draw);
                float winPoints = ParamUtils.toFloat(won);
                // With no games, the percentage is set to "0%" instead of dividing by zero.
                if (totalPoints == 0) {
                    point = "0%";
                } else {
                    point = String.format(context.getString(R.string.percentage_float_display), winPoints / totalPoints * 100);
                }
            } else {
                // Other modes show the model's own total and points, with the result text built
                // from wins, losses and draws.
                times = ParamUtils.intToZeroString(model.getTotal());
                status = String.format(context.getString(R.string.match_result_display), ParamUtils.intToZeroString(model.getWon()), ParamUtils.intToZeroString(model.getLoss()), ParamUtils.intToZeroString(model.getDraw()));
                point = ParamUtils.intToZeroString(model.getPoints());
            }
            rankingHolder.playedText.setText(times);
            rankingHolder.playedText.setAlpha(1f);
            rankingHolder.resultText.setText(status);
            rankingHolder.resultText.setAlpha(1f);
            rankingHolder.pointsText.setText(point);
            rankingHolder.pointsText.setAlpha(1f);
            rankingHolder.teamIcon.setVisibility(View.VISIBLE);
            ImageHelper.loadTeamLogo(context, ParamUtils.orEmpty(model.getTeamIcon()), rankingHolder.teamIcon);
        }
    }

    /**
     * Fills the header cells with fixed labels plus the two titles passed in, all at half opacity.
     */
    public final void bindHeaderRow(RankingHolder holder, int resultTitle, int percentTitle) {
        holder.rankingText.setText(context.getResources().getString(R.string.ranking_string));
        holder.rankingText.setAlpha(0.5f);
        holder.teamText.setText(context.getResources().getString(R.string.team_string));
        holder.teamText.setAlpha(0.5f);
        holder.playedText.setText(context.getResources().getString(R.string.match_played));
        holder.playedText.setAlpha(0.5f);
        holder.resultText.setText(context.getResources().getString(resultTitle));
        holder.resultText.setAlpha(.5f);
        holder.pointsText.setText(context.getResources().getString(percentTitle));
        holder.pointsText.setAlpha(.5f);
    }

    public void updateResults(ArrayList<TeamMatchResult> public_results, int outsideDisplayMode) {
        // The mode is stored before the rows change, so the refresh below draws with it. The
        // incoming items are copied into this adapter's own list, so later changes to the caller's
        // list don't show until the next call.
        this.displayMode = ParamUtils.parseIntOrMinusOne(outsideDisplayMode);
        results.clear();
        results.addAll(public_results);
        notifyDataSetChanged();
    }

    /**
     * Holds the eight cell views of one table row; its click listener reads results and
     * displayMode through adapter.
     */
    public class RankingHolder extends RecyclerView.ViewHolder {

        public CardView rankingCard;
        public CardView teamCard;
        public TextView rankingText;
        public ImageView teamIcon;
        public TextView teamText;
        public TextView playedText;
        public TextView resultText;
        public TextView pointsText;
        // outer adapter, read by the click listener
        final RankingAdapter adapter = RankingAdapter.this;

        public RankingHolder(View v) {
            super(v);
            rankingText = v.findViewById(R.id.tv_league_ranking);
            teamText = v.findViewById(R.id.tv_league_team);
            playedText = v.findViewById(R.id.tv_league_played_times);
            resultText = v.findViewById(R.id.tv_league_match_result);
            pointsText = v.findViewById(R.id.tv_league_result_display);
            rankingCard = v.findViewById(R.id.cv_league_ranking);
            teamCard = v.findViewById(R.id.cv_league_team);
            teamIcon = v.findViewById(R.id.iv_league_team);
            v.setOnClickListener(new TeamClickListener(this));
        }
    }
}
