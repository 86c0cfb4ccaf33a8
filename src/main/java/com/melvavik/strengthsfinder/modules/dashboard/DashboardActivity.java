/*
 * Runs the main screen, whose bottom navigation bar swaps DashboardFragment, CommunityFragment or
 * ReferenceFragment into fragment_container. onCreate takes any incoming user data, binds views,
 * injects dependencies, shows progress and subscribes to remote config. The first config result
 * hides progress and may open the migration screen. The starting tab is the second menu item for
 * the community action, otherwise the saved tab or the first one. selectedItemId records the
 * current tab: it is saved across recreation, stops a repeat selection from doing anything, and
 * drives back-press handling.
 */
package com.melvavik.strengthsfinder.modules.dashboard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.FirebaseRemoteConfigData;
import com.melvavik.strengthsfinder.modules.community.CommunityFragment;
import com.melvavik.strengthsfinder.modules.migration.MigrationActivity;
import com.melvavik.strengthsfinder.modules.references.ReferenceFragment;

import java.util.HashMap;

import unnamed.BaseEvent;
import rx.Subscriber;
import rx.Subscription;
import unnamed.LocalStrings;
import unnamed.Navigator;
import unnamed.RemoteConfigManager;

public class DashboardActivity extends BaseActivity {

  @BindView(R.id.fragment_container) FrameLayout fragmentContainer;

  private int selectedItemId;
  private boolean backPressedOnce = false;

  @BindView(R.id.bottomNavigationView) BottomNavigationView bottomNavigationView;

  @Override public void onCreate(Bundle savedInstanceState) {
    Callback.onCreate(this);
    super.onCreate(savedInstanceState);

    // The "user_Data" extra goes to the base class's processUserData before any layout is set.
    if (getIntent().hasExtra("user_Data")) {
      super.processUserData((String) getIntent().getExtras().get("user_Data"));
    }

    setContentView(R.layout.activity_dashboard);
    ButterKnife.bind(this);
    // Injection must come before subscribeToRemoteConfig, which dereferences remoteConfigManager.
    StrengthsContext.getComponent(this).inject(this);
    showProgress(LocalStrings.getInstance().translate(getString(R.string.dashboard_progress_message)));

    subscribeToRemoteConfig();

    // A community action needs an active session. Without one, login opens and onCreate returns
    // early, which leaves menu titles and the navigation listener unset.
    if (getIntent() != null
        && getIntent().getAction() != null
        && getIntent().getAction().equalsIgnoreCase("INTENT_ACTION_COMMUNITY")) {
      if (!apiSession.isUserSessionActive()) {
        Navigator.openLogin(getApplicationContext());
        return;
      }
      selectMenuItem(bottomNavigationView.getMenu().getItem(1));
    } else {
      // On recreation, getSelectedNavigationItem also copies the saved id into selectedItemId.
      // selectMenuItem then returns before replacing anything, so the restored fragment stays. If
      // the saved id matches no item, the item is null and nothing is selected.
      MenuItem menuItem =
          savedInstanceState != null ? getSelectedNavigationItem(savedInstanceState)
              : bottomNavigationView.getMenu().getItem(0);
      selectMenuItem(menuItem);
    }
    updateMenuTitles();
    // The listener is installed after the first selection, which calls selectMenuItem directly.
    setupNavigationListener();
  }

  public RemoteConfigManager remoteConfigManager;
  /**
   * Kept so that onDestroy can unsubscribe from the config fetch.
   */
  private Subscription configSubscription;

  private void subscribeToRemoteConfig() {
    // Each emitted value is cast to FirebaseRemoteConfigData in onNext. Errors and completion are
    // ignored.
    configSubscription = remoteConfigManager.fetchConfig().subscribe(new Subscriber<Object>() {
      @Override public void onError(Throwable e) {

      }

      @Override public void onNext(Object o) {
        handleConfig((FirebaseRemoteConfigData) o);
      }

      @Override public void onCompleted() {

      }
    });
  }

  // Opens the migration screen when the app is disabled or a pending migration is available.
  private void handleConfig(FirebaseRemoteConfigData response) {
    // Progress is cleared whether or not the migration screen opens.
    hideProgress();
    if (response.isDisableApp() || (response.isCsfToGaMigrationAvailable() && Navigator.shouldShowMigration(
        getApplicationContext()))) {
      // Request code 8000; the result comes back through onActivityResult, which passes it to the
      // fragments.
      startActivityForResult(new Intent(this, MigrationActivity.class),
          8000);
    }
  }

  @Override public void logout() {
    super.logout();
  }

  private void setupNavigationListener() {
    // Returning true lets the navigation view show the tapped item as selected.
    bottomNavigationView.setOnNavigationItemSelectedListener(menuItem -> onNavItemSelected(menuItem));
  }

  private boolean onNavItemSelected(MenuItem menuItem) {
    selectMenuItem(menuItem);
    return true;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Stored under the key that getSelectedNavigationItem reads back.
    outState.putInt("arg_selected_item", selectedItemId);
    super.onSaveInstanceState(outState);
  }

  // Returns to the first tab first; otherwise a second back press within two seconds exits.
  @Override public void onBackPressed() {

    // Trace: on another tab, Back switches to the first tab and does not exit. On the first tab, a
    // press at 0 s shows the toast, and a press at 1.5 s exits. A press at 2.5 s instead shows the
    // toast again, because the Handler has already reset the flag.
    MenuItem menuItem = bottomNavigationView.getMenu().getItem(0);
    if (selectedItemId != menuItem.getItemId()) {
      selectMenuItem(menuItem);
    } else {

      if (backPressedOnce) {
        // On API 21 and above, finishAndRemoveTask also drops the task from recents; older
        // versions just finish.
        if (Build.VERSION.SDK_INT >= 21) {
          finishAndRemoveTask();
        } else {
          finish();
        }
        return;
      }

      this.backPressedOnce = true;
      Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

      new Handler().postDelayed(new Runnable() {

        @Override public void run() {
          backPressedOnce = false;
        }
      }, 2000);
    }
  }

  private void updateMenuTitles() {
    Menu menu = bottomNavigationView.getMenu();
    // Items with other ids keep their titles. invalidateOptionsMenu then rebuilds the options
    // menu.
    for (int i = 0, size = menu.size(); i < size; i++) {
      MenuItem item = menu.getItem(i);
      switch (item.getItemId()) {
        case R.id.itemDashboard:
          item.setTitle(LocalStrings.getInstance().translate(getString(R.string.CSF2_MAINMENUTXT_DASHBOARD)));
          break;
        case R.id.itemPeers:
          item.setTitle(LocalStrings.getInstance().translate(getString(R.string.CSF2_MAINMENUTXT_COMMUNITY)));
          break;
        case R.id.itemReferences:
          item.setTitle(LocalStrings.getInstance().translate(getString(R.string.CSF2_MAINMENUTXT_REFERENCES)));
          break;
      }
    }
    invalidateOptionsMenu();
  }

  private void selectMenuItem(MenuItem menuItem) {
    if (menuItem == null) return;

    // The item is marked checked only when it is already current, and that same case returns at
    // once.
    menuItem.setChecked(selectedItemId == menuItem.getItemId());

    if (selectedItemId == menuItem.getItemId()) return;

    Fragment navFragment = null;
    String tag = null;
    // An unknown id leaves the fragment and tag null. selectedItemId is still updated and the
    // event is still sent with a null label, but no transaction runs.
    switch (menuItem.getItemId()) {
      case R.id.itemDashboard:
        tag = "DashboardFragment";
        navFragment = DashboardFragment.newInstance();
        break;
      case R.id.itemPeers:
        tag = "CommunityFragment";
        navFragment = CommunityFragment.newInstance();
        break;
      case R.id.itemReferences:
        tag = "ReferenceFragment";
        navFragment = ReferenceFragment.newInstance();
        break;
      default:
        break;
    }

    selectedItemId = menuItem.getItemId();

    // The anonymous map initializer needs a final copy of tag to publish as the SELECT parameter
    // of the MAIN_MENU event.
    final String label = tag;
    analytics.publish(new BaseEvent("MAIN_MENU").setUserId("SELECT").setParams(new HashMap<String, String>() {
      {
        put("SELECT", label);
      }
    }));

    if (navFragment != null) {
      FragmentManager manager = getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      transaction.replace(R.id.fragment_container, navFragment, tag);
      // commitAllowingStateLoss avoids an exception when a tab switches after state is saved.
      // executePendingTransactions attaches the new fragment before this method returns.
      transaction.commitAllowingStateLoss();
      manager.executePendingTransactions();
    }
  }

  private MenuItem getSelectedNavigationItem(Bundle savedInstanceState) {
    // Falls back to 0 when the key is absent, and findItem then returns null for that id.
    selectedItemId =
        savedInstanceState.getInt("arg_selected_item", 0);
    return bottomNavigationView.getMenu().findItem(selectedItemId);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes each result to every non-null attached fragment, so DashboardFragment can react to
    // its own request codes.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment != null) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override public void onDestroy() {
    Callback.onDestroy(this);
    // A config arriving later would start the migration screen from this finished one.
    configSubscription.unsubscribe();
    super.onDestroy();
  }

  @Override public void onPause() {
    Callback.onPause(this);
    super.onPause();
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    Callback.onPostCreate(this);
    super.onPostCreate(savedInstanceState);
  }

  @Override public void onPostResume() {
    Callback.onPostResume(this);
    super.onPostResume();
  }

  @Override public void onRestart() {
    Callback.onRestart(this);
    super.onRestart();
  }

  @Override public void onResume() {
    Callback.onResume(this);
    super.onResume();
  }

  @Override public void onStart() {
    Callback.onStart(this);
    super.onStart();
  }

  @Override public void onStop() {
    Callback.onStop(this);
    super.onStop();
  }

  /**
   * Returns null because DashboardFragment installs its own toolbar as the action bar.
   */
  @Override
  public Toolbar getToolbar() {
    return null;
  }

  @Override
  public String getScreenTitle() {
    return null;
  }
}
