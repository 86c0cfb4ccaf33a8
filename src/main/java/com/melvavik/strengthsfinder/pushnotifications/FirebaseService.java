/*
 * Whenever the instance ID token is refreshed, it logs the token fetched from FirebaseInstanceId
 * and subscribes this install again to the LKM push topic through PushManager.
 */
package com.melvavik.strengthsfinder.pushnotifications;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import unnamed.PushManager;

@SuppressLint("Registered")
public class FirebaseService extends FirebaseInstanceIdService {
    static final String FIRE_TAG = "FirebaseService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(FIRE_TAG, "Refreshed token: " + refreshedToken);
        PushManager.getInstance().subscribe("LKM");
    }
}
