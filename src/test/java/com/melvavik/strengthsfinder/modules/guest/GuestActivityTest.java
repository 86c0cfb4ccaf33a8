/*
 * Walks the guest screen's bottom navigation with SystemAccountManager as the account shadow and
 * StandIn as the backend, started before and stopped after the class. Each tab change is followed
 * by idle so the fragment transaction completes before the container is read. The strengths and
 * community tabs must launch registration or login from their buttons, and back must return from
 * another tab to the strengths tab before it finishes the activity.
 */
package com.melvavik.strengthsfinder.modules.guest;

import android.support.v4.app.Fragment;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.entry.SystemAccountManager;
import com.melvavik.strengthsfinder.modules.login.LoginActivity;
import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemAccountManager.class)
public class GuestActivityTest {
    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    @Test
    public void guestTabsSwapTheirContentAndOfferRegistrationAndLogin() {
        // The permission is granted before the activity is built, so it is in place when the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        GuestActivity activity = Robolectric.buildActivity(GuestActivity.class).setup().get();
        // Lets pending work run so the first tab's fragment is in the container.
        idle();
        Fragment strengths = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(strengths instanceof GuestStrengthsFragment);
        click(strengths.getView().findViewById(R.id.btn_register_strengths));
        // getNextStartedActivity consumes the intent it returns, so each assertion sees only the
        // launch from the click just before it.
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(strengths.getView().findViewById(R.id.tx_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Selecting the item in code triggers the same listener a tap would.
        activity.bottomNavigationView.setSelectedItemId(R.id.action_community);
        idle();
        Fragment community = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(community instanceof GuestCommunityFragment);
        click(community.getView().findViewById(R.id.btn_register));
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.bottomNavigationView.setSelectedItemId(R.id.action_reference);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReferenceFragment);

        // Back from another tab goes to the first one; from the first it leaves.
        activity.onBackPressed();
        idle();
        // The first back press only switches tabs and leaves the activity running.
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GuestStrengthsFragment);
        assertEquals(R.id.action_strengths, activity.bottomNavigationView.getSelectedItemId());
        activity.onBackPressed();
        // The second back press, from the first tab, finishes the activity at once, so no idle is
        // needed before the check.
        assertTrue(activity.isFinishing());
    }
}
