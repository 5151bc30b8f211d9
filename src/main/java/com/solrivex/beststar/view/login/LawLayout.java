/*
 * Builds the row of legal-notice texts shown on login screens. It inflates the law layout and
 * turns part of each string into a tappable link bound to a user-protocol, privacy-policy or
 * service-law action, and it hides the third text for some app variants. The static openLawPage is
 * the shared route for opening these pages: it starts WebViewActivity with a URL and a title
 * resource and ignores rapid repeat taps.
 */
package com.solrivex.beststar.view.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.activities.LoginActivity;
import com.solrivex.beststar.activities.WebViewActivity;

import app.law.PrivacyPolicyAction;
import app.law.ServiceLawAction;
import app.law.UserProtocolAction;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.AppState;
import app.util.ImageHelper;

public class LawLayout extends LinearLayout {
    public LawLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.law_layout, null);
        // -1 is MATCH_PARENT for both width and height, so the inflated content fills this layout.
        addView(view, -1, -1);
        String law1, law2;
        // the last characters of each text are turned into a link
        if (((Activity) context) instanceof LoginActivity) {
            law1 = context.getString(R.string.user_law1);
            ImageHelper.setLinkText(context, (TextView) findViewById(R.id.tv_login_law1),
                    law1, law1.length() - 6, law1.length(), new UserProtocolAction(this, context));
        } else {
            law1 = "用户服务协议";
            ImageHelper.setLinkText(context, (TextView) findViewById(R.id.tv_login_law1),
                    law1, law1.length() - 6, law1.length(),
                    new UserProtocolAction(this, context));
        }

        law2 = context.getString(R.string.user_law2);
        ImageHelper.setLinkText(context, findViewById(R.id.tv_login_law2),
                law2, law2.length() - 4, law2.length(), new PrivacyPolicyAction(this, context));

        String law3;
        boolean hasClub = (AppState.isKl99 || AppState.isPinqiu || AppState.isHqzb);
        if (!hasClub) {
            law3 = context.getString(R.string.meowmeow_law);

            // Here the link starts at index 2 rather than at a fixed tail length, so every
            // character after the first two is tappable.
            ImageHelper.setLinkText(context, findViewById(R.id.tv_login_law3),
                    law3, 2, law3.length(), new ServiceLawAction(this, context));
        } else {
            findViewById(R.id.tv_login_law3).setVisibility(GONE);
        }

    }

    public static void openLawPage(LawLayout lawLayout, String webUrl, int pageName, Context context) {
        // When AppUtils.isDoubleClick flags a rapid repeat tap, nothing opens. pageName is a
        // string resource id that is resolved into the page title.
        boolean quick = AppUtils.isDoubleClick();
        if (!quick) {
            Intent wa = new Intent(context, WebViewActivity.class);
            wa.putExtra(AppConstants.webViewUrlKey, webUrl);
            wa.putExtra(AppConstants.webViewTitleKey, context.getString(pageName));
            wa.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(wa);
        }
    }
}
