/*
 * Each case builds a new reset screen through resetFor, which types an ID, taps next and waits for
 * the title to change. The result is then read from the title, the subtitle, the field's
 * visibility and the button's label.
 */
package com.evrilin.achievementmissionlogin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13 (CN): a password reset mail is asked for by ID; an unknown ID is reported, and the button then closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest extends AppTestSupport {
    private static ResetPasswordActivity resetFor(String id) {
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        activity.emailInput.setText(id);
        // Keeps the title from before the tap; the wait ends on any change, so either result ends
        // it and the assertions tell which one came.
        String before = activity.titleText.getText().toString();
        tap(activity.nextButton);
        await(() -> !before.equals(activity.titleText.getText().toString()));
        return activity;
    }

    @Test
    public void knownIdGetsMailUnknownIdIsReported() {
        ResetPasswordActivity sent = resetFor("golfer01");
        assertEquals(sent.getString(R.string.password_reset_result_ok), sent.titleText.getText().toString());
        assertEquals(sent.getString(R.string.password_reset_result_ok_description), sent.subtitleText.getText().toString());
        // On success the ID field is hidden and the button's text becomes the close label.
        assertEquals(View.GONE, sent.emailInput.getVisibility());
        assertEquals(sent.getString(R.string.password_reset_close), sent.nextButton.getText().toString());

        // A separate screen is used, so the unknown-ID result does not follow on from the success
        // state.
        ResetPasswordActivity unknown = resetFor("nobody99");
        assertEquals(unknown.getString(R.string.password_reset_result_non_existent_id), unknown.titleText.getText().toString());
    }
}
