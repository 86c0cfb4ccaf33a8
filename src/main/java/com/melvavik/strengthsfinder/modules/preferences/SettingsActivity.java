/*
 * Shows the app's preferences in a PreferenceFragment hosted under a toolbar and routes language
 * changes to a presenter. onCreate binds the toolbar, injects dependencies and attaches the
 * presenter. It then reads a no-user flag from the launching intent and adds the fragment. The
 * fragment reaches back into the hosting SettingsActivity for the toolbar, localization, the
 * session, the presenter and that flag, so it only works inside this activity and after those are
 * set. The presenter answers through onSuccess, which restarts the app, and showError. The back
 * press first closes an open nested preference screen.
 */
package com.melvavik.strengthsfinder.modules.preferences;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;

import unnamed.LanguagePresenter;
import unnamed.Navigator;
import unnamed.LanguageView;
import unnamed.StringArrayMap;

/**
 * Settings screen hosting SettingsFragment. The presenter answers through the LanguageView methods:
 * success restarts the app and an error shows a long toast.
 */
public class SettingsActivity extends BaseActivity implements LanguageView {
    /**
     * True when the launching intent marks the session as having no user. The fragment reads it to
     * decide whether a logout entry is offered.
     */
    private boolean noUser;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private SettingsFragment settingsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set and the toolbar bound before super.onCreate runs, so the toolbar field
        // is already assigned when the base class starts.
        setContentView(R.layout.settings_fragment);
        ButterKnife.bind(this);
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        StrengthsContext.getComponent(this).inject(this);

        // Uses the presenter right after injection, so the injection step must fill this public
        // field before this line.
        presenter.attachView(this);

        // The flag sits in a bundle named "extras" nested inside the intent extras. If either
        // bundle is absent, noUser stays false.
        Bundle mainBundle = getIntent().getExtras();
        if (mainBundle != null) {
            Bundle bundle = mainBundle.getBundle("extras");
            if (bundle != null) {
                noUser = bundle.getBoolean("no_user");
            }
        }
        // The fragment is added only after noUser is read, because its onCreate reads that flag.
        // Also, commit runs the transaction later, not inline.
        settingsFragment = new SettingsFragment();
        getFragmentManager().beginTransaction().replace(R.id.main_container, settingsFragment).commit();
    }

    /**
     * Shared by every instance because it is static. The value 1 means a nested preference screen
     * is open, and returnToMainScreen resets it to 0.
     */
    private static short navigationState;

    public LanguagePresenter presenter;

    @Override
    public void onBackPressed() {
        // Consumes the back press when a nested screen was closed; otherwise the default back
        // behaviour runs.
        if (returnToMainScreen()) {
            return;
        }
        super.onBackPressed();
    }

    // Closes an open nested preference screen and restores the settings toolbar.
    private boolean returnToMainScreen() {
        if (navigationState == 1) {
            // A nested screen may have no dialog showing, so dismiss is only called when one
            // exists.
            if (settingsFragment.getPreferenceScreen().getDialog() != null) {
                settingsFragment.getPreferenceScreen().getDialog().dismiss();
            }
            navigationState = 0;
            // Puts back the settings title and the up-navigation controls that the nested screen
            // replaced.
            getToolbar().setTitle(localize(getString(R.string.app_settings)));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        // The home/up button finishes the activity outright instead of going back through
        // returnToMainScreen. Each return path closes the Callback enter with a matching exit.
        if (item.getItemId() == android.R.id.home) {
            finish();
            Callback.onOptionsItemSelected_EXIT();
            return true;
        }
        Callback.onOptionsItemSelected_EXIT();
        return false;
    }

    /**
     * Builds the list from the app_preferences XML and finds each entry by the key held in a
     * string resource. findPreference returns null for an unknown key, so every key used here must
     * exist in that XML or the next setTitle call throws.
     */
    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.app_preferences);
            ((SettingsActivity)getActivity()).getToolbar().setTitle(getLocalizedString(R.string.app_settings));
            ((SettingsActivity)getActivity()).getToolbar().setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.app_header_title_text_color));

            Preference rateAppPreference = findPreferenceByRes(R.string.rate_app);
            Preference letUsKnowPreference = findPreferenceByRes(R.string.let_us_know);

            rateAppPreference.setTitle(getLocalizedString(R.string.rate_the_app));
            rateAppPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    Uri marketUrl;
                    // The app's own package name serves as the store listing id in both URIs.
                    String marketName = getActivity().getPackageName();
                    // Open the store app, falling back to the web store page.
                    try {
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the market scheme, and the catch then opens the web store page
                        // instead.
                        marketUrl = Uri.parse("market://details?id=" + marketName);
                        SettingsFragment.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                marketUrl));
                    } catch (ActivityNotFoundException e) {
                        marketUrl = Uri.parse("https://play.google.com/store/apps/details?id="
                                + marketName);
                        SettingsFragment.this.startActivity(new Intent(Intent.ACTION_VIEW,
                                marketUrl));
                    }
                    // Returning true marks the click as handled.
                    return true;
                }
            });

            letUsKnowPreference.setTitle(getLocalizedString(R.string.tell_us_what_you_think));
            letUsKnowPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(final Preference preference) {
                    Navigator.openWebPage(getActivity(), getString(R.string.app_instagram_url),
                            false);
                    return true;
                }
            });

            findPreferenceCategory();
            findPreferenceByRes(R.string.category_profile);

            Preference languagePreference = findPreferenceByRes(R.string.select_language_key);
            languagePreference.setTitle(getLocalizedString(R.string.select_language));
            // Maps the session's current language code back to its display entry through
            // StringArrayMap and uses it as the summary.
            languagePreference.setSummary(new StringArrayMap(getActivity()).getKeyForValue(((SettingsActivity)getActivity()).apiSession.getLanguageCode()));
            languagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                    ((SettingsActivity)getActivity()).presenter.changeLanguage(newValue.toString());
                    return true;
                }
            });

            PreferenceScreen profilePreference = findScreen();
            Preference licensePreference = findPreferenceByRes(R.string.licence_preference);
            Preference privacyPreference = findPreferenceByRes(R.string.privacy_policy);
            Preference termsAndConditionsPreference = findPreferenceByRes(R.string.terms_and_conditions_key);
            Preference deleteAccountPreference = findPreferenceByRes(R.string.delete_account_key);

            profilePreference.setTitle(getLocalizedString(R.string.profile));
            licensePreference.setTitle(getLocalizedString(R.string.font_text_licenses));
            privacyPreference.setTitle(getLocalizedString(R.string.about_privacy_policy));
            termsAndConditionsPreference.setTitle(getLocalizedString(R.string.terms_and_conditions));
            deleteAccountPreference.setTitle(getLocalizedString(R.string.delete_account));

            Preference logOutPreference = findPreferenceByRes(R.string.logout_key);
            // Without a user, the logout entry is removed from the screen. With a user, it gets a
            // localized title and a click that calls the activity's logout.
            if (((SettingsActivity)getActivity()).noUser) {
                getPreferenceScreen().removePreference(logOutPreference);
            } else {
                logOutPreference.setTitle(getLocalizedString(R.string.logout));
                logOutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        ((SettingsActivity)getActivity()).logout();
                        return true;
                    }
                });
            }

            getPreferenceScreen().removePreference(logOutPreference);
            getPreferenceScreen().removePreference(rateAppPreference);
            getPreferenceScreen().removePreference(letUsKnowPreference);
            getPreferenceScreen().removePreference(profilePreference);
        }

        private PreferenceScreen findScreen() {
            // The cast throws ClassCastException if the profile key names a preference that is not
            // a PreferenceScreen.
            return (PreferenceScreen) findPreference(getString(R.string.profile_preference));
        }

        private String getLocalizedString(final int strId) {
            // The resource text itself is the key passed to the activity's localize.
            String key = getString(strId);
            return ((SettingsActivity)getActivity()).localize(key);
        }

        private Preference findPreferenceByRes(final int strId) {
            return findPreference(getString(strId));
        }

        private PreferenceCategory findPreferenceCategory() {
            return (PreferenceCategory) findPreference(getString(R.string.my_profile_category));
        }
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        // Built the same way as the title set in returnToMainScreen.
        return localize(getString(R.string.app_settings));
    }

    @Override
    public void onSuccess() {
        // Called by the presenter after a language change succeeds.
        Navigator.restartApp(this);
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        // Shows the error response's message for the long duration, using the application context.
        Toast.makeText(getApplicationContext(), errorResponse.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(String loadingText) {
        // Only delegates to the base class; the override exists to satisfy LanguageView.
        super.showProgress(loadingText);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
    }

    @Override
    public void onDestroy() {
        // Every lifecycle override here calls the matching Callback hook first and then the
        // superclass method.
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
