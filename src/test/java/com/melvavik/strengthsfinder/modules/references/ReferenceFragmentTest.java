/*
 * Opens DashboardActivity, switches its bottom navigation to the references item and checks the
 * pager of the ReferenceFragment placed in fragment_container: five pages, the all-themes page
 * first, then one page per domain. rows selects a page, idles, then searches the child fragments
 * for the one behind that page and counts its theme rows. The all-themes child carries no
 * domain_data, while a domain child is matched by comparing its domain's name with the page title.
 */
package com.melvavik.strengthsfinder.modules.references;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.modules.StandIn;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melvavik.strengthsfinder.modules.StandIn.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReferenceFragmentTest {
    @BeforeClass
    public static void backend() {
        StandIn.start();
    }

    @AfterClass
    public static void schedulers() {
        StandIn.stop();
    }

    /** The theme rows of the page's tab; a domain page is found by its title. */
    private static int rows(ReferenceFragment reference, int page) {
        // Selecting the page first lets the pager create its child fragment before the fragment
        // manager is searched.
        reference.viewPager.setCurrentItem(page);
        idle();
        CharSequence title = reference.viewPager.getAdapter().getPageTitle(page);
        for (Fragment child : reference.getChildFragmentManager().getFragments()) {
            Domain domain = (Domain) child.getArguments().getSerializable("domain_data");
            // A null domain matches only page 0; any other child matches when its domain name
            // equals the page title.
            if (domain == null ? page == 0 : title.equals(domain.getName())) {
                return ((ReferenceChildFragment) child).themeContentLinearLayout.getChildCount();
            }
        }
        // Returning -1 when no child matches makes the count assertions fail rather than throw.
        return -1;
    }

    @Test
    public void allThemesAndEachDomainsThemes() {
        StandIn.signIn();
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.itemReferences);
        idle();
        ReferenceFragment reference = (ReferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Page 0 lists all 34 themes; the Craft page lists 9 and the Insight page 8.
        assertEquals(5, reference.viewPager.getAdapter().getCount());
        assertEquals("All Themes", reference.viewPager.getAdapter().getPageTitle(0));
        assertEquals("Craft", reference.viewPager.getAdapter().getPageTitle(1));
        assertEquals("Insight", reference.viewPager.getAdapter().getPageTitle(4));
        assertEquals(34, rows(reference, 0));
        assertEquals(9, rows(reference, 1));
        assertEquals(8, rows(reference, 4));
    }
}
