/* Stand-in for Firebase Cloud Messaging (not served by the registry; needs Google Play services): hands out the registration token of this install as a Task; the token is the system property firebase.stub.token when set, else a random one made once per process. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Never contacts FCM; the token is local only.
     */
    public Task<String> getToken() {
        synchronized (this) {
            if (token == null) {
                token = System.getProperty("firebase.stub.token", UUID.randomUUID().toString());
            }
            return Tasks.forResult(token);
        }
    }
}
