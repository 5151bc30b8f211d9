/*
 * Opens a host account from a tapped row. The account's type chooses which identifiers are passed
 * to IntentHelper.openByType. The adapter supplies the activity whose base context starts the
 * screen.
 */
package app.host;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solrivex.beststar.modelnew.match.AccountNew;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.IntentHelper;

/**
 * Built once per bound row by SeeHostAdapter, so each listener holds the account that row showed
 * when it was bound.
 */
public final class AccountClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        SeeHostAdapter host = adapter;
        Activity activity = host.activity;
        Context baseContext = activity.getBaseContext();
        // Throws at once if the activity has no base context, before any account field is read.
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        AccountNew current = account;
        Objects.requireNonNull(activity);
        String type = current.getType();
        // A missing type and the type "origin" are both handled as "live".
        if (type == null || Intrinsics.areEqual(type, "origin")) {
            type = "live";
        }
        String room_num = "";
        String zhibo_id = "";
        // Any type other than the three matched strings keeps both identifiers empty. The equals
        // check inside each case also sends a different string with the same hash to that empty
        // result.
        switch (type.hashCode()) {
            case -1191214428:
                if (type.equals("iframe")) {
                    room_num = current.getRoom_num();
                    zhibo_id = current.getId();
                    break;
                }
                break;
            case 3322092:
                if (type.equals("live")) {
                    room_num = current.getRoom_num();
                    zhibo_id = current.getId();
                    break;
                }
                break;
            case 112202875:
                if (type.equals("video")) {
                    // Video accounts pass their own id in the room slot and leave the second
                    // identifier empty.
                    room_num = current.getId();
                    zhibo_id = "";
                    break;
                }
                break;
        }
        // The final flag is true only when the live status is exactly "0"; a null status gives
        // false.
        IntentHelper.openByType(baseContext, type, room_num, zhibo_id,
            String.valueOf(current.getSch_id()),
            "0".equals(current.getLive_status())
        );
    }

    public AccountClickListener(SeeHostAdapter adapter, AccountNew account) {
        this.adapter = adapter;
        this.account = account;
    }

    public final SeeHostAdapter adapter;

    public final AccountNew account;
}
