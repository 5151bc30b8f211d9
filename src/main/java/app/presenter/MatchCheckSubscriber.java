/*
 * Fills the header of a MatchDetailActivity from a match main-info response, then chains a request
 * for extra stats that MatchSubSubscriber handles. The response is used only when its sport parses
 * to the sport type given at construction; otherwise, or on error, the activity's detail is reset.
 * The code writes straight into the activity's binding and fields through the presenter's view,
 * which must be a MatchDetailActivity. Sport 1 also fills the corner, card and half-time rows,
 * while sport 2 only switches panels.
 */
package app.presenter;

import android.util.Log;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.match.MatchDetailActivity;
import com.solrivex.beststar.modelnew.match_info.GameMainInfo;
import com.solrivex.beststar.modelnew.match_info.main.GameMainEnable;
import com.solrivex.beststar.modelnew.match_info.main.MatchMainBase;

import app.callback.rx.SubscriberCallback;
import app.net.RequestHelper;
import app.net.RetrofitClient;
import app.util.ImageHelper;
import app.util.ParamUtils;
import io.reactivex.disposables.Disposable;

public class MatchCheckSubscriber implements SubscriberCallback {

    /**
     * Shares its disposables with MatchHostSubscriber and MatchSubSubscriber; its view is cast to
     * MatchDetailActivity.
     */
    public final MatchDetailPresenter presenter;
    /**
     * The expected sport code; a response whose sport parses to anything else takes the reset
     * branch.
     */
    public final int sportType;

    public MatchCheckSubscriber(MatchDetailPresenter presenter, int sportType) {
        this.presenter = presenter;
        this.sportType = sportType;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {

        MatchMainBase base = (MatchMainBase) o;
        GameMainEnable main = base.getResult();

        // A null result leaves the screen untouched: there is no reset and no follow-up request.
        if (main != null) {

            GameMainInfo info = main.getData();
            // A null info, or a parsed sport different from sportType, goes to the reset branch
            // below.
            if (info != null && ParamUtils.parseIntOrMinusOne(info.getSport()) == sportType) {
                MatchDetailActivity activity = (MatchDetailActivity) presenter.view;
                // Stored on the activity so that the sport check and the stat rows below read this
                // same object.
                activity.gameInfo = info;
                activity.binding.tvLeague.setText(info.getLname());
                String time = info.getTime();
                if (time != null) {
                    // Replacing '-' with '/' keeps the length, so the last-colon index taken from
                    // the original string still applies. For example, 'x-y 12:30:45' shows 'x/y
                    // 12:30'. The time needs at least one colon, because index -1 makes substring
                    // throw.
                    activity.binding.tvTime.setText(time.replace("-", "/").substring(0, time.lastIndexOf(":")));
                }
                // A null time info, or one equal to the literal here, leaves the label and its
                // drawable as they were.
                if (info.getTimeInfo() != null && !info.getTimeInfo().equals("\u672a")) {
                    activity.binding.tvTimeInfo.setText(info.getTimeInfo());
                    activity.binding.tvTimeInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.match_time_point, 0, 0, 0);
                }

                ImageHelper.loadTeamLogo(activity.getBaseContext(), info.getHicon(), activity.binding.ivHomeIcon);
                Integer homeScore = info.getHTotalScore();
                // A null score shows a dash instead of a number; the away score below follows the
                // same rule.
                activity.binding.tvHomeScore.setText(homeScore == null ? "-" : Integer.toString(homeScore));
                activity.binding.tvHomeName.setText(info.getHname());
                // Both side tags are hidden on every successful render.
                activity.binding.homeTag.setVisibility(View.GONE);

                ImageHelper.loadTeamLogo(activity.getBaseContext(), info.getAicon(), activity.binding.ivAwayIcon);
                Integer awayScore = info.getATotalScore();
                activity.binding.tvAwayScore.setText(awayScore != null ? Integer.toString(awayScore) : "-");
                activity.binding.tvAwayName.setText(info.getAname());
                activity.binding.awayTag.setVisibility(View.GONE);

                // fall back to the activity's sport type when the match has none
                int sport;
                if (activity.gameInfo.getSport() == null) {
                    sport = activity.matchType;
                } else {
                    sport = activity.gameInfo.getSport();
                }
                // Sport 1 shows the first panel and fills its stat rows, and sport 2 shows the
                // second panel; any other code leaves both panels as they were.
                if (sport != 1) {
                    if (sport == 2) {
                        activity.setPanelVisibility(View.GONE, View.VISIBLE);
                    }
                } else {
                    activity.setPanelVisibility(View.VISIBLE, View.GONE);
                    GameMainInfo game = activity.gameInfo;
                    activity.binding.tvHomeCorner.setText(ParamUtils.orDash(game.getHCornerKick()));
                    activity.binding.tvHomeYellow.setText(ParamUtils.orDash(game.getHYellowCard()));
                    activity.binding.tvHomeRed.setText(ParamUtils.orDash(game.getHRedCard()));
                    activity.binding.tvHomeHalf.setText(ParamUtils.orDash(game.getHHalfScore()));
                    activity.binding.tvAwayCorner.setText(ParamUtils.orDash(game.getACornerKick()));
                    activity.binding.tvAwayYellow.setText(ParamUtils.orDash(game.getAYellowCard()));
                    activity.binding.tvAwayRed.setText(ParamUtils.orDash(game.getARedCard()));
                    activity.binding.tvAwayHalf.setText(ParamUtils.orDash(game.getAHalfScore()));
                }

                // Extra stats are requested only after a matching header render;
                // MatchSubSubscriber registers on the same presenter disposables.
                MatchSubSubscriber subscriber = new MatchSubSubscriber(presenter);
                RequestHelper.execute(RetrofitClient.getApi(true).getGameExtraStat(presenter.matchId), subscriber);

            } else {
                ((MatchDetailActivity)presenter.view).resetDetail();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Any failure logs and resets the detail, the same outcome as a sport mismatch.
        Log.d("MatchCheck", "Error: " + e.getMessage());

        ((MatchDetailActivity)presenter.view).resetDetail();
    }

    @Override
    public void onComplete() {

    }
}
