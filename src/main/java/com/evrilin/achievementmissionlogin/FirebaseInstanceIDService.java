/*
 * Messaging service whose new-token and message callbacks are empty, so tokens and incoming
 * messages are dropped here.
 */
package com.evrilin.achievementmissionlogin;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

    }
}
