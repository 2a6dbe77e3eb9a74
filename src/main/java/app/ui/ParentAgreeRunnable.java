/*
 * Shows one of three guardian-consent messages on the guardian agreement screen, chosen by mode.
 * Mode 0 shows a toast saying phone verification is possible only after agreeing. Mode 1 shows an
 * alert that the limit of 9 guardian verifications was exceeded. Every other mode shows an alert
 * that a user under 14 and the guardian must differ in age by at least 18 years.
 */
package app.ui;

import android.widget.Toast;

import com.evrilin.achievementmissionlogin.MemberShipParentAgreeActivity;

public final class ParentAgreeRunnable implements Runnable  {

    public final int mode;
    public final MemberShipParentAgreeActivity activity;

    public ParentAgreeRunnable(MemberShipParentAgreeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // case 0 sits after default, but Java still matches it directly. It is the last label, so
        // it needs no break.
        switch (mode) {
            case 1:
                AlertPopupDialog alert = new AlertPopupDialog(activity);
                // Both alerts report back to the activity with actionId 1022, so the activity
                // cannot tell the two messages apart by id.
                alert.actionListener = activity;
                alert.actionId = 1022;
                alert.layoutMode = 1;
                alert.setBodyText("보호자 인증 횟수를 초과했습니다. 보호자로서 최대 9번 인증 가능합니다.");
                alert.show();
                return;
            default:
                alert = new AlertPopupDialog(activity);
                alert.actionListener = activity;
                alert.actionId = 1022;
                alert.layoutMode = 1;
                alert.setBodyText("가입하려는 14세 미만 사용자와 보호자와의 나이는 18세 이상 차이가 나야합니다.");
                alert.show();
                return;
            case 0:
                Toast.makeText(activity, "해당 내용에 동의 후 휴대전화 인증이 가능합니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
