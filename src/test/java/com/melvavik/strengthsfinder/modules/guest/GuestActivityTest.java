package com.melvavik.strengthsfinder.modules.guest;

import android.support.v4.app.Fragment;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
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
    public void guestTabsSwapTheirContentAndOfferRegistration() {
        GuestActivity activity = Robolectric.buildActivity(GuestActivity.class).setup().get();
        idle();
        Fragment strengths = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(strengths instanceof GuestStrengthsFragment);
        click(strengths.getView().findViewById(R.id.btn_register_strengths));
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.bottomNavigationView.setSelectedItemId(R.id.action_community);
        idle();
        Fragment community = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(community instanceof GuestCommunityFragment);
        click(community.getView().findViewById(R.id.btn_register));
        assertEquals(RegistrationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.bottomNavigationView.setSelectedItemId(R.id.action_reference);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReferenceFragment);
    }
}
