package com.melvavik.strengthsfinder.modules.community;

import static com.melvavik.strengthsfinder.SignedIn.SERVER;
import static com.melvavik.strengthsfinder.SignedIn.app;
import static com.melvavik.strengthsfinder.SignedIn.as;
import static com.melvavik.strengthsfinder.SignedIn.member;
import static com.melvavik.strengthsfinder.SignedIn.pending;
import static com.melvavik.strengthsfinder.SignedIn.stopServer;
import static com.melvavik.strengthsfinder.SignedIn.serverBack;
import static com.melvavik.strengthsfinder.SignedIn.share;
import static com.melvavik.strengthsfinder.SignedIn.text;
import static com.melvavik.strengthsfinder.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.firebase.jobdispatcher.JobParameters;
import com.google.firebase.messaging.RemoteMessage;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.SignedIn;
import com.melvavik.strengthsfinder.modules.community.pendingconnections.PendingStateActivity;
import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.NotificationActionService;
import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.PendingConnectionsPollingService;
import com.melvavik.strengthsfinder.modules.community.sharingwithcontacts.ContactsViewActivity;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;
import com.melvavik.strengthsfinder.modules.strengths.StrengthsActivity;
import com.melvavik.strengthsfinder.pushnotifications.FirebaseMessageService;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalStrings;

/** The community tab and what runs beside it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Read by Contacts.query, which has no other way to learn the user name. The sharing test sets
     * it before the picker loads, so Ann's second contact row carries her member address.
     */
    private static String ann;

    @BeforeClass
    public static void backend() {
        SignedIn.start();
    }

    /** The dashboard, once it has loaded the user, switched to its community tab. */
    private static CommunityFragment communityTab() {
        return communityTab(dashboard());
    }

    /** The dashboard, once it has loaded the user. */
    private static DashboardActivity dashboard() {
        // setup() creates, starts and resumes the activity. The user info arrives later from
        // another thread, so the wait is on the session holding it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> app().getApiSession().loadUserInfo() != null);
        return dashboard;
    }

    /** The dashboard switched to its community tab. */
    private static CommunityFragment communityTab(DashboardActivity dashboard) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.itemPeers);
        // A one-element array lets the lambda store what it finds, since captured locals must be
        // effectively final; the last CommunityFragment listed wins.
        CommunityFragment[] community = new CommunityFragment[1];
        waitFor(() -> {
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommunityFragment) {
                    community[0] = (CommunityFragment) fragment;
                }
            }
            return community[0] != null;
        });
        return community[0];
    }

    /** A page: 0 those who share with me, 1 those I share with. */
    private static Fragment pageFragment(CommunityFragment community, int page) {
        for (Fragment fragment : community.getChildFragmentManager().getFragments()) {
            // Page arguments carry sharingData 10 for page 0 and 11 for page 1. A fragment whose
            // view is null is passed over, so after a refresh only a page with a live view is
            // returned, and null means none is shown yet.
            if (fragment.getArguments().getInt("sharingData") == 10 + page && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** A page's list. */
    private static RecyclerView list(CommunityFragment community, int page) {
        Fragment fragment = pageFragment(community, page);
        // With no page, the null goes on to text(), which gives an empty string, so page() is
        // empty rather than failing while a page loads.
        return fragment == null ? null : fragment.getView().findViewById(R.id.recyclerView);
    }

    /** The stand-in back, empty, and signed in as a new member with whom the named one shares. */
    private static void serverBackWith(String firstName, String lastName) {
        serverBack();
        String me = member("Mia", "Stone");
        share(member(firstName, lastName), me, true);
        as(me);
    }

    /** The polling job's run. */
    private static void poll() {
        PendingConnectionsPollingService job = Robolectric.buildService(PendingConnectionsPollingService.class).create().get();
        // The poll goes on after onStartJob returns, so the job is not yet finished.
        assertTrue(job.onStartJob(new JobParameters() {
        }));
    }

    /** The user's only pending request, answered from its notification. */
    private static void answer(String user, String state) {
        // Takes the first pending request's connection id and runs the service's intent handling
        // on this thread, as the notification's action would.
        Intent action = new Intent().putExtra("notitication_state", state)
                .putExtra("user_connection_id", pending(user).get(0).realmGet$userConnectionId());
        Robolectric.buildIntentService(NotificationActionService.class, action).create().handleIntent();
    }

    private static String page(CommunityFragment community, int page) {
        return text(list(community, page));
    }

    /** The result dialog shown last, if the last dialog is one. */
    private static MaterialDialog dialog() {
        // Null while the latest dialog is of another type, such as the AlertDialog or
        // BottomSheetDialog this class also opens, so waits check dialog() != null first.
        return ShadowDialog.getLatestDialog() instanceof MaterialDialog ? (MaterialDialog) ShadowDialog.getLatestDialog() : null;
    }

    @Test
    public void communityShowsBothListsRefreshesAndRetriesAfterANetworkError() {
        String me = member("Mia", "Stone");
        share(member("Ann", "Lee"), me, true);
        share(me, member("Bob", "Ray"), true);
        as(me);
        CommunityFragment community = communityTab();
        // Page 0 lists Ann, who shares with Mia; page 1 lists Bob, with whom Mia shares.
        waitFor(() -> page(community, 0).contains("Ann Lee") && page(community, 1).contains("Bob Ray"));

        share(member("Cy", "Moss"), me, true);
        // The current page is kept so the check after the refresh can see that it was let go.
        Fragment before = pageFragment(community, 0);
        community.onRefresh();
        waitFor(() -> page(community, 0).contains("Cy Moss"));
        // The page the refresh replaced no longer takes poll events.
        assertFalse(EventBus.getDefault().isRegistered(before));

        stopServer();
        community.onRefresh();
        waitFor(() -> community.networkErrorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, community.floatingActionButton.getVisibility());

        serverBackWith("Dee", "Park");
        community.tryToReachNetwork();
        waitFor(() -> page(community, 0).contains("Dee Park"));
        assertEquals(View.GONE, community.networkErrorLayout.getVisibility());
    }

    @Test
    public void aCommunityFirstLoadedOfflineComesBackOnRefresh() {
        as(member("Mia", "Stone"));
        DashboardActivity dashboard = dashboard();
        stopServer();
        CommunityFragment community = communityTab(dashboard);
        waitFor(() -> community.networkErrorLayout.getVisibility() == View.VISIBLE);

        serverBackWith("Ann", "Lee");
        community.onRefresh();
        waitFor(() -> page(community, 0).contains("Ann Lee"));
        assertEquals(View.VISIBLE, community.floatingActionButton.getVisibility());
    }

    @Test
    public void theSearchFieldFiltersTheCurrentList() {
        String me = member("Mia", "Stone");
        share(member("Ann", "Lee"), me, true);
        share(member("Ari", "Fox"), me, true);
        as(me);
        CommunityFragment community = communityTab();
        waitFor(() -> page(community, 0).contains("Ann Lee") && page(community, 0).contains("Ari Fox"));

        // The search view's first child is its text field. Typing fox keeps Ari Fox and drops Ann
        // Lee, so matching ignores case.
        MaterialSearchView search = community.getActivity().findViewById(R.id.search_view);
        ((EditText) search.getChildAt(0)).setText("fox");
        waitFor(() -> !page(community, 0).contains("Ann Lee") && page(community, 0).contains("Ari Fox"));
    }

    @Test
    public void aConnectionWithStrengthsOpensThem() {
        String me = member("Mia", "Stone");
        String ann = member("Ann", "Lee");
        SERVER.setSurveyState(ann, 17);
        SERVER.grantAccess(ann, "TOP5");
        share(ann, me, true);
        share(member("Bob", "Ray"), me, true);
        as(me);
        CommunityFragment community = communityTab();
        waitFor(() -> page(community, 0).contains("Ann Lee"));

        // Row 0 is Ann's here. The started intent is only recorded, not run, so its extras can be
        // checked.
        list(community, 0).getChildAt(0).performClick();
        Intent started = shadowOf(community.getActivity()).getNextStartedActivity();
        assertEquals(StrengthsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Ann Lee", started.getBundleExtra("extras").getString("username"));
        assertFalse(started.getBundleExtra("extras").getParcelableArrayList("theme_data").isEmpty());

        // Bob, without strengths, in the row that showed Ann opens nothing.
        MaterialSearchView search = community.getActivity().findViewById(R.id.search_view);
        ((EditText) search.getChildAt(0)).setText("bob");
        waitFor(() -> !page(community, 0).contains("Ann Lee"));
        list(community, 0).getChildAt(0).performClick();
        // getNextStartedActivity() already consumed Ann's intent above, so null shows that this
        // click started nothing.
        assertNull(shadowOf(community.getActivity()).getNextStartedActivity());
    }

    /** The device's contacts: Ann with two addresses, Nora who is no member. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query answers the same three rows whatever the URI, selection or order. The
            // caller's projection must name exactly three columns, since MatrixCursor rejects a
            // row of another length. Ann's two rows share id 1 and show as one contact with two
            // addresses.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "Ann Lee", "ann.lee@old.example.org"});
            // Built from the static ann at query time, so it matches the member made in the
            // running test.
            cursor.addRow(new Object[]{1L, "Ann Lee", ann + "@example.com"});
            cursor.addRow(new Object[]{2L, "Nora Vale", "nora@example.org"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries: it names no type, inserts nothing and changes no
            // rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void sharingWithContactsAsksForThePermissionAndSharesPickedInvitedOrTypedAddresses() {
        String me = member("Mia", "Stone");
        ann = member("Ann", "Lee");
        String bob = member("Bob", "Ray");
        as(me);
        CommunityFragment community = communityTab();
        community.onFloatingActionButton();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the positive click's work reach the permission request.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest asked = shadowOf(community.getActivity()).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // The grant is recorded and the result delivered by hand, as the system would do after the
        // user allows it; the picker activity is then started.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        community.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent contacts = shadowOf(community.getActivity()).getNextStartedActivity();
        assertEquals(ContactsViewActivity.class.getName(), contacts.getComponent().getClassName());

        // Registered before the picker is built, so its contact load reads these rows.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactsViewActivity picker = Robolectric.buildActivity(ContactsViewActivity.class, contacts).setup().get();
        RecyclerView list = picker.findViewById(R.id.contactsRecyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Three contact rows give two list rows: Ann's two addresses fold into one row showing her
        // first, and Nora has her own.
        assertEquals("AL|Ann Lee|ann.lee@old.example.org|", text(list.getChildAt(0)));

        list.getChildAt(0).performClick();
        RecyclerView addresses = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.emailsRecyclerView);
        waitFor(() -> addresses.getChildCount() == 2);
        // Index 1 is Ann's member address. Sharing with it succeeds, and her pending list then
        // holds Mia's request.
        addresses.getChildAt(1).performClick();
        waitFor(() -> dialog() != null && "Your strengths were shared.".equals(String.valueOf(dialog().getContentView().getText())));
        assertEquals(me + "@example.com", pending(ann).get(0).realmGet$email());

        // Without a handler registered for this send intent, nothing on the test device could take
        // the invitation; the mail activity added here gives it one.
        Intent mail = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        ResolveInfo mailer = new ResolveInfo();
        mailer.activityInfo = new ActivityInfo();
        mailer.activityInfo.packageName = "mail.app";
        mailer.activityInfo.name = "Mail";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(mail, mailer);
        // Nora is no member, so her row offers an e-mail invitation instead of a share.
        list.getChildAt(1).performClick();
        waitFor(() -> dialog() != null && "Invite by e-mail".equals(dialog().getActionButton(DialogAction.POSITIVE).getText().toString()));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent invitation = shadowOf(picker).getNextStartedActivity();
        assertEquals("nora@example.org", invitation.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(invitation.getStringExtra(Intent.EXTRA_TEXT).startsWith("Mia Stone, wants to share"));

        SearchView search = picker.findViewById(R.id.contactsSearchView);
        // A typed address with no contact shows as a row of its own, and clicking it sends the
        // share to Bob.
        search.setQuery(bob + "@example.com", false);
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0)).contains(bob + "@example.com"));
        list.getChildAt(0).performClick();
        waitFor(() -> !pending(bob).isEmpty());
    }

    @Test
    public void pendingRequestsAreAcceptedOrDeniedAndTheCommunityReloads() {
        String me = member("Mia", "Stone");
        // false leaves both requests pending. The poll then brings them into the session, and the
        // header row shows the count, 2.
        share(member("Ann", "Lee"), me, false);
        share(member("Bob", "Ray"), me, false);
        as(me);
        CommunityFragment community = communityTab();
        poll();
        waitFor(() -> page(community, 0).startsWith("2|Pending requests|"));

        // Row 0 is the header. The pending screen is started for a result and built here from that
        // same intent.
        list(community, 0).getChildAt(0).performClick();
        Intent requests = shadowOf(community.getActivity()).getNextStartedActivityForResult().intent;
        PendingStateActivity first = Robolectric.buildActivity(PendingStateActivity.class, requests).setup().get();
        RecyclerView rows = first.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        // Accepting Ann, the first row, finishes the screen with RESULT_OK. The result is handed
        // back so the community reloads, now with one request and Ann as a connection.
        rows.getChildAt(0).findViewById(R.id.accept).performClick();
        waitFor(first::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        shadowOf(community.getActivity()).receiveResult(requests, Activity.RESULT_OK, null);
        waitFor(() -> page(community, 0).startsWith("1|Pending requests|") && page(community, 0).contains("Ann Lee"));

        ActivityController<PendingStateActivity> screen = Robolectric.buildActivity(PendingStateActivity.class, requests).setup();
        PendingStateActivity second = screen.get();
        RecyclerView left = second.findViewById(R.id.recycler_view);
        waitFor(() -> left.getChildCount() == 1);
        // Left and come back to, the screen shows a request polled since.
        screen.pause().stop().restart().resume();
        String cy = member("Cy", "Moss");
        share(cy, me, false);
        // Cy's request reaches the resumed screen through the poll alone.
        poll();
        waitFor(() -> left.getChildCount() == 2);
        left.getChildAt(0).findViewById(R.id.deny).performClick();
        waitFor(second::isFinishing);
        assertEquals(1, pending(me).size());
        assertEquals(cy + "@example.com", pending(me).get(0).realmGet$email());
    }

    @Test
    public void pollsRefreshTheTeamListAndItsSearch() {
        String me = member("Mia", "Stone");
        share(member("Ann", "Lee"), me, false);
        as(me);
        CommunityFragment community = communityTab();
        poll();
        waitFor(() -> page(community, 0).startsWith("1|Pending requests|"));
        MaterialSearchView search = community.getActivity().findViewById(R.id.search_view);
        ((EditText) search.getChildAt(0)).setText("lee");

        // Denying clears the session's pending list first; only the next poll empties the page,
        // header included.
        answer(me, "deny");
        waitFor(() -> app().getApiSession().loadPendingConnections().isEmpty());
        poll();
        waitFor(() -> page(community, 0).isEmpty());

        share(member("Bea", "Hale"), me, false);
        poll();
        waitFor(() -> page(community, 0).startsWith("1|Pending requests|"));

        // The accepted connection is awaited in the session's community data before the poll, so
        // the poll's reload shows Bea.
        answer(me, "accept");
        waitFor(() -> app().getApiSession().loadCommunityData().getSharingWithMe().getUserConnections().size() == 1);
        poll();
        // After the poll Bea shows even though lee was typed earlier. Setting the text again
        // filters the reloaded list, and hale brings her back.
        waitFor(() -> page(community, 0).contains("Bea Hale"));
        ((EditText) search.getChildAt(0)).setText("lee");
        waitFor(() -> !page(community, 0).contains("Bea Hale"));
        ((EditText) search.getChildAt(0)).setText("hale");
        waitFor(() -> page(community, 0).contains("Bea Hale"));
    }

    @Test
    public void thePollingJobNotifiesAndTheNotificationActionsAnswerRequests() {
        String me = member("Mia", "Stone");
        String ann = member("Ann", "Lee");
        String bob = member("Bob", "Ray");
        share(ann, me, false);
        share(bob, me, false);
        as(me);

        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // The polling job is reached through the alarm that exists once Mia is signed in: the
        // saved intent of the next alarm's PendingIntent starts the service.
        Intent job = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(PendingConnectionsPollingService.class, job).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Three notifications are awaited, and only those with actions are answered below.
        waitFor(() -> shadowOf(manager).size() == 3);

        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // Android 8 and later drop a notification without a channel from an app that targets them.
            assertTrue(app().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O || notification.getChannelId() != null);
            String from = String.valueOf(shadowOf(notification).getContentText());
            if (notification.actions != null) {
                assertEquals("Decline", notification.actions[0].title.toString());
                assertEquals("Accept", notification.actions[1].title.toString());
                // The content text begins with the sender's user name, so Ann's request takes
                // action 1, Accept, and Bob's takes action 0, Decline.
                Intent action = shadowOf(notification.actions[from.startsWith(ann) ? 1 : 0].actionIntent).getSavedIntent();
                Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
                // The two defaults differ, 0 and -1, so a missing id on either intent fails the
                // check.
                assertEquals(action.getIntExtra("user_connection_id", 0), opens.getIntExtra("user_connection_id", -1));
                Robolectric.buildIntentService(NotificationActionService.class, action).create().handleIntent();
            }
        }
        waitFor(() -> pending(me).isEmpty());
        // All three notifications are gone once both requests are answered.
        assertEquals(0, shadowOf(manager).size());
        CommunityFragment community = communityTab();
        waitFor(() -> page(community, 0).contains("Ann Lee"));
    }

    @Test
    public void pushMessagesMarkTheConfigStaleAndReloadTheTranslations() {
        as(member("Mia", "Stone"));
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        // A PUSH_RC topic message with no data marks the remote config stale in the default
        // preferences.
        service.onMessageReceived(new RemoteMessage("/topics/PUSH_RC", new HashMap<String, String>()));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("CONFIG_STALE", false));

        HashMap<String, String> data = new HashMap<>();
        data.put("lkm_refresh", "true");
        data.put("lkm_language", "de-DE");
        service.onMessageReceived(new RemoteMessage("/topics/LKM", data));
        waitFor(() -> "Hallo".equals(LocalStrings.getInstance().translate("HELLO")));
    }
}
