// Stand-in for Firebase JobDispatcher's job service (com.firebase:firebase-jobdispatcher), which no registry here
// serves: the service the app extends to run a job. Nothing in the tree schedules one, so there is no dispatcher to
// report a finished job to, and jobFinished only logs it.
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

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
