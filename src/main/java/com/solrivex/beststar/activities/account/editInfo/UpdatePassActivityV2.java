/*
 * Password change screen that checks the signed-in user's phone by SMS. onCreate reads the phone
 * from the current session and gives it to the SMS layout with the type "forget". It also builds
 * two texts with clickable spans, one of which runs UpdatePassRunnable. The send button goes to
 * UpdatePassSubmitListener, which, like the other listeners and the runnable, receives this
 * activity and can reach its public views and phone.
 */
package com.solrivex.beststar.activities.account.editInfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.view.account.NewPassword;
import com.solrivex.beststar.view.account.SMSLayout;

import app.account.listeners.editinfo.UpdatePassCloseListener;
import app.account.listeners.editinfo.UpdatePassRunnable;
import app.account.listeners.editinfo.UpdatePassSubmitListener;
import app.util.AppUtils;
import app.util.ImageHelper;
import app.util.SessionManager;
import app.util.ThemeConfig;

public class UpdatePassActivityV2 extends Activity {
    public NewPassword newPasswordView;
    public SMSLayout smsLayout;
    public String phone = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeConfig.getThemeIdOrLoad());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass_v2);
        // phone starts as an empty string and is replaced here by the current user's number,
        // before anything below reads it.
        phone = SessionManager.getCurrentUser().phone;

        ((TextView) findViewById(R.id.tv_text)).setText(getString(R.string.update_password));
        findViewById(R.id.ll_back_bar).setOnClickListener(new UpdatePassCloseListener(this));

        newPasswordView = findViewById(R.id.newPassword);
        smsLayout = findViewById(R.id.sms_layout);
        smsLayout.setPhoneAndType(phone, "forget");

        String smsForgetHelpString = getString(R.string.get_verify_help);
        TextView forgetHelpView = findViewById(R.id.tv_sms_help);
        // The last six characters of the help string become the link span, with no action
        // attached; for a 20-character string the span runs from 14 to 20.
        ImageHelper.setLinkText(this, forgetHelpView, smsForgetHelpString, smsForgetHelpString.length() - 6, smsForgetHelpString.length(), null);

        String sourceText = String.format(getString(R.string.send_verify), AppUtils.maskMiddle(phone));
        TextView textView = findViewById(R.id.tv_send_verify);
        // the link covers the trailing phone part of the text
        int linkIndex = sourceText.length() - phone.length();
        ImageHelper.setLinkText(this, textView, sourceText, linkIndex, sourceText.length(), new UpdatePassRunnable(this));

        findViewById(R.id.btn_send).setOnClickListener(sendClickListener);


    }

    /**
     * Field initializers run while the activity is being constructed, so this listener already
     * exists when onCreate attaches it to the send button.
     */
    public View.OnClickListener sendClickListener = new UpdatePassSubmitListener(this);


}
