/*
 * Restyles a button on a dormant-account phone verification screen as the user types, reading the
 * activity's public input and button fields after each change. The mode given to the constructor
 * picks the field. 0 watches the phone number and restyles the request button. Any other value
 * watches the auth code and recolors the confirm button. Only afterTextChanged does any work; the
 * other two callbacks return at once.
 */
package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.evrilin.achievementmissionlogin.DormancyPhoneAuthActivity;
import com.evrilin.achievementmissionlogin.R;

// 휴대폰 번호 / 인증번호 입력 이벤트
public final class PhoneAuthTextWatcher implements TextWatcher
{
	/**
	 * 0 selects the phone-number branch; every other value falls to the auth-code branch.
	 */
	public final int mode;
	public final DormancyPhoneAuthActivity activity;

	public PhoneAuthTextWatcher(DormancyPhoneAuthActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable)
	{

		switch(mode)
		{
			case 0: {
				DormancyPhoneAuthActivity authActivity = activity;
				String phone = authActivity.phoneInput.getText().toString();
				// The dark style needs both nested conditions, e.g. "0101234567" has length 10 and
				// contains both "01" and "10". A string such as "01234567890" passes this test but
				// not the inner one, so neither branch runs and the button keeps whatever style it
				// already had.
				if(phone.length() >= 10 && phone.contains("01")) {
					if (phone.length() >= 10 && phone.contains("10")) {
						authActivity.requestAuthButton.setTextColor(0xff1e1e1e);
						authActivity.requestAuthButton.setBackgroundResource(R.drawable.dev_storke_radius_black);
					}
				} else {
					authActivity.requestAuthButton.setTextColor(0xff9c9c9c);
					authActivity.requestAuthButton.setBackgroundResource(R.drawable.dev_storke_radius_9c9c9c);
				}
				break;
			}

			default: {
				DormancyPhoneAuthActivity dormancyPhoneAuthActivity = activity;
				String authCode = dormancyPhoneAuthActivity.authCodeInput.getText().toString();
				// Four characters is the threshold: "123" gives the grey background, "1234" the
				// yellow one.
				if(authCode.length() >= 4) {
					dormancyPhoneAuthActivity.confirmButton.setEnabled(true);
					dormancyPhoneAuthActivity.confirmButton.setBackgroundColor(Color.parseColor("#ffe400"));
				} else {
					dormancyPhoneAuthActivity.confirmButton.setEnabled(true);
					dormancyPhoneAuthActivity.confirmButton.setBackgroundColor(Color.parseColor("#d8d8d8"));
				}

				break;
			}
		}
	}

	private final void reserveStart(int start, int before, int count, CharSequence text) {

		return ;
	}

	private final void reserveEnd(int start, int before, int count, CharSequence text) {
		return ;

	}

	private final void reserveChange(int start, int before, int count, CharSequence text) {
		return ;

	}

	private final void reserveCount(int start, int before, int count, CharSequence text) {
		return ;

	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {

		switch(mode)
		{
			case 0:
				return ;

			case 1:
				return ;

		}
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {

		switch(mode)
		{
			case 0:
				return ;


		}
	}
}
