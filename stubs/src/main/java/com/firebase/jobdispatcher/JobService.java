// Stand-in for Firebase JobDispatcher's job service (com.firebase:firebase-jobdispatcher), which no registry here
// serves: the service the app extends to run a job. FirebaseJobDispatcher starts it each time the job is due, and it
// runs the job then; the dispatcher keeps its period whatever the outcome, so jobFinished only logs it.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Log.d("JobService", "finished " + job + ", reschedule: " + needsReschedule);
    }

    /** The dispatcher started the service: the job is due. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The returned value is ignored and onStopJob is never called, unlike the real service,
        // which waits for jobFinished.
        onStartJob(new JobParameters() {
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
