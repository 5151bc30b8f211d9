/*
 * Shows one match's status header: team logos and names, league, start time, total and half
 * scores, sport-specific detail rows and an extra-data list. The constructor does all of its setup
 * only when given data. It picks the football or basketball sections by sport 1 or 2, then calls
 * setupExtraData and updateScores. With null data the layout stays as inflated and no listeners
 * are set. One shared click listener either opens team info for a team or flips showScore and
 * redraws. updateScores reads the per-view statusData, while the team links read the static
 * gameData.
 */
package app.live.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.adapter.MatchExtraAdapter;
import app.util.AppUtils;
import app.util.ParamUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.game_status.GameStatusData;
import com.solrivex.beststar.modelnew.game_status.GameStatusExtraData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The lint check is suppressed because the only constructor takes match data, which XML inflation
 * could not supply.
 */
@SuppressLint("ViewConstructor")
public class GameStatusView extends RelativeLayout {
    public final Context context;
    /**
     * Inflated layout that holds every label this class writes; every lookup goes through it.
     */
    public final View rootView;
    /**
     * This field is static, so the last view built with non-null data replaces it for every
     * instance. updateScores reads this view's own statusData instead.
     */
    public static GameStatusData gameData;
    /**
     * Data this view redraws from. updateScores dereferences it, so it must be non-null before
     * that call.
     */
    public GameStatusData statusData;
    /**
     * Layout text of the home total label, captured at construction. updateScores restores it when
     * the total is null, so a redraw after hiding does not leave "-" behind.
     */
    private final CharSequence hTotalDefault;
    /**
     * Same as above, for the away total label.
     */
    private final CharSequence aTotalDefault;
    /**
     * Layout text of the time-info label, restored the same way.
     */
    private final CharSequence timeInfoDefault;
    /**
     * True shows real values. False makes updateScores end by writing "-" into the score and time
     * labels. It starts true and is flipped by a tap on show_gamevalue.
     */
    public boolean showScore;
    public static final String TAG;

    static {
        TAG = GameStatusView.class.getSimpleName();
    }

    public GameStatusView(Context context, GameStatusData gameStatusData) {
        super(context);
        Map footballParam;
        Map basketballParam;
        this.showScore = true;
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.fragment_live_match_status, null);
        this.addView(this.rootView, -1, -1);
        this.statusData = gameStatusData;
        // The defaults must be read right after inflation, before updateScores overwrites these
        // labels.
        this.hTotalDefault = ((TextView)this.rootView.findViewById(R.id.tv_htotalscore)).getText();
        this.aTotalDefault = ((TextView)this.rootView.findViewById(R.id.tv_atotalscore)).getText();
        this.timeInfoDefault = ((TextView)this.rootView.findViewById(R.id.tv_time_info)).getText();
        if(gameStatusData != null) {
            // Every instance built with data overwrites the static copy. The team-info maps below
            // read it right after this assignment.
            GameStatusView.gameData = gameStatusData;
            ImageHelper.loadTeamLogo(context, gameStatusData.getHicon(), ((ImageView)this.findViewById(R.id.img_hicon)));
            ImageHelper.loadTeamLogo(context, gameStatusData.getAicon(), ((ImageView)this.findViewById(R.id.img_aicon)));
            ((TextView)this.rootView.findViewById(R.id.tv_extraDataTitle)).setText(R.string.extra_data);
            ((TextView)this.rootView.findViewById(R.id.tv_lname)).setText(gameStatusData.getLname());
            // Dashes become slashes, and the string is split at its first two colons; the label
            // joins the first two parts. So "a-b 19:30:45" shows "a/b 19:30". The time must hold
            // at least one colon, or indexing [1] fails.
            String[] timeParts = gameStatusData.getTime().replace("-", "/").split(":", 3);
            ((TextView)this.rootView.findViewById(R.id.tv_gameTime)).setText((timeParts[0] + ":" + timeParts[1]));
            ((TextView)this.rootView.findViewById(R.id.tv_hname)).setText(gameStatusData.getHname());
            ((TextView)this.rootView.findViewById(R.id.tv_aname)).setText(gameStatusData.getAname());
            // Sport 1 hides the basketball score row and basketball detail rows and shows the
            // football ones; sport 2 does the reverse. A null or any other sport leaves the
            // layout's default visibility.
            if(gameStatusData.getSport() != null && gameStatusData.getSport() == 1) {
                Log.e(GameStatusView.TAG, "LiveGameStatus 1足球");
                ((LinearLayout)this.rootView.findViewById(R.id.ll_basehetballScore)).setVisibility(View.GONE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_hdetil_football)).setVisibility(View.VISIBLE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_adetil_football)).setVisibility(View.VISIBLE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_hdetil_basketball)).setVisibility(View.GONE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_adetil_basketball)).setVisibility(View.GONE);
            }
            else if(gameStatusData.getSport() != null && gameStatusData.getSport() == 2) {
                Log.e(GameStatusView.TAG, "LiveGameStatus 2篮球");
                ((LinearLayout)this.rootView.findViewById(R.id.ll_footballScore)).setVisibility(View.GONE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_hdetil_football)).setVisibility(View.GONE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_adetil_football)).setVisibility(View.GONE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_hdetil_basketball)).setVisibility(View.VISIBLE);
                ((LinearLayout)this.rootView.findViewById(R.id.ll_adetil_basketball)).setVisibility(View.VISIBLE);
            }
            // Extra data is set up before the scores are drawn. Both read the same data, since
            // statusData was assigned above.
            this.setupExtraData(gameStatusData);
            this.updateScores();
            // Holds the away team's details, with the home team as rival. It is opened from the
            // away icon and name.
            basketballParam = new HashMap();
            basketballParam.put("TEAM_SPORT", String.valueOf(GameStatusView.gameData.getSport()));
            basketballParam.put("TEAM_ID", String.valueOf(GameStatusView.gameData.getAid()));
            basketballParam.put("TEAM_RIVAL_ID", String.valueOf(GameStatusView.gameData.getHid()));
            basketballParam.put("TEAM_NAME", ParamUtils.orEmpty(GameStatusView.gameData.getAname()));
            basketballParam.put("TEAM_NAME_EN", ParamUtils.orEmpty(GameStatusView.gameData.getAnameEN()));
            basketballParam.put("TEAM_ICON", ParamUtils.orEmpty(GameStatusView.gameData.getAicon()));
            // Holds the home team's details, with the away team as rival. It is opened from the
            // home icon and name.
            footballParam = new HashMap();
            footballParam.put("TEAM_SPORT", String.valueOf(GameStatusView.gameData.getSport()));
            footballParam.put("TEAM_ID", String.valueOf(GameStatusView.gameData.getHid()));
            footballParam.put("TEAM_RIVAL_ID", String.valueOf(GameStatusView.gameData.getAid()));
            footballParam.put("TEAM_NAME", ParamUtils.orEmpty(GameStatusView.gameData.getHname()));
            footballParam.put("TEAM_NAME_EN", ParamUtils.orEmpty(GameStatusView.gameData.getHnameEN()));
            footballParam.put("TEAM_ICON", ParamUtils.orEmpty(GameStatusView.gameData.getHicon()));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override  // android.view.View$OnClickListener
                public void onClick(View view) {
                    // Repeated taps are dropped before any id is checked.
                    if(AppUtils.isDoubleClick()) {
                        return;
                    }
                    Map teamParam = null;
                    switch(view.getId()) {
                        case R.id.img_aicon: 
                        case R.id.tv_aname: {
                            teamParam = basketballParam;
                            break;
                        }
                        case R.id.img_hicon: 
                        case R.id.tv_hname: {
                            teamParam = footballParam;
                            break;
                        }
                        // Flips score visibility and redraws at once. This case returns, so no
                        // team page is opened.
                        case R.id.show_gamevalue: {
                            GameStatusView.this.showScore = !GameStatusView.this.showScore;
                            GameStatusView.this.updateScores();
                            return;
                        }
                        // Any other view id does nothing.
                        default: {
                            return;
                        }
                    }
                    // Reached only from the four team views, so teamParam is always set here.
                    IntentHelper.openTeamInfoFromMap(GameStatusView.this.context, teamParam);
                }
            };
            ((TextView)this.rootView.findViewById(R.id.tv_hname)).setOnClickListener(onClickListener);
            ((TextView)this.rootView.findViewById(R.id.tv_aname)).setOnClickListener(onClickListener);
            ((ImageView)this.rootView.findViewById(R.id.img_hicon)).setOnClickListener(onClickListener);
            ((ImageView)this.rootView.findViewById(R.id.img_aicon)).setOnClickListener(onClickListener);
            ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setOnClickListener(onClickListener);
        }
    }

    /**
     * Fills the corner-kick, yellow-card and red-card counts for both teams through
     * ParamUtils.intToZeroString. updateScores calls it for sport 1.
     */
    private void setSoccerExData(GameStatusData gameStatusData) {
        ((TextView)this.rootView.findViewById(R.id.tv_hcorner_kick)).setText(ParamUtils.intToZeroString(gameStatusData.getHCornerKick()));
        ((TextView)this.rootView.findViewById(R.id.tv_acorner_kick)).setText(ParamUtils.intToZeroString(gameStatusData.getACornerKick()));
        ((TextView)this.rootView.findViewById(R.id.tv_hyellow_card)).setText(ParamUtils.intToZeroString(gameStatusData.getHYellowCard()));
        ((TextView)this.rootView.findViewById(R.id.tv_ayellow_card)).setText(ParamUtils.intToZeroString(gameStatusData.getAYellowCard()));
        ((TextView)this.rootView.findViewById(R.id.tv_hred_card)).setText(ParamUtils.intToZeroString(gameStatusData.getHRedCard()));
        ((TextView)this.rootView.findViewById(R.id.tv_ared_card)).setText(ParamUtils.intToZeroString(gameStatusData.getARedCard()));
    }

    /**
     * Writes the first four home entries, then the first four away entries; any further entries
     * are ignored. A list shorter than 4 stops the method at that point. So short home data leaves
     * both rows untouched, while short away data leaves only the away row. A null entry shows "-";
     * any other entry goes through ParamUtils.orDash.
     */
    public final void showQuarterScores(ArrayList<String> homeScores, ArrayList<String> awayScores) {
        Log.d("MatchCheck", homeScores.toString());
        if(homeScores.size() < 4) {
            return;
        }
        ((TextView)this.rootView.findViewById(R.id.tv_hScore1)).setText((homeScores.get(0) == null ? "-" : ParamUtils.orDash(((String)homeScores.get(0)))));
        ((TextView)this.rootView.findViewById(R.id.tv_hScore2)).setText((homeScores.get(1) == null ? "-" : ParamUtils.orDash(((String)homeScores.get(1)))));
        ((TextView)this.rootView.findViewById(R.id.tv_hScore3)).setText((homeScores.get(2) == null ? "-" : ParamUtils.orDash(((String)homeScores.get(2)))));
        ((TextView)this.rootView.findViewById(R.id.tv_hScore4)).setText((homeScores.get(3) == null ? "-" : ParamUtils.orDash(((String)homeScores.get(3)))));
        if(awayScores.size() < 4) {
            return;
        }
        ((TextView)this.rootView.findViewById(R.id.tv_aScore1)).setText((awayScores.get(0) == null ? "-" : ParamUtils.orDash(((String)awayScores.get(0)))));
        ((TextView)this.rootView.findViewById(R.id.tv_aScore2)).setText((awayScores.get(1) == null ? "-" : ParamUtils.orDash(((String)awayScores.get(1)))));
        ((TextView)this.rootView.findViewById(R.id.tv_aScore3)).setText((awayScores.get(2) == null ? "-" : ParamUtils.orDash(((String)awayScores.get(2)))));
        ((TextView)this.rootView.findViewById(R.id.tv_aScore4)).setText((awayScores.get(3) == null ? "-" : ParamUtils.orDash(((String)awayScores.get(3)))));
    }

    /**
     * Builds the rows of the extra-data list and sets a vertical list with a MatchExtraAdapter
     * that also receives the sport. Null extradata returns before the adapter is set, so the list
     * keeps whatever it showed before.
     */
    public void setupExtraData(GameStatusData gameStatusData) {
        String tag = GameStatusView.TAG;
        ArrayList<ArrayList<String>> extraRows = new ArrayList<>();
        GameStatusExtraData extraData = gameStatusData.getExtradata();
        if(extraData == null) {
            return;
        }
        if(gameStatusData.getSport() != null && gameStatusData.getSport() == 1) {
            Log.e(tag, "LiveGameStatus2 1足球");
            // Sport 1 adds six rows in this fixed order and sport 2 adds four. The order of the
            // add calls is the order handed to the adapter.
            extraRows.add(extraData.get_25());
            extraRows.add(extraData.get_23());
            extraRows.add(extraData.get_24());
            extraRows.add(extraData.get_22());
            extraRows.add(extraData.get_21());
            extraRows.add(extraData.get_8());
        }
        else if(gameStatusData.getSport() != null && gameStatusData.getSport() == 2) {
            Log.e(tag, "LiveGameStatus2 2足球");
            extraRows.add(extraData.get_2());
            extraRows.add(extraData.get_1());
            extraRows.add(extraData.get_3());
            extraRows.add(extraData.get_6());
        }
        // A null or any other sport reaches this point with an empty row list.
        Log.e(tag, "LiveGameStatus333 2足球");
        ((RecyclerView)this.rootView.findViewById(R.id.rv_extradata)).setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        ((RecyclerView)this.rootView.findViewById(R.id.rv_extradata)).setAdapter(new MatchExtraAdapter(this.context, extraRows, gameStatusData.getSport()));
    }

    /**
     * Maps each element through ParamUtils.toIntString into a new list of the same size and order.
     * It is used when quarter scores arrive as lists instead of a comma-joined string.
     */
    public final ArrayList<String> toStringList(ArrayList values) {
        ArrayList<String> result = new ArrayList<>();
        for(Object value: values) {
            result.add(ParamUtils.toIntString(value));
        }
        return result;
    }

    /**
     * Redraws from this view's statusData, which must be non-null. The values are written first, and
     * the hide branch at the end overwrites them with "-", so that branch must stay last.
     */
    public void updateScores() {
        // A null total falls back to the captured layout text; a non-null one goes through
        // ParamUtils.orDash.
        if(this.statusData.getHTotalScore() != null) {
            ((TextView)this.rootView.findViewById(R.id.tv_htotalscore)).setText(ParamUtils.orDash(this.statusData.getHTotalScore()));
        }
        else {
            ((TextView)this.rootView.findViewById(R.id.tv_htotalscore)).setText(this.hTotalDefault);
        }
        if(this.statusData.getATotalScore() != null) {
            ((TextView)this.rootView.findViewById(R.id.tv_atotalscore)).setText(ParamUtils.orDash(this.statusData.getATotalScore()));
        }
        else {
            ((TextView)this.rootView.findViewById(R.id.tv_atotalscore)).setText(this.aTotalDefault);
        }
        // A time-info value of "未" is not written, so the label shows its layout text.
        if(this.statusData.getTimeInfo() != null && !this.statusData.getTimeInfo().equals("未")) {
            ((TextView)this.rootView.findViewById(R.id.tv_time_info)).setText(this.statusData.getTimeInfo());
        }
        else {
            ((TextView)this.rootView.findViewById(R.id.tv_time_info)).setText(this.timeInfoDefault);
        }
        ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setText(R.string.show_score);
        ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setTextColor(ImageHelper.getThemeColor(this.context, R.attr.mainAppColor));
        ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_themeye, 0, 0, 0);
        // The show button was just reset to its show state, and the hide branch at the end may
        // switch it back. Sport 1 writes half scores and the soccer counts. Sport 2 writes quarter
        // scores, fouls and timeouts. Any other sport goes straight to the hide check.
        if(this.statusData.getSport() != null && this.statusData.getSport() == 1) {
            ((TextView)this.rootView.findViewById(R.id.tv_hfootballscore)).setText(ParamUtils.intToZeroString(this.statusData.getHHalfScore()));
            ((TextView)this.rootView.findViewById(R.id.tv_afootballscore)).setText(ParamUtils.intToZeroString(this.statusData.getAHalfScore()));
            this.setSoccerExData(this.statusData);
        }
        else if(this.statusData.getSport() != null && this.statusData.getSport() == 2) {
            GameStatusExtraData extraData = this.statusData.getExtradata();
            if(extraData != null) {
                if(extraData.getBhs() != null && extraData.getBas() != null) {
                    // Only the type of bhs is checked; bas is read the same way, so both must come
                    // in the same form. A string "10,20,15,18" splits into four entries for
                    // showQuarterScores.
                    if(extraData.getBhs() instanceof String) {
                        ArrayList<String> homeScores = new ArrayList<>();
                        Collections.addAll(homeScores, extraData.getBhs().toString().split(","));
                        ArrayList<String> awayScores = new ArrayList<>();
                        Collections.addAll(awayScores, extraData.getBas().toString().split(","));
                        this.showQuarterScores(homeScores, awayScores);
                    }
                    else if(extraData.getBhs() instanceof ArrayList) {
                        // In list form, toStringList turns each element into a string. bas must
                        // then also be an ArrayList, or the cast fails.
                        ArrayList<String> homeScores = this.toStringList(((ArrayList)extraData.getBhs()));
                        ArrayList<String> awayScores = this.toStringList(((ArrayList)extraData.getBas()));
                        this.showQuarterScores(homeScores, awayScores);
                    }
                }
                // Both _4 and _5 must be non-null before either is shown. _5 fills the foul labels
                // and _4 fills the timeout labels.
                if(extraData.get_4() != null && extraData.get_5() != null) {
                    ArrayList fouls = extraData.get_5();
                    // An empty list shows "0" for both teams. A non-empty one needs at least two
                    // String elements, with home at index 0 and away at index 1.
                    if(fouls == null || fouls.size() == 0) {
                        ((TextView)this.rootView.findViewById(R.id.tv_hfoul)).setText("0");
                        ((TextView)this.rootView.findViewById(R.id.tv_afoul)).setText("0");
                    }
                    else {
                        TextView homeFoulView = (TextView)this.rootView.findViewById(R.id.tv_hfoul);
                        String homeFoul = (String)fouls.get(0);
                        // A null element shows "0", the same as an empty list.
                        if(homeFoul == null) {
                            homeFoul = "0";
                        }
                        homeFoulView.setText(homeFoul);
                        TextView awayFoulView = (TextView)this.rootView.findViewById(R.id.tv_afoul);
                        String awayFoul = (String)fouls.get(1);
                        if(awayFoul == null) {
                            awayFoul = "0";
                        }
                        awayFoulView.setText(awayFoul);
                    }
                    ArrayList timeouts = extraData.get_4();
                    // An empty list shows "0%", but a null element below shows a plain "0" without
                    // the percent sign.
                    if(timeouts == null || timeouts.size() == 0) {
                        ((TextView)this.rootView.findViewById(R.id.tv_htimeout)).setText("0%");
                        ((TextView)this.rootView.findViewById(R.id.tv_atimeout)).setText("0%");
                    }
                    else {
                        TextView homeTimeoutView = (TextView)this.rootView.findViewById(R.id.tv_htimeout);
                        String homeTimeout = (String)timeouts.get(0);
                        if(homeTimeout == null) {
                            homeTimeout = "0";
                        }
                        homeTimeoutView.setText(homeTimeout);
                        TextView awayTimeoutView = (TextView)this.rootView.findViewById(R.id.tv_atimeout);
                        String awayTimeout = (String)timeouts.get(1);
                        if(awayTimeout == null) {
                            awayTimeout = "0";
                        }
                        awayTimeoutView.setText(awayTimeout);
                    }
                }
            }
        }
        // Runs after every real value has been written, so hidden mode wins. It blanks the totals,
        // time info, half scores and all eight quarter cells whatever the sport. It then switches
        // the button to its hide text, grey color and closed-eye icon. The corner, card, foul and
        // timeout labels keep their values.
        if(!this.showScore) {
            ((TextView)this.rootView.findViewById(R.id.tv_htotalscore)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_atotalscore)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_time_info)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_hfootballscore)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_afootballscore)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_hScore1)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_hScore2)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_hScore3)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_hScore4)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_aScore1)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_aScore2)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_aScore3)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.tv_aScore4)).setText("-");
            ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setText(R.string.hide_score);
            ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.solarGreyBB));
            ((TextView)this.rootView.findViewById(R.id.show_gamevalue)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_closeeye, 0, 0, 0);
        }
    }
}
