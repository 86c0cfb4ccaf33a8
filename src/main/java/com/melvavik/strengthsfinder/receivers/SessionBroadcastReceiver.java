/*
 * A broadcast receiver with an empty onReceive body, so every broadcast delivered to it is
 * ignored.
 */
package com.melvavik.strengthsfinder.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SessionBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
