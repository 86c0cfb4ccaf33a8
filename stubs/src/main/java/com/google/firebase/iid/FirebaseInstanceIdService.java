// Stand-in for Firebase Instance ID's service (firebase-iid), which no registry here serves: the service the app
// extends to hear of a new token.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /**
     * Nothing in this stub calls this, unlike Firebase, which calls it when the token changes.
     */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
