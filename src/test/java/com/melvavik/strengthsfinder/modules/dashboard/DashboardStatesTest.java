/*
 * Checks which child fragment the dashboard shows for each pairing of access type and survey
 * participation code that the server returns for the signed-in user, and which screens those
 * fragments start. stateFor signs in a new user and sets that user's access and survey state on
 * SERVER before building the activity, so the first load already sees the prepared answers. The
 * backend starts once per class. A test may call stateFor several times, each time with a new user
 * and a new activity. Separate tests cover the agreement hand-off, the maintenance flag and the
 * network error with retry.
 */
package com.melvavik.strengthsfinder.modules.dashboard;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.SignedIn;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.RetakeFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.StrengthsPurchaseFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.SurveyActivity;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.SurveyFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.UpgradeFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.WaitingForResultFragment;
import com.melvavik.strengthsfinder.modules.inAppPurchase.PurchaseActivity;
import com.melvavik.strengthsfinder.modules.maintenance.MaintenanceActivity;
import com.melvavik.strengthsfinder.modules.strengths.UserStrengthsFragment;
import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static com.melvavik.strengthsfinder.SignedIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's state follows the server's answers for the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class DashboardStatesTest {
    /**
     * Reassigned by every open(), so after a second stateFor call started intents are read from
     * the newest activity.
     */
    private DashboardActivity activity;

    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    /**
     * Builds and sets up the dashboard activity and idles until the server's answers are applied.
     * It then returns the dashboard fragment from the activity's container.
     */
    private DashboardFragment open() {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        return (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * A null accessType leaves the user without granted access, while the participation code is
     * always set. The result is the child fragment in the dashboard's frameLayout.
     */
    private Fragment stateFor(String accessType, int participationCode) {
        // signIn returns the new user's id, which keys both server calls below.
        String user = StandIn.signIn();
        if (accessType != null) {
            SERVER.grantAccess(user, accessType);
        }
        SERVER.setSurveyState(user, participationCode);
        return open().getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Needs a fragment whose view is already inflated; it reads the TextView's text as a plain
     * string.
     */
    private static String text(Fragment fragment, int id) {
        return ((android.widget.TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void withoutAccessThePurchaseOfferIsShownEvenWithACompleteSurvey() {
        // Code 17 gives the upgrade or strengths state once access is granted, yet without access
        // the purchase offer is still shown.
        Fragment offer = stateFor(null, 17);
        assertTrue(offer instanceof StrengthsPurchaseFragment);
        assertTrue(offer.getView().findViewById(R.id.purchase_btn).isEnabled());
        // The greeting is a fixed prefix followed by the signed-in user's full name as the server
        // holds it.
        assertEquals("HELLO, Jane Doe", text(offer, R.id.strengths_text_view));
        click(offer.getView().findViewById(R.id.purchase_btn));
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAccessTheSurveyIsOfferedContinuedOrRetaken() {
        // With access, code 0 gives the survey fragment labelled to take the survey. Code 10 keeps
        // the same fragment but relabels its button to continue.
        Fragment take = stateFor("TOP5", 0);
        assertTrue(take instanceof SurveyFragment);
        assertEquals("Take the Survey", text(take, R.id.btn_take_survey));
        click(take.getView().findViewById(R.id.btn_take_survey));
        assertEquals(SurveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Fragment resume = stateFor("TOP5", 10);
        assertEquals("Continue the Survey", text(resume, R.id.btn_take_survey));
        // Code 29 under ALL34 gives the retake fragment instead, whose access button also starts
        // the survey screen.
        Fragment retake = stateFor("ALL34", 29);
        assertTrue(retake instanceof RetakeFragment);
        click(retake.getView().findViewById(R.id.access_button));
        assertEquals(SurveyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShortCompleteSurveyWaitsForResults() {
        // Code 15 under ALL34 counts as finished but with results not yet available.
        assertTrue(stateFor("ALL34", 15) instanceof WaitingForResultFragment);
    }

    @Test
    public void topFiveComeWithTheUpgradeOfferAndAll34WithAllStrengths() {
        Fragment upgrade = stateFor("TOP5", 17);
        assertTrue(upgrade instanceof UpgradeFragment);
        // The TOP5 upgrade state lists exactly five strengths, one child of this layout each.
        assertEquals(5, ((LinearLayout) upgrade.getView().findViewById(R.id.tego_linearLayout)).getChildCount());
        assertEquals("Jane Doe", text(upgrade, R.id.tv_user_fullname));
        click(upgrade.getView().findViewById(R.id.btn_upgrade_button));
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The same code 17 under ALL34 skips the upgrade offer and shows the full strengths list.
        assertTrue(stateFor("ALL34", 17) instanceof UserStrengthsFragment);
    }

    @Test
    public void anAgreementNotAcceptedOpensTheUserAgreementAndAcceptingItGoesOn() {
        // signIn(false) leaves the agreement unaccepted, so opening the dashboard starts the
        // agreement screen at once.
        StandIn.signIn(false);
        DashboardFragment dashboard = open();
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Delivers an OK result for request code 201 straight to the fragment, as accepting the
        // agreement would; idle lets the reload it triggers finish.
        dashboard.onActivityResult(201, Activity.RESULT_OK, null);
        idle();
        assertTrue(dashboard.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof StrengthsPurchaseFragment);
        // After acceptance the dashboard loads its content and starts no further screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void maintenanceOpensTheMaintenanceScreen() {
        StandIn.signIn();
        // The flag is set after sign-in but before opening, so the dashboard's first check already
        // sees maintenance on.
        FirebaseRemoteConfig.getInstance().setValue("maintenance_mode", true);
        open();
        assertEquals(MaintenanceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNetworkErrorShowsItsViewAndRetryLoadsTheDashboard() {
        StandIn.signIn();
        // With the server stopped, the first load fails and the fragment shows its network error
        // layout instead of content.
        SignedIn.stopServer();
        DashboardFragment dashboard = open();
        assertEquals(View.VISIBLE, dashboard.networkErrorLayout.getVisibility());

        // The server is brought back and the user signed in again before the retry click, so the
        // reload started by the retry can succeed.
        SignedIn.serverBack();
        StandIn.signIn();
        click(dashboard.getView().findViewById(R.id.try_to_reach_network_layout));
        assertEquals(View.GONE, dashboard.networkErrorLayout.getVisibility());
        assertTrue(dashboard.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof StrengthsPurchaseFragment);
    }
}
