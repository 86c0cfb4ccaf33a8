package com.melvavik.strengthsfinder.modules.community.pollingAndNotification;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;

import java.util.ArrayList;

import unnamed.ApiSession;
import unnamed.NotificationHelper;
import unnamed.PendingConnectionsCallback;
import unnamed.PendingConnectionsPoller;

/**
 * Job that polls for pending connection requests and posts notifications for any that are found.
 */
public class PendingConnectionsPollingService extends JobService {

    public PendingConnectionsPoller pendingConnectionsPoller;
    public ApiSession sessionManager;

    @Override
    public boolean onStartJob(final JobParameters job) {
        // Injection runs on every onStartJob call, because nothing else sets the two fields before they are
        // read.
        StrengthsContext.getComponent(getApplicationContext()).inject(this);

        // With no active session nothing is polled, and jobFinished is never called for this job.
        if (sessionManager.isUserSessionActive()) {
            pendingConnectionsPoller.poll(new PendingConnectionsCallback() {
                @Override
                public void showProgressDialog(String message) {
                    Log.d("PendingConnectionsPolli", "showProgressDialog() called with: message = [" + message + "]");
                }

                @Override
                public void hideProgressDialog() {
                    Log.d("PendingConnectionsPolli", "hideProgressDialog() called");
                }

                @Override
                public void serviceOffline() {

                }

                @Override
                public void onPollFinished(ArrayList<PendingConnectionsResponse> pendingConnectionsResponses) {
                    Log.d("PendingConnectionsPolli", "onPollFinished() called with: pendingConnectionsResponses = [" + pendingConnectionsResponses + "]");
                    // An empty result posts nothing but still reports the job to jobFinished with false.
                    if (pendingConnectionsResponses.size() > 0) {
                        NotificationHelper.from(getApplicationContext()).showPendingConnectionNotifications(pendingConnectionsResponses);
                    }

                    PendingConnectionsPollingService.this.jobFinished(job, false);
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    Log.d("PendingConnectionsPolli", "onError() called with: throwable = [" + errorResponse + "]");
                    // Errors report the job to jobFinished with true, unlike a finished poll.
                    PendingConnectionsPollingService.this.jobFinished(job, true);
                }

                @Override
                public void serviceOnline() {
                    Log.d("PendingConnectionsPolli", "serviceOnline() called");
                }
            });
            // The poll runs on: the job is done when the callback reports it to jobFinished.
            return true;
        }

        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
