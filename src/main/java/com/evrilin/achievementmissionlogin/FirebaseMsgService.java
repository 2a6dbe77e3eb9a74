/*
 * Messaging service that saves each refreshed token into the shared UserSession and turns each
 * incoming data message into a notification through AppUtils.showAlarmNotification. Six fields are
 * read from the data map through getStringOrEmpty.
 */
package com.evrilin.achievementmissionlogin;

import com.google.firebase.messaging.RemoteMessage;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;

import app.account.UserSession;

import app.util.AppUtils;

/**
 * FCM 수신 서비스
 * 새로운 메세지 토큰이 설정 되었을 때 수신하여 갱신 함
 */
public class FirebaseMsgService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String s) {
        // 새로운 메세지 토큰 갱신
        Log.d("FirebaseMsgService", "Refreshed token");
        UserSession.getInstance(getApplicationContext()).setFirebaseToken(s);
    }

    /**
     * Never returns null: a null map, a missing key or a null value all yield an empty string, and
     * any exception from the map is swallowed.
     */
    public static String getStringOrEmpty(String key, Map<String,String> messageData) {
        try {
            if (messageData != null) {
                String result = messageData.get(key);
                if (result != null) {
                    return result;
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // 메세지 수신시 출력을 위한 부분
        try {
            // Only the data payload is read; fields missing from it reach the notification as
            // empty strings.
            Map<String,String> messageData = remoteMessage.getData();
            String title = getStringOrEmpty("title", messageData);
            String body = getStringOrEmpty("body", messageData);
            String keyId = getStringOrEmpty("keyId", messageData);
            String alarmType = getStringOrEmpty("alarmType", messageData);
            String img = getStringOrEmpty("img", messageData);
            String pushNo = getStringOrEmpty("pushNo", messageData);

            AppUtils.showAlarmNotification(getApplicationContext(), title, body, alarmType, img, keyId, pushNo);
        } catch (Exception e) {
            // A failure while reading the message or showing the notification is printed, and the
            // message is dropped.
            e.printStackTrace();
        }
    }

}
