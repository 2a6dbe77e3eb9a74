/*
 * Checks the fields of SettingMyInfoActivity after each edit, then refreshes its save button. Type
 * 0 watches the phone field and sets certified, type 1 watches the name field and sets
 * nameAvailable, and type 3 watches the email field. Type 2 and any other value only refresh the
 * button. Each branch writes its flag before calling updateSaveButton, so that call sees the new
 * value.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.evrilin.achievementmissionlogin.SettingMyInfoActivity;

import java.util.regex.Pattern;

public final class SettingInfoTextWatcher implements TextWatcher {
    public final int type;
    public final SettingMyInfoActivity activity;

    public SettingInfoTextWatcher(SettingMyInfoActivity settingMyInfoActivity, int type) {
        this.type = type;
        this.activity = settingMyInfoActivity;
    }

    private final void onInputStep1(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep10(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep2(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep3(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep4(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep5(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep6(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep7(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep8(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onInputStep9(int start, int count, int after, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only afterTextChanged does any work; the other two TextWatcher callbacks do nothing.
        switch (this.type) {
            default: {
                this.activity.updateSaveButton();
                return;
            }
            case 3: {
                SettingMyInfoActivity settingActivity = this.activity;
                // The match result is not kept; only the save button state is refreshed.
                boolean emailValid = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2).matcher(settingActivity.emailEdit.getText().toString()).matches();
                settingActivity.updateSaveButton();
                return;
            }
            case 2: {
                this.activity.updateSaveButton();
                return;
            }
            case 1: {
                SettingMyInfoActivity settingActivity = this.activity;
                String name = settingActivity.nameEdit.getText().toString();
                // The length must be 2 to 20 inclusive, counted in UTF-16 chars. "Al" passes,
                // while a single letter or 21 characters fails.
                if (name.length() >= 2 && name.length() <= 20) {
                    settingActivity.nameAvailable = true;
                } else {
                    settingActivity.nameAvailable = false;
                }
                settingActivity.updateSaveButton();
                return;
            }
            case 0: 
        }
        SettingMyInfoActivity settingActivity = this.activity;
        settingActivity.phoneEdit.getText().toString();
        // Empty input clears certified before the substring test.
        if (settingActivity.phoneEdit.length() == 0) {
            settingActivity.certified = false;
        } else if (settingActivity.phoneEdit.getText().toString().contains("10") && settingActivity.phoneEdit.length() >= 10) {
            settingActivity.certified = true;
        } else {
            settingActivity.certified = false;
        }
        settingActivity.updateSaveButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int type = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int type = this.type;
    }
}
