// Stand-in for Firebase Cloud Messaging (firebase-messaging), which no registry here serves: there is no push server
// here, so a topic subscription is only logged.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "subscribed to " + topic);
        // The task has always already succeeded here, while the real task completes only after the
        // server answers.
        return Tasks.forResult(null);
    }
}
