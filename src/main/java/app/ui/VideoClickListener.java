/*
 * Handles a tap on a video entry in one of three ways, chosen by mode. Mode 0 opens the video URL
 * in WebLessonActivity. Mode 1 toggles the favourite flag through SbsVideoActivity.updateFavorite.
 * Any other mode first posts a click record through the activity's ApiClient and then opens the
 * same web screen.
 */
package app.ui;

import okhttp3.Request;
import android.content.Intent;
import android.view.View;

import com.evrilin.achievementmissionlogin.SbsVideoActivity;
import com.evrilin.achievementmissionlogin.WebLessonActivity;

import kotlin.jvm.internal.Intrinsics;
import api.ApiClient;
import app.model.SbsVideoVO;
import session.RequestParams;
import app.account.UserSession;

/** 선택 클릭 이벤트를 처리하는 리스너입니다. */
public final class VideoClickListener implements View.OnClickListener {
	public final int mode;
	public final SbsVideoActivity activity;
	public final SbsVideoVO item;

	public VideoClickListener(SbsVideoActivity sbsVideoActivity, SbsVideoVO sbsVideoVO, int i) {
		mode = i;
		activity = sbsVideoActivity;
		item = sbsVideoVO;
	}

	/**
	 * Shorthand constructor that always selects the favourite-toggle mode.
	 */
	public VideoClickListener(SbsVideoVO sbsVideoVO, SbsVideoActivity sbsVideoActivity) {
		mode = 1;
		item = sbsVideoVO;
		activity = sbsVideoActivity;
	}

	@Override
	public final void onClick(View view) {
		SbsVideoActivity sbsVideoActivity = activity;
		SbsVideoVO sbsVideoVO = item;
		switch (mode) {
			case 0: {
				Intent intent = new Intent(sbsVideoActivity, WebLessonActivity.class);
				intent.putExtra("WEB_TITLE", "");
				intent.putExtra("WEB_URL", sbsVideoVO.getVodurl());
				sbsVideoActivity.startActivity(intent);
				return;
			}
			case 1:
				// A flag of "0" is sent as "1" and every other value as "0", so an unknown flag is
				// cleared.
				if (Intrinsics.areEqual(sbsVideoVO.getFavoriteFlag(), "0")) {
					SbsVideoActivity.updateFavorite(sbsVideoActivity, "1", sbsVideoVO.getMysbsid());
				} else {
					SbsVideoActivity.updateFavorite(sbsVideoActivity, "0", sbsVideoVO.getMysbsid());
				}
				return;
			default: {
				Intent intent = new Intent(sbsVideoActivity, WebLessonActivity.class);
				intent.putExtra("WEB_TITLE", "");
				intent.putExtra("WEB_URL", sbsVideoVO.getVodurl());
				String infid = sbsVideoVO.getInfid();
				sbsVideoActivity.getClass();
				// Failures while building or sending the click record, including an unset userData
				// or a null apiClient, are printed and do not stop the lesson from opening.
				try {
					UserSession requestData = new UserSession(0);
					requestData.put("mode", "tr_clicksbsvideo");
					requestData.put("infid", infid);
					UserSession userData = sbsVideoActivity.userData;
					// Mirrors a Kotlin lateinit check: an unset userData throws, and the
					// surrounding catch absorbs it.
					if (userData == null) {
						Intrinsics.throwUninitializedPropertyAccessException("userData");
						throw null;
					}
					String accountId = userData.getAccountId();
					Intrinsics.checkNotNullExpressionValue(accountId, "readUserAccountId(...)");
					requestData.put("accountid", accountId);
					requestData.put("title", "나의레슨함");
					RequestParams params = requestData.build();
					Request.Builder builder = new Request.Builder();
					builder.url("https://api.golf-range.example:4466/range");
					builder.post(params);
					Request request = builder.build();
					ApiClient apiClient = sbsVideoActivity.apiClient;
					Intrinsics.checkNotNull(apiClient);
					apiClient.request(2010, request);
				} catch (Exception e) {
					e.printStackTrace();
				}
				sbsVideoActivity.startActivity(intent);
				return;
			}
		}
	}
}
