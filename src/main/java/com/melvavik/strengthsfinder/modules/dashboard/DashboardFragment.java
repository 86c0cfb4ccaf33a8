/*
 * Shows the dashboard tab. onCreateView binds views, injects the presenter, attaches this fragment
 * as the presenter's view and makes its toolbar the activity's action bar. onStart asks the
 * presenter to load the dashboard. The presenter then drives the screen through the DashboardView
 * methods, most of which swap a child fragment (purchase, upgrade, retake, survey, waiting or
 * strengths) into frameLayout through replaceContent. With no connection, or on a 404 error,
 * frameLayout gives way to networkErrorLayout until the try-again button finds a network and
 * reloads. The options menu offers profile, settings, rating, legal pages, logout and a small
 * version line.
 */
package com.melvavik.strengthsfinder.modules.dashboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.RetakeFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.StrengthsPurchaseFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.SurveyFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.UpgradeFragment;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.WaitingForResultFragment;
import com.melvavik.strengthsfinder.modules.preferences.SettingsActivity;
import com.melvavik.strengthsfinder.modules.profile.ProfileViewActivity;
import com.melvavik.strengthsfinder.modules.strengths.UserStrengthsFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.DashboardPresenter;
import unnamed.DashboardView;
import unnamed.ErrorHandler;
import unnamed.DeviceUtils;
import unnamed.LoadingFragment;
import unnamed.LocalStrings;
import unnamed.Navigator;

public class DashboardFragment extends LoadingFragment implements DashboardView {

  /**
   * Injected in onCreateView, or again in onStart if still null. It is attached to this view in
   * onCreateView and detached in onDestroy.
   */
  public DashboardPresenter presenter;

  @BindView(R.id.frameLayout) FrameLayout frameLayout;
  @BindView(R.id.networkErrorLayout) LinearLayout networkErrorLayout;

  private View rootView;

  @BindView(R.id.dashboard_toolbar) Toolbar toolbar;
  @BindView(R.id.profile_image_view) CircleImageView profileImageView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu would not be called for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
    ButterKnife.bind(this, rootView);
    // Injection has to come before attachView, which dereferences presenter.
    StrengthsContext.getComponent(getContext()).inject(this);

    presenter.attachView(this);
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.setSupportActionBar(toolbar);
    // A null title leaves the toolbar text empty.
    getActivity().setTitle(null);
    // Each new view starts with the content showing and the error layout hidden.
    networkErrorLayout.setVisibility(View.GONE);
    frameLayout.setVisibility(View.VISIBLE);
    return rootView;
  }

  public static Fragment newInstance() {
    return new DashboardFragment();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // getString needs the fragment to be attached, so the menu stays empty otherwise.
    if (getActivity() != null && isAdded()) {
      // Ids 400 to 406 are matched in onOptionsItemSelected. 406, the version line, has no case
      // there, so selecting it returns false.
      menu.add(0, 400, 0, LocalStrings.getInstance()
          .translate(getString(R.string.CSF2_MAINMENUTXT_MYPROFILE)));
      menu.add(0, 401, 0, LocalStrings.getInstance()
          .translate(getString(R.string.CSF2_MAINMENUTXT_SETTING)));
      menu.add(0, 402, 0,
          LocalStrings.getInstance().translate(getString(R.string.CSF2_MAINMENUTXT_RATETHEAPP)));
      menu.add(0, 403, 0, LocalStrings.getInstance()
          .translate(getString(R.string.CSF2_MAINMENUTXT_TERMSANDCONDITIONS)));
      menu.add(0, 404, 0, LocalStrings.getInstance()
          .translate(getString(R.string.general_privacy_policy)));
      menu.add(0, 405, 0,
          LocalStrings.getInstance().translate(getString(R.string.CSF2_MAINMENUTXT_LOGOUT)));

      // Added with an empty title, then found by id and given the spanned version text.
      menu.add(0, 406, 0, "");

      String version = "2.26";
      String versionString = String.format("%s %s",
          LocalStrings.getInstance().translate(this.getString(R.string.CSF2_MESSAGE_VERSION)),
          version);
      SpannableString s = new SpannableString(versionString);
      // The span covers the whole string and draws it at 70% of the normal size.
      s.setSpan(new RelativeSizeSpan(0.7f), 0, s.length(), 0);
      menu.findItem(406).setTitle(s);

      super.onCreateOptionsMenu(menu, inflater);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean isConnected;
    switch (item.getItemId()) {
      case 400:
        isConnected = DeviceUtils.isNetworkAvailable(getContext());
        if (isConnected) {
          Navigator.startActivity(getContext(), ProfileViewActivity.class, true);
        } else {
          Navigator.startActivity(getContext(), ProfileViewActivity.class, true);
        }
        return true;

      case 401:
        Navigator.startActivity(getContext(), SettingsActivity.class, true);
        return true;

      case 402:
        final String appPackageName = getActivity().getPackageName();
        // The market: scheme needs a store app. If none handles it, ActivityNotFoundException
        // falls back to the web page in a browser.
        try {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        return true;

      // The privacy and terms pages open only with a network; otherwise a translated
      // poor-connection snackbar shows.
      case 404:
        isConnected = DeviceUtils.isNetworkAvailable(getContext());
        if (isConnected) {
          Navigator.openWebPage(getActivity(), getString(R.string.general_privacy_policy_url), false);
        } else {
          ErrorHandler.showWarningSnackbar(getView(),
              LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
        }
        return true;
      case 403:
        isConnected = DeviceUtils.isNetworkAvailable(getContext());
        if (isConnected) {
          Navigator.openWebPage(getActivity(),
              getString(R.string.CSF2_DOCUMENT_TERMSANDCONDITIONSFILE), false);
        } else {
          ErrorHandler.showWarningSnackbar(getView(),
              LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
        }
        return true;
      case 405:
        // Logout needs the host to be a DashboardActivity, since the cast would fail with any
        // other host.
        if (isAdded() && getActivity() != null) {
          ((DashboardActivity) getActivity()).logout();
        }

        return true;
      default:
        return false;
    }
  }

  @Override public void showPurchaseFragment() {
    Log.d("DashboardFragment", "showPurchaseFragment() called");
    // The three purchase views differ only in the value given to StrengthsPurchaseFragment (20, 10
    // or 30).
    replaceContent(StrengthsPurchaseFragment.newInstance(20));
  }

  @Override public void showPurchaseRestricted() {
    Log.d("DashboardFragment", "showPurchaseRestricted() called");
    // The presenter is told of the restriction before the restricted view replaces the content.
    presenter.onPurchaseRestricted();
    replaceContent(StrengthsPurchaseFragment.newInstance(10));
  }

  @Override public void showPurchaseError(String error) {
    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    replaceContent(StrengthsPurchaseFragment.newInstance(30));
  }

  @Override public void showUpgradeView(ArrayList<Theme> themeAsList) {
    // The theme list is only logged; UpgradeFragment is created without it.
    Log.d("DashboardFragment", "showUpgradeView() called with: themeAsList = [" + themeAsList + "]");
    replaceContent(UpgradeFragment.newInstance());
  }

  /**
   * The waiting child hands over the results once they exist: Top 5 with the upgrade offer, or all
   * strengths.
   */
  public void showTop5Themes(ArrayList<Theme> themeList) {
    showUpgradeView(themeList);
  }

  public void showAll34Themes(ArrayList<Theme> themeList) {
    showUserStrengths(themeList);
  }

  @Override public void showRetakeSurvey() {
    Log.d("DashboardFragment", "showRetakeSurvey() called");
    replaceContent(RetakeFragment.newInstance());
  }

  @Override public void showWaitingForResult() {
    replaceContent(WaitingForResultFragment.newInstance());
  }

  /**
   * The list is not passed on; UserStrengthsFragment is created without arguments.
   */
  @Override public void showUserStrengths(ArrayList<Theme> themeAsList) {
    replaceContent(UserStrengthsFragment.newInstance());
  }

  @Override public void showRetakeSurveyWithNeutralMessage() {
    Log.d("DashboardFragment", "showRetakeSurveyWithNeutralMessage() called");
    replaceContent(RetakeFragment.newInstance());
  }

  @Override public void showTakeSurvey() {
    Log.d("DashboardFragment", "showTakeSurvey() called");
    replaceContent(SurveyFragment.newInstance(SURVEY_DEFAULT));
  }

  @Override public void showContinueSurvey() {
    replaceContent(SurveyFragment.newInstance(SURVEY_CONTINUE));
  }

  /**
   * Mode strings for SurveyFragment: a fresh start or continuing a survey in progress.
   */
  private static final String SURVEY_CONTINUE = "Continue";
  private static final String SURVEY_DEFAULT = "START";

  /**
   * With a network, the presenter reloads the dashboard. Without one, the error layout replaces
   * the content.
   */
  @Override public void checkConnectionAndReload() {
    boolean isConnected = DeviceUtils.isNetworkAvailable(getContext());
    if (isConnected) {
      presenter.loadDashboard();
    } else {
      frameLayout.setVisibility(View.GONE);
      networkErrorLayout.setVisibility(View.VISIBLE);
      ErrorHandler.showWarningSnackbar(getView(),
          LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
    }
  }

  @Override public void showUserAgreement() {
    if (getActivity() != null && isAdded()) {
      Navigator.openUserAgreementFromFragment(this);
    }
  }

  @Override public void showProgress(String message) {
    Log.d("DashboardFragment", "showProgressDialog() called with: message = [" + message + "]");
    super.showProgress(message);
  }

  @Override public void hideProgress() {
    super.hideProgress();
  }

  /**
   * Ignored once the fragment is detached. Code 404 shows the full error layout, and any other
   * code shows a snackbar with the message.
   */
  @Override public void showError(ErrorResponse response) {
    if (isAdded()) {
      if (response.getErrorCode() == 404) {
        frameLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.VISIBLE);
      } else {
        ErrorHandler.showWarningSnackbar(getView(), response.getMessage());
      }
    }
  }

  @Override public void onStart() {
    super.onStart();

    // Covers reaching onStart without onCreateView's injection. Any exception from loadDashboard
    // is printed, not rethrown, so startup continues.
    if (presenter == null) {
      StrengthsContext.getComponent(getContext()).inject(this);
    }
    try {
      presenter.loadDashboard();
    } catch (Exception e) {
      System.out.println("-------------");
      e.printStackTrace();
    }
  }

  @Override public void onStop() {
    super.onStop();
    // Stopping hides any progress left on screen.
    hideProgress();
  }

  /**
   * Child fragments go through getChildFragmentManager and only while attached.
   * commitAllowingStateLoss lets presenter callbacks that arrive after state is saved still swap
   * content without throwing.
   */
  private void replaceContent(Fragment fragment) {
    if (getActivity() != null && isAdded()) {
      getChildFragmentManager().beginTransaction()
          .replace(R.id.frameLayout, fragment)
          .commitAllowingStateLoss();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 201 with RESULT_OK attaches this view again and reloads the profile.
    if (requestCode == 201) {
      if (requestCode == 201) {
        if (resultCode == Activity.RESULT_OK) {
          presenter.attachView(this);
          presenter.reloadProfile();
        }
      }
    }
  }

  @OnClick(R.id.profile_image_view) public void editProfileImage() {

  }

  /**
   * Restores the content area and reloads only when a network is available; otherwise the error
   * layout stays and a snackbar shows.
   */
  @OnClick(R.id.button_try_again) public void tryToReachNetwork() {
    boolean isConnected = DeviceUtils.isNetworkAvailable(getContext());
    if (isConnected) {
      networkErrorLayout.setVisibility(View.GONE);
      frameLayout.setVisibility(View.VISIBLE);
      presenter.loadDashboard();
    } else {
      ErrorHandler.showWarningSnackbar(getView(),
          LocalStrings.getInstance().translate("ERROR_POORCONNECTION"));
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  // Clears the support library's child fragment manager so a re-attached fragment gets a fresh one.
  @Override public void onDetach() {
    try {
      // If the field is missing or not accessible, the exception is printed and super.onDetach
      // still runs.
      Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
      field.setAccessible(true);
      field.set(this, null);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    super.onDetach();
  }

  /**
   * Loaded data here sends the user to the maintenance screen.
   */
  @Override public void onDataLoaded() {
    Navigator.openMaintenance(getActivity());
  }

  @Override public void showFailure(Throwable throwable) {

  }

  @Override public void onViewReady() {

  }
}
