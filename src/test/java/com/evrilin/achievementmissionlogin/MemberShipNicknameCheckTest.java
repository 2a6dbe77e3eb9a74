package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J8: the nickname is checked live with the server; a taken one blocks the next step, a free one (the field's characters) opens it. */
@RunWith(RobolectricTestRunner.class)
public class MemberShipNicknameCheckTest extends AppTestSupport {
    @Test
    public void takenNicknameIsRefusedAndFreeOneAccepted() {
        MemberShipNicknameActivity activity = Robolectric.buildActivity(MemberShipNicknameActivity.class).setup().get();

        // "버디헌터" belongs to a seeded member.
        activity.nicknameInput.setText("버디헌터");
        // The check runs as the text changes and answers later, so the test waits for the e003
        // message instead of reading the label at once.
        await(() -> activity.getString(R.string.nickname_e003).equals(activity.checkNicknameText.getText().toString()));
        // A taken name leaves nicknameChecked false, and that flag is what keeps the next step
        // closed.
        assertFalse(activity.nicknameChecked);
        // 다음 on it: the name can't be used.
        tap(activity.nextButton);
        assertEquals("사용할 수 없는 닉네임입니다. 다른 닉네임을 입력해 주세요.", ShadowToast.getTextOfLatestToast());
        // A refused nickname shows the toast and starts no activity.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        // Jamo and the middle dot pass the field's filter, and the server takes them too.
        activity.nicknameInput.setText("샷·건ㅋㅋ");
        await(() -> activity.nicknameChecked);
        assertEquals(activity.getString(R.string.nickname_e000), activity.checkNicknameText.getText().toString());

        // As long as the field lets it be: 12 characters.
        activity.nicknameInput.setText("매일연습하는새내기골퍼님");
        // This waits for the server's answer to the 12-character text before the label is read.
        await(() -> activity.nicknameChecked);
        assertEquals(activity.getString(R.string.nickname_e000), activity.checkNicknameText.getText().toString());

        // Moving on stores the nickname in the session and finishes this screen, so going back
        // from the phone step skips it.
        tap(activity.nextButton);
        assertEquals(MemberShipPhoneActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("매일연습하는새내기골퍼님", app.account.UserSession.getInstance(activity).getUserNickname());
        assertTrue(activity.isFinishing());
    }
}
