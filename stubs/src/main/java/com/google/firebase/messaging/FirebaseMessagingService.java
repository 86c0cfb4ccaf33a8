// Stand-in for Firebase Cloud Messaging's service (firebase-messaging), which no registry here serves: the service the
// app extends to hear of a new token and of each push message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /**
     * Nothing in this stub calls these, unlike Firebase, which delivers tokens and messages.
     */
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
