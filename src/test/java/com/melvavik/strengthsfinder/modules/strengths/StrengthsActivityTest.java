/*
 * Builds StrengthsActivity with a given intent and reads the UserStrengthsFragment placed in
 * strengths_content_layout. An empty intent makes the fragment show the signed-in user's own
 * strengths, which SERVER was given access and a survey state for, and whose list can be toggled
 * between five and all 34 rows. An intent with an "extras" bundle holding a theme_data list and a
 * username shows that person's themes instead. StandIn.start and StandIn.stop bracket the whole
 * class.
 */
package com.melvavik.strengthsfinder.modules.strengths;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.modules.StandIn;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvavik.strengthsfinder.modules.StandIn.click;
import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static com.melvavik.strengthsfinder.SignedIn.SERVER;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StrengthsActivityTest {
    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    private static UserStrengthsFragment open(Intent intent) {
        StrengthsActivity activity = Robolectric.buildActivity(StrengthsActivity.class, intent).setup().get();
        idle();
        // The fragment is read after idle() so the list has been filled when the tests count its
        // rows.
        return (UserStrengthsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.strengths_content_layout);
    }

    @Test
    public void myStrengthsShowTopFiveAndToggleToAll() {
        String user = StandIn.signIn();
        SERVER.grantAccess(user, "ALL34");
        SERVER.setSurveyState(user, 17);
        // The empty intent carries no extras, so the fragment loads the signed-in user's strengths
        // and starts on the top five.
        UserStrengthsFragment strengths = open(new Intent());
        assertEquals(5, strengths.linearLayout.getChildCount());
        assertEquals("Jane Doe", strengths.userFullNameTextView.getText().toString());

        // Each click toggles the list: 5 rows become 34 with the label Show Top 5, and a second
        // click goes back to 5.
        click(strengths.viewMoreButton);
        assertEquals(34, strengths.linearLayout.getChildCount());
        assertEquals("Show Top 5", strengths.viewMoreButton.getText().toString());
        click(strengths.viewMoreButton);
        assertEquals(5, strengths.linearLayout.getChildCount());
    }

    @Test
    public void anotherPersonsStrengthsShowAsTheCommunityHandsThemOver() {
        StandIn.signIn();
        ArrayList<Theme> themes = new ArrayList<>();
        // Three themes with ids and domain ids 1, 2 and 3, built in place of a server answer.
        for (int i = 1; i <= 3; i++) {
            Theme theme = new Theme();
            theme.setId(i);
            theme.setDomainId(i);
            theme.setStrengthName("Theme " + i);
            themes.add(theme);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("theme_data", themes);
        extras.putString("username", "Sam Roe");
        UserStrengthsFragment strengths = open(new Intent(RuntimeEnvironment.getApplication(), StrengthsActivity.class).putExtra("extras", extras));
        assertEquals("Sam Roe", strengths.userFullNameTextView.getText().toString());
        assertEquals(3, strengths.linearLayout.getChildCount());
        // With a handed-over list all three rows show at once and the toggle button is hidden.
        assertEquals(View.GONE, strengths.viewMoreButton.getVisibility());
    }
}
