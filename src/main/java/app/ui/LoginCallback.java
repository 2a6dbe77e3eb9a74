/*
 * Callback reporting either a signed-in Kakao User or a cancelled login.
 */
package app.ui;

import com.kakao.sdk.user.model.User;

public interface LoginCallback {
	public abstract void onSuccess(User user);
	public abstract void onCancel();
}
