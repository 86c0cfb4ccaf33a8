/*
 * Builds and posts Android notifications for pending connection requests: one per request, plus a
 * group summary. from() picks an application context, switching to device-protected storage where
 * the platform offers it, and passes it with a notification manager and default preferences to the
 * private constructor. showPendingConnectionNotifications drives the two builders, and each
 * builder wires PendingIntents from the create*Intent methods. Tapping a notification opens
 * PendingStateActivity, while the accept and decline actions start NotificationActionService with
 * the connection id.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;
import com.melvavik.strengthsfinder.modules.community.pendingconnections.PendingStateActivity;
import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.NotificationActionService;

import java.util.ArrayList;
import java.util.Date;

/**
 * Helper class to create notifications.
 */

public class NotificationHelper {
    /**
     * Group key shared by every detailed notification and the summary, so the system bundles them
     * under the summary.
     */
    private final static String GROUP_SHARING = "csf_sharing";

    private final Context context;
    private final NotificationManagerCompat notificationManager;
    private final SharedPreferences sharedPreferences;

    public static NotificationHelper from(Context context) {
        Context ctx = context.getApplicationContext();
        // This returns null on platforms without device-protected storage; in that case the plain
        // application context is kept.
        Context deviceCtx = ContextCompat.createDeviceProtectedStorageContext(ctx);
        if (deviceCtx != null) ctx = deviceCtx;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);

        return new NotificationHelper(ctx, notificationManager, sharedPreferences);
    }

    private NotificationHelper(Context context, NotificationManagerCompat notificationManager,
                               SharedPreferences sharedPreferences) {

        this.context = context.getApplicationContext();
        this.notificationManager = notificationManager;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Each response's notification is posted under its userConnectionId, so a repeated id replaces
     * the earlier entry instead of adding one. The summary is reposted under id 0 on every pass,
     * so it ends up showing the last response's email. An empty list posts nothing.
     */
    public void showPendingConnectionNotifications(ArrayList<PendingConnectionsResponse> pendingConnectionsResponses) {
        for (PendingConnectionsResponse pendingConnection : pendingConnectionsResponses) {
            Notification notification = buildDetailedNotification(pendingConnection, GROUP_SHARING);
            notificationManager.notify(pendingConnection.realmGet$userConnectionId(), notification);
            Notification summary = buildSummaryNotification(pendingConnection, GROUP_SHARING);
            notificationManager.notify(0, summary);
        }
    }

    /**
     * @return the notification that has an action
     */
    private Notification buildDetailedNotification(PendingConnectionsResponse response, String groupSharing) {
        // Tapping the body opens the connection screen. The two actions carry separate service
        // intents, so decline and accept each reach NotificationActionService with their own state
        // extra.
        return new NotificationCompat.Builder(context)
                .setContentTitle(LocalStrings.getInstance().translate(context.getString(R.string.local_sharing_request)))
                .setContentText(response.realmGet$email())
                .setSmallIcon(R.mipmap.com_48_guy)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setStyle(new NotificationCompat.InboxStyle())
                .setGroup(groupSharing)
                .setAutoCancel(true)
                .setContentIntent(createConnectionIntent(response.realmGet$userConnectionId()))
                .setColor(ContextCompat.getColor(context, R.color.colorLightBlueAccent))
                .addAction(0, LocalStrings.getInstance().translate(context.getString(R.string.local_decline)),
                        createDenyIntent(response.realmGet$userConnectionId()))
                .addAction(0, LocalStrings.getInstance().translate(context.getString(R.string.local_accept)),
                        createAcceptIntent(response.realmGet$userConnectionId()))
                .build();
    }

    /**
     * @return the summary notification
     */
    private Notification buildSummaryNotification(PendingConnectionsResponse response,
                                                  String groupSharing) {
        // Marked as group summary under the same group key, so it stands for the bundled detailed
        // notifications. Its timestamp is the moment it is built.
        return new NotificationCompat.Builder(context)
                .setContentTitle(response.realmGet$email())
                .setContentIntent(createConnectionIntent(response.realmGet$userConnectionId()))
                .setStyle(new NotificationCompat.InboxStyle())
                .setContentText(LocalStrings.getInstance().translate(context.getString(R.string.local_sharing_request)))
                .setWhen(new Date().getTime())
                .setSmallIcon(R.mipmap.com_48_guy)
                .setShowWhen(true)
                .setColor(ContextCompat.getColor(context, R.color.colorLightBlueAccent))
                .setGroup(groupSharing)
                .setGroupSummary(true)
                .setAutoCancel(true)
                .build();
    }

    private PendingIntent createAcceptIntent(int userConnectionId) {
        Intent intent = new Intent(context, NotificationActionService.class);
        intent.putExtra("notitication_state", "accept");
        intent.putExtra("user_connection_id", userConnectionId);
        // summary_id 0 matches the id under which showPendingConnectionNotifications posts the
        // summary.
        intent.putExtra("summary_id", 0);

        // The request code is per connection and action: FLAG_UPDATE_CURRENT replaces the extras of a
        // matching existing PendingIntent with these, and extras do not tell intents apart.
        return PendingIntent.getService(context, userConnectionId * 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent createDenyIntent(int userConnectionId) {
        Intent intent = new Intent(context, NotificationActionService.class);
        intent.putExtra("notitication_state", "deny");
        intent.putExtra("user_connection_id", userConnectionId);
        intent.putExtra("summary_id", 0);

        // The odd request code keeps decline apart from accept for the same connection. For
        // example, id 7 gives 14 for accept and 15 for decline, and no two connections share a
        // code as long as the doubling does not overflow.
        return PendingIntent.getService(context, userConnectionId * 2 + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Opens PendingStateActivity with the connection id in "user_connection_id". The request code is
     * the connection's, so each notification keeps its own id.
     */
    public PendingIntent createConnectionIntent(int userConnectionId) {
        Intent intent = new Intent(context, PendingStateActivity.class);
        intent.putExtra("user_connection_id", userConnectionId);

        // Activity and service PendingIntents are told apart by type, so this code may equal an
        // action's code without replacing it.
        return PendingIntent.getActivity(context, userConnectionId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
