/* Stand-in for Firebase Cloud Messaging (not served by the registry; needs Google Play services): the service that receives new tokens and push messages; a test or run calls onNewToken / onMessageReceived on the subclass in the app. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Null here, unlike Firebase's binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
