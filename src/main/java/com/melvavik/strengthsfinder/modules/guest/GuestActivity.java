/*
 * Hosts the guest screens: a bottom navigation bar whose three known items load
 * GuestStrengthsFragment, GuestCommunityFragment or ReferenceFragment into the container.
 * selectedItemId is the state shared by every method. selectMenuItem reads it to skip the current
 * tab, updates it and publishes a tracking event. onSaveInstanceState stores it, so onCreate can
 * restore the same tab after recreation. Pressing back on any tab except the first returns to the
 * first tab.
 */
package com.melvavik.strengthsfinder.modules.guest;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.BaseEvent;
import unnamed.EventBus;
import unnamed.LocalStrings;

public class GuestActivity extends AppCompatActivity {
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.container)
    FrameLayout fragmentContainer;

    /**
     * This holds the menu item id of the shown tab. It starts at 0, which equals no resource id,
     * so the first selection on a fresh start loads a fragment.
     */
    private int selectedItemId;

    /**
     * Despite the name, this is the EventBus; in this class it is used only to publish navigation
     * events.
     */
    @Inject
    public EventBus tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Views are bound before setupNavigationListener and the menu lookups, which need
        // bottomNavigationView.
        ButterKnife.bind(this);
        // tracker must be injected before selectMenuItem below, because selectMenuItem publishes
        // an event.
        StrengthsContext.getComponent(this).inject(this);
        setupNavigationListener();
        updateMenuTitles();
        MenuItem menuItem;
        if (savedInstanceState != null) {
            // On recreation selectedItemId already equals the restored item's id, so
            // selectMenuItem only re-checks that item and keeps the fragment the FragmentManager
            // restored. If no id was saved, Menu.NONE (0) finds no item and selectMenuItem returns
            // at its null check.
            selectedItemId = savedInstanceState.getInt("arg_selected_item", Menu.NONE);
            menuItem = bottomNavigationView.getMenu().findItem(selectedItemId);
        } else {
            // A fresh start selects the first menu item.
            menuItem = bottomNavigationView.getMenu().getItem(0);
        }
        selectMenuItem(menuItem);
    }

    private void setupNavigationListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        selectMenuItem(item);
                        // Returning true lets the navigation view show the tapped item as
                        // selected.
                        return true;
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads this key back to reopen the same tab.
        outState.putInt("arg_selected_item", selectedItemId);
        super.onSaveInstanceState(outState);
    }

    private void updateMenuTitles() {
        // Each title is its string resource passed through LocalStrings.translate. Items with any
        // other id keep their titles from the menu resource.
        int menuItemSize = bottomNavigationView.getMenu().size();
        MenuItem item;
        int menuItemId;
        for (int i = 0; i < menuItemSize; i++) {
            item = bottomNavigationView.getMenu().getItem(i);
            menuItemId = item.getItemId();
            switch (menuItemId) {
                case R.id.action_community:
                    item.setTitle(LocalStrings.getInstance().translate(getString(R.string.title_community)));
                    break;
                case R.id.action_strengths:
                    item.setTitle(LocalStrings.getInstance().translate(getString(R.string.title_strengths)));
                    break;
                case R.id.action_reference:
                    item.setTitle(LocalStrings.getInstance().translate(getString(R.string.ref_title)));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Another tab goes back to the first. Only the first tab leaves, with a fade-out.
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(0);
        if (selectedItemId != menuItem.getItemId()) {
            selectMenuItem(menuItem);
        } else {
            // overridePendingTransition follows the finish: R.anim.keep for the activity
            // underneath and R.anim.fade_out for this one.
            super.onBackPressed();
            overridePendingTransition(R.anim.keep, R.anim.fade_out);
        }
    }

    private void selectMenuItem(MenuItem item) {
        // A null item, such as a restored id that is not in the menu, is ignored.
        if (item == null) {
            return;
        }
        // The item is marked checked only when it is already the current tab.
        item.setChecked(selectedItemId == item.getItemId());

        // Reselecting the current tab stops here, so no event is published and no fragment is
        // created.
        if (selectedItemId == item.getItemId()) {
            return;
        }

        Fragment fragment = null;
        // An id outside these three leaves fragment null. selectedItemId and the event still
        // change, but the container keeps its fragment.
        switch (item.getItemId()) {
            case R.id.action_strengths:
                fragment = GuestStrengthsFragment.newInstance();
                break;
            case R.id.action_community:
                fragment = GuestCommunityFragment.newInstance();
                break;
            case R.id.action_reference:
                fragment = ReferenceFragment.newInstance();
                break;
        }
        // The field is updated before the event is built, so the map below records the new id, for
        // example the decimal text of R.id.action_community.
        selectedItemId = item.getItemId();
        // Each tab change publishes one event: category "GUEST_MAIN_MENU", user id "SELECT", and a
        // one-entry map whose key is "SELECT".
        tracker.publish(new BaseEvent("GUEST_MAIN_MENU")
                .setUserId("SELECT")
                .setParams(new HashMap<String, String>() {{
                    put("SELECT", Integer.toString(selectedItemId));
                }}));

        if (fragment != null) {    
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();

            // replace removes the fragment currently in the container. getTag() of a fragment not
            // yet added is null, so the new fragment has no tag.
            transaction.replace(R.id.container, fragment, fragment.getTag());
            // commit() schedules the swap, which runs on a later pass of the main thread.
            transaction.commit();
        }
    }
}
