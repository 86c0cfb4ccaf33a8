// Stand-in for Firebase Cloud Messaging's push message (firebase-messaging), which no registry here serves: the sender
// (a topic message's is "/topics/<topic>") and the data pairs.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    /**
     * This constructor is public here, unlike the real class, which apps build with
     * RemoteMessage.Builder.
     */
    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
