/*
 * Drives the dashboard activity under Robolectric against the backend run by StandIn. The class
 * hooks start that backend once and stop it after the last test. Before each test a user is signed
 * in and a fully set-up activity is built, and idle() runs pending work before any assertion. The
 * tests check that the bottom navigation swaps the fragment in the container, that the options
 * menu of the shown tab starts the expected screens, and that back needs two presses to finish.
 */
package com.melvavik.strengthsfinder.modules.dashboard;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.StrengthsPurchaseFragment;
import com.melvavik.strengthsfinder.modules.preferences.SettingsActivity;
import com.melvavik.strengthsfinder.modules.profile.ProfileViewActivity;
import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * Rebuilt before every test by open(), so no test sees another test's activity state.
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

    @Before
    public void open() {
        StandIn.signIn();
        // setup() takes the activity through create, start and resume, so the dashboard tab is
        // attached before idle() lets the pending loading finish.
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
    }

    /**
     * Returns whichever fragment currently fills the container; this changes as tabs are selected,
     * so callers cast only after checking its type.
     */
    private Fragment tab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void opensOnTheDashboardTabAndSwitchingTabsSwapsTheContent() {
        DashboardFragment dashboard = (DashboardFragment) tab();
        // A freshly signed-in user with no granted access sees the purchase offer inside the
        // dashboard's own child container.
        assertTrue(dashboard.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof StrengthsPurchaseFragment);

        activity.bottomNavigationView.setSelectedItemId(R.id.itemReferences);
        // The fragment swap is posted rather than done at once, so asserting without idling would
        // still see the old tab.
        idle();
        assertTrue(tab() instanceof ReferenceFragment);
        activity.bottomNavigationView.setSelectedItemId(R.id.itemDashboard);
        idle();
        assertTrue(tab() instanceof DashboardFragment);
    }

    /**
     * Hands the item to the current tab's menu handler rather than the activity, then pops the
     * next intent the shadow recorded; the result is null if the item started nothing.
     */
    private Intent choose(RoboMenu menu, int itemId) {
        tab().onOptionsItemSelected(menu.findItem(itemId));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void overflowMenuOpensProfileSettingsStoreTermsPrivacyAndLogsOut() {
        RoboMenu menu = new RoboMenu(activity);
        // The tab must inflate its menu into the RoboMenu first, or choose cannot find items 400
        // to 406 by id.
        tab().onCreateOptionsMenu(menu, activity.getMenuInflater());

        assertEquals(ProfileViewActivity.class.getName(), choose(menu, 400).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), choose(menu, 401).getComponent().getClassName());
        // Item 402 starts a view intent aimed at this app's store page, so it is checked by its
        // data string, not by a component.
        assertEquals("market://details?id=com.melvavik.strengthsfinder", choose(menu, 402).getDataString());
        assertEquals(activity.getString(R.string.CSF2_DOCUMENT_TERMSANDCONDITIONSFILE), choose(menu, 403).getStringExtra("Web_url"));
        Intent privacy = choose(menu, 404);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(activity.getString(R.string.general_privacy_policy_url), privacy.getStringExtra("Web_url"));
        // Item 405 ends on the splash screen, which is the logout the test name refers to.
        assertEquals(SplashActivity.class.getName(), choose(menu, 405).getComponent().getClassName());
        // Item 406 only carries a title and starts nothing, so its title is read directly.
        assertEquals("Version 2.26", menu.findItem(406).getTitle().toString());
    }

    @Test
    public void pressingBackTwiceLeaves() {
        // The first press only shows the toast and keeps the activity. The second press, with no
        // time passing in between, finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
