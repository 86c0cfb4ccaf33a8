// Stand-in for Firebase Instance ID (firebase-iid), which no registry here serves: the app instance's token is made
// on first use and kept.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        if (token == null) {
            // The token is lost when the process ends and is never null, unlike Firebase, whose
            // token persists and may be null at first.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
