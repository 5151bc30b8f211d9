/*
 * Handles taps on a SportMatchAdapter row and reads the bound MatchDataNew at click time. The team
 * modes call the adapter's openTeam with the tapped team's names and icon passed through
 * ParamUtils.orEmpty, plus the sport and both team ids. The detail mode opens the match only when
 * its detail flag is "Y".
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bocatsports.beta.R;
import com.solrivex.beststar.modelnew.match.MatchDataNew;

import java.util.Objects;

import app.channel.adapter.SportMatchAdapter;
import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.ParamUtils;

/** Mode 0 opens the away team, mode 1 the home team, mode 2 the match detail. */
public final class MatchClickListener implements View.OnClickListener {
    public final int mode;

    public final java.lang.Object host;

    public final java.lang.Object match;

    @Override
    public final void onClick(android.view.View view) {
      int mode = this.mode;
      if (mode == 1) {
        SportMatchAdapter adapter = (SportMatchAdapter) this.host;
        String hname = ParamUtils.orEmpty (((MatchDataNew) this.match).getHname());
        String hnameEN = ParamUtils.orEmpty (((MatchDataNew) this.match).getHnameEN());
        String hicon = ParamUtils.orEmpty (((MatchDataNew) this.match).getHicon());
        Integer valueOf = ((MatchDataNew) this.match).getSport();
        // String.valueOf turns a null sport into the text "null", so orEmpty receives that text,
        // not null.
        String sport = ParamUtils.orEmpty (String.valueOf(valueOf));
        // The ids go tapped team first and opponent second, so here hid comes before aid.
        adapter.openTeam( 
                hname, hnameEN, hicon, sport,
                String.valueOf(((MatchDataNew) this.match).getHid()),
                String.valueOf(((MatchDataNew) this.match).getAid()));
      } else if (mode == 0) {
        SportMatchAdapter adapter = (SportMatchAdapter) this.host;
        String aname = ParamUtils.orEmpty (((MatchDataNew) this.match).getAname());
        String anameEN = ParamUtils.orEmpty (((MatchDataNew) this.match).getAnameEN());
        String aicon = ParamUtils.orEmpty (((MatchDataNew) this.match).getAicon());
        Integer valueOf = ((MatchDataNew) this.match).getSport();
        String sport = ParamUtils.orEmpty (String.valueOf(valueOf));
        // The order is mirrored for the away team: aid comes before hid.
        adapter.openTeam( 
                aname, anameEN, aicon, sport,
                String.valueOf(((MatchDataNew) this.match).getAid()),
                String.valueOf(((MatchDataNew) this.match).getHid()));
      } else if (mode == 2) {
        if (Objects.equals (ParamUtils.nonEmptyOrN (((MatchDataNew) this.match).getMatchDetail()), "Y")) {
          Context context = ((SportMatchAdapter) this.host).getContext();
          Integer sportType = ((MatchDataNew) this.match).getSport();
          // A null sport throws NullPointerException here even when the flag is "Y", before
          // anything opens.
          Objects.requireNonNull (sportType);
          IntentHelper.openMatchDetail( 
              context, sportType, String.valueOf(((MatchDataNew) this.match).getMid()));
        } else {
          // Any other flag, after nonEmptyOrN, shows the no_info toast instead.
          AppUtils.showToast (
              ( (SportMatchAdapter) this.host ).getContext(), R.string.no_info);
        }
      } else {
        // Other modes throw NullPointerException.
        throw null;
      }
    }

    public MatchClickListener(int i, java.lang.Object obj, java.lang.Object obj2) {
      this.mode = i;
      this.host = obj;
      this.match = obj2;
    }

}
