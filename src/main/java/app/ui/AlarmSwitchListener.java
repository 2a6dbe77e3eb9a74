/*
 * Reports toggles of the alarm switches on the settings page as analytics events through the
 * application's logEvent. The index picks which alarm the event names: 0 is notice, 1 is event, 2
 * is store, and any other value is contents. Each call sends a fixed category string, an event
 * name ending in _On or _Off to match the new checked state, and a label. No setting is changed
 * here.
 */
package app.ui;

import android.widget.CompoundButton;

import com.evrilin.achievementmissionlogin.AchimentMissionApplication;

public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int alarmIndex;

    public AlarmSwitchListener(int alarmIndex) {
        this.alarmIndex = alarmIndex;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Index 0 falls through its empty case to the notice events after the switch. Index 3, for
        // example, takes the default contents branch.
        switch (this.alarmIndex) {
            default: {
                if (isChecked) {
                    // AchimentMissionApplication.instance must already be set, or this throws
                    // NullPointerException.
                    AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_contents_On", "\ucee8\ud150\uce20 \uc774\uc6a9 \uc54c\ub9bcon");
                    return;
                }
                AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_contents_Off", "\ucee8\ud150\uce20 \uc774\uc6a9 \uc54c\ub9bcoff");
                return;
            }
            case 2: {
                if (isChecked) {
                    AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_store_On", "\uc2e0\uaddc\ub9e4\uc7a5 \uc54c\ub9bc on");
                    return;
                }
                AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_store_Off", "\uc2e0\uaddc\ub9e4\uc7a5 \uc54c\ub9bc off");
                return;
            }
            case 1: {
                if (isChecked) {
                    AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_event_On", "\uc774\ubca4\ud2b8 \uc54c\ub9bc on");
                    return;
                }
                AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_event_Off", "\uc774\ubca4\ud2b8 \uc54c\ub9bc off");
                return;
            }
            case 0: 
        }
        if (isChecked) {
            AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_notice_On", "\uacf5\uc9c0 \uc54c\ub9bcon");
            return;
        }
        AchimentMissionApplication.instance.logEvent("\ubc84\ud2bc", "A_mypage_alarm_notice_Off", "\uacf5\uc9c0 \uc54c\ub9bcoff");
    }
}
