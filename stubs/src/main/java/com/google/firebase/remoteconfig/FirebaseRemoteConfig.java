// Stand-in for Firebase Remote Config (firebase-config), which no registry here serves. It holds the values the
// console would serve (a test sets them with setValue); fetch() takes them unless the last fetch is younger than the
// cache expiration, and activateFetched() makes the fetched values the ones getBoolean() reads (false when unset).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private final Map<String, Boolean> served = new HashMap<>();
    private final Map<String, Boolean> active = new HashMap<>();
    private Map<String, Boolean> fetched;
    private long fetchedAt = -1;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The value the console serves for the key. */
    public synchronized void setValue(String key, boolean value) {
        served.put(key, value);
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        long now = System.currentTimeMillis();
        if (fetchedAt < 0 || now - fetchedAt >= cacheExpirationSeconds * 1000) {
            fetched = new HashMap<>(served);
            fetchedAt = now;
        }
        // The task has always succeeded here, while a real fetch can fail or be throttled.
        return Tasks.forResult(null);
    }

    /** Returns false when nothing was fetched since the last activation. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    public synchronized boolean getBoolean(String key) {
        // No in-app defaults apply here, unlike Firebase, where setDefaults supplies values before
        // any fetch.
        return Boolean.TRUE.equals(active.get(key));
    }
}
