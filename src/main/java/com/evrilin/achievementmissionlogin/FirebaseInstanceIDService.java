package com.evrilin.achievementmissionlogin;

import push.PushMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseInstanceIDService extends FirebaseMessagingService {
    /**
     * Both overrides are empty: token and message callbacks to this service do nothing.
     */
    @Override
    public final void d(String token) {
    }

    @Override
    public final void c(PushMessage remoteMessage) {

    }
}
