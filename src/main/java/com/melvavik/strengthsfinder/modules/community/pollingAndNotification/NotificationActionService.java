/*
 * Acts on a button tapped in a pending-connection notification: it cancels that notification and
 * the summary notification, then accepts or declines the connection through actionHandler.
 * onCreate injects actionHandler before any intent is handled.
 */
package com.melvavik.strengthsfinder.modules.community.pollingAndNotification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melvavik.strengthsfinder.context.StrengthsContext;

import unnamed.PendingStatePresenter;

public class NotificationActionService extends IntentService {

    public PendingStatePresenter actionHandler;

    public NotificationActionService() {
        super("NotificationActionService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StrengthsContext.getComponent(getApplicationContext()).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String state = intent.getExtras().getString("notitication_state");
        // The same connection id is both the id of the notification to cancel and the id passed to
        // actionHandler.
        int userConnectionId = intent.getExtras().getInt("user_connection_id");
        int summaryId = intent.getExtras().getInt("summary_id");

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(userConnectionId);
        manager.cancel(summaryId);

        // Any state other than accept or deny only clears the two notifications.
        switch (state) {
            case "accept":
                actionHandler.acceptConnectionInBackground(userConnectionId);
                break;

            case "deny":
                actionHandler.declineConnectionInBackground(userConnectionId);
                break;

            default:
                //no other action
        }
    }
}
