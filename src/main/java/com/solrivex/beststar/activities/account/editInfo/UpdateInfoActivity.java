/*
 * Screen for editing one text field of the user's profile, either the nickname or the intro,
 * chosen by a string extra on the launching intent. onCreate sets the title, description and hint
 * for that field, then hands the edit box's touches and the next button's clicks to listener
 * objects built with this activity. As a BaseView it is told the result: showInfo closes the
 * screen and showError shows the message in a dialog.
 */
package com.solrivex.beststar.activities.account.editInfo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.bocatsports.beta.R;
import com.solrivex.beststar.model.my_info.InfoResult;

import java.util.ArrayList;

import app.account.listeners.editinfo.UpdateInfoCloseListener;
import app.account.listeners.editinfo.UpdateInfoSaveListener;
import app.account.listeners.editinfo.UpdateInfoTouchListener;
import app.callback.BaseView;
import app.util.AppConstants;
import app.util.ImageHelper;
import app.util.ThemeConfig;

public class UpdateInfoActivity extends Activity implements BaseView {
    public EditText nicknameEdit;
    public ArrayList<Boolean> checkedFlags = new ArrayList<>();
    public boolean[] selectedFlags = {false, false, false, false};
    public Activity activity;
    public String infoType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the window and
        // the inflated layout use it.
        setTheme(ThemeConfig.getThemeIdOrLoad());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);


        nicknameEdit = findViewById(R.id.et_nickname);
        activity = this;
        infoType = getIntent().getStringExtra(AppConstants.updateTypeKey);
        // Calling equals on the constant avoids a crash when the extra is missing; a null
        // infoType, like any value other than the nickname key, falls to the intro branch.
        if (AppConstants.updateNicknameKey.equals(infoType)) {
            setTopTitle(R.string.update_nickname);
            ((TextView) findViewById(R.id.tv_nickname_desc)).setText(R.string.change_nickname_description);
            nicknameEdit.setHint(R.string.update_nickname_hint);
        } else {
            setTopTitle(R.string.update_intro);
            ((TextView) findViewById(R.id.tv_nickname_desc)).setText(R.string.change_intro_description);
            nicknameEdit.setHint(R.string.update_intro_hint);
        }

        nicknameEdit.setOnTouchListener(new UpdateInfoTouchListener(this));
        findViewById(R.id.tv_next).setOnClickListener(new UpdateInfoSaveListener(this));
    }

    /**
     * Besides the title, this attaches the close listener to the back bar, so any screen that sets
     * its title this way also gets a working back button.
     */
    public void setTopTitle(int resId) {
        ((TextView) findViewById(R.id.tv_text)).setText(resId);
        findViewById(R.id.ll_back_bar).setOnClickListener(new UpdateInfoCloseListener(this));
    }

    @Override
    public void showInfo(InfoResult info) {
        // The returned info is not read; a successful save only closes the screen.
        finish();
    }

    @Override
    public void showError(String message) {
        ImageHelper.showMessageDialog(this, message);
    }
}
