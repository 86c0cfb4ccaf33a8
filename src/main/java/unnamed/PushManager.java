/*
 * Eagerly created singleton; subscribe hands the topic straight to
 * FirebaseMessaging.subscribeToTopic without waiting for its result.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Subscribes the device to push topics.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void subscribe(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }
}
