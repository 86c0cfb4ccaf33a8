/*
 * Signs a user in with StandIn, grants access and sets a survey state on SERVER, taps the first
 * row of StrengthsActivity's list, and builds PersonalizedThemeActivity from the intent that tap
 * started. The checks cover the two tabs and a toolbar colour that must equal
 * Navigator.getBrandColor for the theme's domain. StandIn.start runs once before the class and
 * StandIn.stop once after it, so both bracket every test here.
 */
package com.melvavik.strengthsfinder.modules.insights;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.strengths.StrengthsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Navigator;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static com.melvavik.strengthsfinder.SignedIn.SERVER;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalizedThemeActivityTest {
    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    @Test
    public void aTappedThemeOpensWithInsightsAndDescriptionInItsDomainsColour() {
        String user = StandIn.signIn();
        SERVER.grantAccess(user, "ALL34");
        SERVER.setSurveyState(user, 17);
        StrengthsActivity strengths = Robolectric.buildActivity(StrengthsActivity.class).setup().get();
        idle();
        // The click goes to the first child of strengths_linear_layout, and getNextStartedActivity
        // returns the intent it started; that intent, with its "extras" bundle, is what the theme
        // screen is built from.
        click(((LinearLayout) strengths.findViewById(R.id.strengths_linear_layout)).getChildAt(0));
        Intent opened = shadowOf(strengths).getNextStartedActivity();

        PersonalizedThemeActivity theme = Robolectric.buildActivity(PersonalizedThemeActivity.class, opened).setup().get();
        idle();
        assertEquals(2, theme.tabLayout.getTabCount());
        assertEquals("Insights", theme.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Description", theme.tabLayout.getTabAt(1).getText().toString());
        // The domain id is theme_data modulo 4 with 0 mapped to 4, so it always lands in 1..4:
        // theme_data 8 gives 0 and so 4, and theme_data 6 gives 2.
        int domainId = opened.getBundleExtra("extras").getInt("theme_data") % 4;
        assertEquals(Navigator.getBrandColor(theme, domainId == 0 ? 4 : domainId), ((ColorDrawable) theme.toolbar.getBackground()).getColor());
    }
}
