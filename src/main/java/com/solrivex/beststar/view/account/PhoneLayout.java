/*
 * Compound view for entering a phone number with a region prefix, building the full number and
 * checking its format. The region label holds a prefix such as "+86", which the region spinner
 * sets when it is installed. getFullPhone joins that prefix, without the "+", to the trimmed
 * number. When AppState.isTaiwanBuild() is true, numbers matching a local pattern get "886"
 * whatever the label says. validatePhone and showError post PhoneHintTask to the UI thread, so the
 * Context must be an Activity. setTextCallback keeps an SMSLayout's phone in step with every edit.
 */
package com.solrivex.beststar.view.account;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bocatsports.beta.R;

import app.common.util.text.LiveDataUtils;
import app.callback.account.AccountMarker;
import ui.account.listeners.PhoneAndSmsHolder;
import app.util.AppUtils;
import app.util.AppState;

public class PhoneLayout extends LinearLayout {

    public Context context;

    public TextView regionText;
    public EditText phoneInput;
    public TextView errorText;

    public PhoneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        inflate(getContext(), R.layout.layout_input_phone_v2, this);

        phoneInput = findViewById(R.id.et_phone);
        regionText = findViewById(R.id.tv_region);
        errorText = findViewById(R.id.tv_error);
    }

    public String getFullPhone() {
        String phone = AppUtils.getTrimmedText(phoneInput);
        String region = AppUtils.getTrimmedText(findViewById(R.id.tv_region));
        // The length check comes before substring, so short or empty input never reaches it.
        // Example: "912345678" becomes "886912345678".
        if (AppState.isTaiwanBuild() && 9 == phone.length() && phone.substring(0, 1).equals("9")) {
            return LiveDataUtils.appendAndBuild(new StringBuilder(), "886", phone);
        } else if (AppState.isTaiwanBuild() && 10 == phone.length() && phone.substring(0, 2).equals("09")) {
            phone = phone.substring(1, phone.length());
            return LiveDataUtils.appendAndBuild(new StringBuilder(), "886", phone);
        } else {

            // Example: label "+86" and phone "13800000000" give "8613800000000"; label "+886" with
            // "0912345678" also strips the zero, giving "886912345678".
            String regionNum = region.replace("+", "");
            if ("886".equals(regionNum) && 10 == phone.length() && "0".equals(phone.substring(0, 1))) {
                phone = phone.substring(1);
            }
            return LiveDataUtils.builderOf(regionNum).append(phone).toString();
        }
    }

    /**
     * An empty entry gets personal_login_err1; each accepted case clears the hint before returning
     * true.
     */
    public boolean validatePhone() {
        String phoneText = AppUtils.getTrimmedText(phoneInput);
        if (TextUtils.isEmpty(phoneText)) {
            showError(context.getString(R.string.personal_login_err1));
            return false;
        }

        // Switches on the raw label text, untrimmed, so only an exact "+86" or "+886" matches.
        switch ((((TextView) findViewById(R.id.tv_region)).getText().toString())) {
            case "+86":
                // Accepts 11 digits starting with "1", or, when isTaiwanBuild() is true, the same
                // two local patterns that getFullPhone recognises.
                if (phoneText.length() == 11 && phoneText.substring(0, 1).equals("1")) {
                    ((Activity) context).runOnUiThread(new PhoneHintTask(this, ""));
                    return true;
                } else if (AppState.isTaiwanBuild() && 9 == phoneText.length() && phoneText.substring(0, 1).equals("9")) {
                    ((Activity) context).runOnUiThread(new PhoneHintTask(this, ""));
                    return true;
                } else if (AppState.isTaiwanBuild() && 10 == phoneText.length() && phoneText.substring(0, 2).equals("09")) {
                    ((Activity) context).runOnUiThread(new PhoneHintTask(this, ""));
                    return true;
                }
                break;
            case "+886":
                // Only 9 digits starting with "9" pass here, so a ten-digit "09…" entry is
                // rejected under this label even though getFullPhone would strip its zero.
                if (phoneText.length() == 9 && phoneText.substring(0, 1).equals("9")) {
                    ((Activity) context).runOnUiThread(new PhoneHintTask(this, ""));
                    return true;
                }
            // A "+886" entry that fails falls through to this label, and every other region lands
            // here too, so all unmatched cases reach the format error below.
            default:
                break;
        }
        showError(context.getString(R.string.password_err_format));
        return false;
    }

    public final void initRegionSpinner(boolean isShowAll) {
        Spinner spinner = findViewById(R.id.sp_region);
        // isShowAll picks the full phone_area list; otherwise only the phone_area_china list is
        // offered.
        ArrayAdapter<CharSequence> adapter = isShowAll ? ArrayAdapter.createFromResource(context, R.array.phone_area, R.layout.spinner_item_center) : ArrayAdapter.createFromResource(context, R.array.phone_area_china, R.layout.spinner_item_center);
        adapter.setDropDownViewResource(R.layout.spinner_item_center);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String text = ((TextView) view).getText().toString();
                // Keeps the text from the first "+" onward, so an item such as "Name +86" gives
                // "+86"; each array item must contain a "+".
                String region = text.substring(text.indexOf("+"));
                ((TextView) findViewById(R.id.tv_region)).setText(region);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Starts on the first item of whichever array was chosen.
        spinner.setSelection(0);
        // Tapping the region label opens the spinner's dropdown, so the label acts as the visible
        // selector.
        this.regionText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                spinner.performClick();
            }
        });


    }

    /**
     * @param isShowAll 是否显示全部地区
     */
    public void initRegionSpinnerIfNeeded(boolean isShowAll) {
        // When isTaiwanBuild() is true no spinner is installed, and the region label keeps its
        // inflated text.
        if (!AppState.isTaiwanBuild()) {
            initRegionSpinner(isShowAll);
        }
    }

    public void showError(String error) {
        ((Activity) context).runOnUiThread(new PhoneHintTask(this, error));
    }

    @Override
    public void setGravity(int gravity) {
        // Applies the gravity only to the error label and never calls super, so this
        // LinearLayout's own child arrangement is not changed; it also fixes the label's height at
        // 24dp.
        errorText.setGravity(gravity);

        ((LayoutParams) errorText.getLayoutParams()).height = AppUtils.dpToPx(24);
    }

    public void setTextCallback(final AccountMarker textCallback) {
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rebuilds the full number on every edit. The callback must be a
                // PhoneAndSmsHolder, or the cast below throws ClassCastException.
                String fullPhone = getFullPhone();
                ((PhoneAndSmsHolder) textCallback).phoneAndSms.smsLayout.setPhone(fullPhone);
            }
        });
    }
}
