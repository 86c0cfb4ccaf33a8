// Stand-in for Firebase JobDispatcher's dispatcher (com.firebase:firebase-jobdispatcher), which no registry here serves:
// it has the platform's AlarmManager start a job service again and again, at the period the job was scheduled with.
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class FirebaseJobDispatcher {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    private final Context context;

    public FirebaseJobDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Runs the service's job every periodSeconds from now on; scheduling it again replaces the earlier schedule. */
    public void schedule(Class<? extends JobService> service, int periodSeconds) {
        Intent intent = new Intent(ACTION_EXECUTE).setClass(context, service);
        PendingIntent operation = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long period = periodSeconds * 1000L;
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager forgets this alarm when the device reboots, and no constraints are checked,
        // unlike the real dispatcher, which can keep jobs across reboots and wait for constraints.
        alarms.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + period, period, operation);
    }
}
