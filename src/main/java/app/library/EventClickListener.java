/*
 * Opens an event's link as a web page when its row is tapped, and ignores taps that
 * AppUtils.isDoubleClick flags as repeats. The event's target sets the mode. A target of exactly
 * "self" sets isSelf, which is passed both to ImageHelper.prefixUrl when the URL is built and to
 * IntentHelper.openWebPage along with a fixed page title.
 */
package app.library;

import android.view.View;

import com.solrivex.beststar.modelnew.event.EventBasic;

import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.IntentHelper;
import app.util.ParamUtils;

public final class EventClickListener implements View.OnClickListener {
    private final EventAdapter host;
    private final EventBasic event;

    @Override
    public final void onClick(View view) {
        EventAdapter adapter = this.host;
        EventBasic item = this.event;
        if (!AppUtils.isDoubleClick()) {
            // A null target is treated as empty, so it never counts as "self". The comparison is
            // case-sensitive, so "Self" is not a match.
            Boolean isSelf = ParamUtils.orEmpty(item.getTarget()).equals("self");
            String url = ImageHelper.prefixUrl(ParamUtils.orEmpty(item.getUrl()), isSelf);
            IntentHelper.openWebPage(adapter.context, url, "活动", isSelf);
        }
    }

    public EventClickListener(EventAdapter host, EventBasic event) {
        this.host = host;
        this.event = event;
    }
}
