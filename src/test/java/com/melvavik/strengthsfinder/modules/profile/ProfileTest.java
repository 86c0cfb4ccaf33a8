/*
 * Drives the profile, edit form and settings screens: SignedIn.start runs once, and each test
 * makes a member with member(...) and signs the app in with as(...). It then builds activities
 * with Robolectric and polls their views with waitFor until the expected text shows, because the
 * screens load asynchronously. profiled writes the member's profile and security answer through
 * blocking api() calls, so the data exists before any screen asks for it. The edit test chains two
 * activities: the profile starts the form for a result, the form saves and finishes, and the
 * profile is handed that result so it reloads.
 */
package com.melvavik.strengthsfinder.modules.profile;

import static com.melvavik.strengthsfinder.SignedIn.api;
import static com.melvavik.strengthsfinder.SignedIn.app;
import static com.melvavik.strengthsfinder.SignedIn.as;
import static com.melvavik.strengthsfinder.SignedIn.member;
import static com.melvavik.strengthsfinder.SignedIn.text;
import static com.melvavik.strengthsfinder.SignedIn.token;
import static com.melvavik.strengthsfinder.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import backend.StandInServer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.SignedIn;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.models.AuthResponse;
import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.models.UserInfo;
import com.melvavik.strengthsfinder.modules.community.pendingconnections.PendingStateActivity;
import com.melvavik.strengthsfinder.modules.community.sharingwithcontacts.ContactsViewActivity;
import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.SurveyActivity;
import com.melvavik.strengthsfinder.modules.preferences.ProfileSettingsActivity;
import com.melvavik.strengthsfinder.modules.preferences.SettingsActivity;
import com.melvavik.strengthsfinder.modules.profileImage.ProfileImageActivity;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;
import com.melvavik.strengthsfinder.modules.splash.SplashActivity;
import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;
import com.melvavik.strengthsfinder.modules.web.WebViewActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.LocalStrings;

/** The profile, its edit form, the settings and the Localized* views, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        SignedIn.start();
    }

    /** A member with phone, company, country and state, and an answered security question; the app signed in as her. */
    private static String profiled() {
        String me = member("Mia", "Stone");
        AuthResponse auth = token(me);
        UserInfo info = new UserInfo();
        info.setFirstName("Mia");
        info.setLastName("Stone");
        info.setPhoneNumber("555 0100");
        info.setCompany("Acme");
        info.setCompanyRoleTitle("Pilot");
        info.setCountry("Germany");
        info.setState("Bavaria");
        // Both calls block until the server answers, so the profile and the answer to question id
        // 2 are stored before as(me) signs the app in.
        api().updateUser(auth.getToken(), auth.getUserName(), info).toBlocking().subscribe();
        api().updateSecurityAnswer(auth.getToken(), auth.getUserName(), 2, "Elm Town").toBlocking().first();
        as(me);
        return me;
    }

    @Test
    public void theProfileShowsNameMailPhoneCompanyCountryAndQuestion() {
        String me = profiled();
        ProfileViewActivity profile = Robolectric.buildActivity(ProfileViewActivity.class).setup().get();
        // Waiting for the company text means the loaded profile has reached the layout; the whole
        // text is then read once and checked against every expected value.
        waitFor(() -> text(profile.findViewById(R.id.profile_content_layout)).contains("Acme"));
        String shown = text(profile.findViewById(R.id.profile_content_layout));
        // Each value is matched as a substring of that text, so pairs joined by '|' must appear in
        // exactly that form.
        for (String expected : new String[]{"Mia Stone", me + "@example.com", "555 0100", "Acme|Pilot", "Germany|Bavaria",
                "Town where you grew up?"}) {
            // Passing the whole shown text as the message prints it when a value is missing.
            assertTrue(shown, shown.contains(expected));
        }
    }

    @Test
    public void aNewAccountsProfileShowsItsRowsWithoutAnError() {
        String me = member("Tom", "Reed");
        as(me);
        ProfileViewActivity profile = Robolectric.buildActivity(ProfileViewActivity.class).setup().get();
        waitFor(() -> text(profile.findViewById(R.id.profile_content_layout)).contains(me + "@example.com"));
        // Idling the main looper after the e-mail appears lets any queued snackbar be posted, so
        // finding no snackbar_text means the profile of an account with no extra fields loaded
        // without an error.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(profile.findViewById(android.support.design.R.id.snackbar_text));
    }

    @Test
    public void eachScreenShowsItsOwnTitleAndTheProfileScreensOnThePrimaryColour() {
        as(member("Tom", "Reed"));
        Class<?>[] screens = {ProfileViewActivity.class, ProfileSettingsActivity.class, SettingsActivity.class,
                ContactsViewActivity.class, PendingStateActivity.class, SurveyActivity.class, RegistrationActivity.class,
                AccountVerificationActivity.class, WebViewActivity.class};
        String[] titles = {"Profile", "Edit profile", "Settings", "Select a contact", "Pending requests", "Survey", "Register",
                "Verify your e-mail", "Melvavik"};
        // screens and titles are parallel arrays of equal length, paired by index.
        for (int i = 0; i < screens.length; i++) {
            // asSubclass gives buildActivity the Activity type it needs; the cast to BaseActivity
            // holds only while every listed screen extends it.
            BaseActivity screen = (BaseActivity) Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], String.valueOf(screen.getToolbar().getTitle()));
            // Only the first three entries, the profile, edit profile and settings screens, are
            // checked for the primary colour.
            if (i < 3) {
                assertEquals(app().getColor(R.color.primary_color), ((ColorDrawable) screen.getToolbar().getBackground()).getColor());
            }
        }
    }

    @Test
    public void editingSavesTheProfileAndTheOverviewReloads() {
        String me = profiled();
        // Puts the server's en-US translations into the session before the screens open, so the
        // form reads its labels from them.
        app().getApiSession().replaceTranslations(api().getLkmItems(StandInServer.LKM_SPACE, "en-US").toBlocking().first());
        ProfileViewActivity profile = Robolectric.buildActivity(ProfileViewActivity.class).setup().get();
        waitFor(() -> text(profile.findViewById(R.id.profile_content_layout)).contains("Acme"));
        profile.editProfile();
        // The same intent is handed back with receiveResult at the end, which is how the profile
        // learns the edit finished.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        ProfileSettingsActivity form = Robolectric.buildActivity(ProfileSettingsActivity.class, edit).setup().get();
        EditText company = form.findViewById(R.id.company);
        waitFor(() -> "Acme".equals(company.getText().toString()));
        assertEquals("Town where you grew up?",
                String.valueOf(((Spinner) form.findViewById(R.id.select_security_question_spinner)).getSelectedItem()));

        EditText firstName = form.findViewById(R.id.first_name);
        firstName.setText("");
        // With an empty first name this menu item makes the form show a MaterialDialog instead of
        // saving; the dialog's content view holds the asserted message.
        shadowOf(form).clickMenuItem(122);
        assertEquals("Please enter a first name",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        firstName.setText("Mira");
        company.setText("Globex");
        AutoCompleteTextView country = form.findViewById(R.id.country);
        AutoCompleteTextView state = form.findViewById(R.id.state_or_province);
        // Each pair is a typed country prefix and the first state expected after that country is
        // picked. Typing narrows the country adapter to a single match, which is clicked in the
        // drop-down, and the state adapter then reloads for that country. The loop ends on the
        // second pair, so the form holds the second country when saved, as the stored record
        // confirms.
        for (String[] typedAndFirstState : new String[][]{{"Ger", "Bavaria"}, {"Can", "Ontario"}}) {
            country.setText(typedAndFirstState[0]);
            waitFor(() -> country.getAdapter().getCount() == 1);
            country.showDropDown();
            // Idling lets the drop-down popup open before getLatestListPopupWindow is asked for
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(app()).getLatestListPopupWindow().performItemClick(0);
            waitFor(() -> state.getAdapter() != null && typedAndFirstState[1].equals(state.getAdapter().getItem(0).toString()));
        }
        // After the last pass the first state item belongs to the second country, and that is what
        // gets saved.
        state.setText(state.getAdapter().getItem(0).toString());
        shadowOf(form).clickMenuItem(122);
        // The form finishes only once the save is done, so waiting on isFinishing orders the
        // result check after it.
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        AuthResponse auth = token(me);
        // Reads the record straight from the server, independent of what either screen shows.
        UserInfo saved = api().getUser(auth.getToken(), auth.getUserName()).toBlocking().first();
        assertEquals("Mira Globex Canada Ontario", saved.getFirstName() + " " + saved.getCompany() + " " + saved.getCountry()
                + " " + saved.getState());

        // Hands the form's OK result back to the profile, which must reload and show the new
        // company.
        shadowOf(profile).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> text(profile.findViewById(R.id.profile_content_layout)).contains("Globex"));
    }

    @Test
    public void settingsKeepLanguageAndDocumentsAndRestartInTheChosenLanguage() {
        profiled();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.main_container);
        // Every preference on the screen needs a non-empty title; its key is the failure message,
        // naming the one that lacks it.
        for (int i = 0; i < fragment.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference shown = fragment.getPreferenceScreen().getPreference(i);
            assertFalse(shown.getKey(), TextUtils.isEmpty(shown.getTitle()));
        }
        // These keys must not exist in the fragment at all, so findPreference returns null for
        // each.
        for (String removed : new String[]{"rate_app", "let_us_know", "profile_preference", "logout_key"}) {
            assertNull(removed, fragment.findPreference(removed));
        }
        assertEquals("Licences", fragment.findPreference("licence_preference").getTitle());
        assertEquals("Privacy policy", fragment.findPreference("privacy_policy").getTitle());
        assertEquals("Terms and conditions", fragment.findPreference("terms_and_conditions_key").getTitle());
        assertEquals("Delete account", fragment.findPreference("delete_account_key").getTitle());

        ListPreference language = (ListPreference) fragment.findPreference("select_language_key");
        assertEquals("English", language.getSummary());
        // The listener is called directly, as choosing de-DE would call it; the test then waits
        // until the next started activity is SplashActivity, and only after that checks that the
        // session holds German text for HELLO.
        language.getOnPreferenceChangeListener().onPreferenceChange(language, "de-DE");
        waitFor(() -> {
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && SplashActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("Hallo", app().getApiSession().getTranslations().get("HELLO"));
    }

    @Test
    public void theProfileImageScreenOpens() {
        // No sign-in is done; only the layout's edit view is checked.
        ProfileImageActivity image = Robolectric.buildActivity(ProfileImageActivity.class).setup().get();
        assertNotNull(image.findViewById(R.id.profile_image_edit));
    }

    @Test
    public void localizedViewsShowTheStoredTranslationOrTheKey() {
        profiled();
        // Single quotes are turned into double before Gson parses, giving two de-DE entries keyed
        // by their English text.
        List<LKM> stored = new Gson().fromJson("[{'key':'Identity','content':'Identitaet','languageCode':'de-DE'},"
                + "{'key':'First name','content':'Vorname','languageCode':'de-DE'}]".replace('\'', '"'),
                new TypeToken<List<LKM>>() { }.getType());
        app().getApiSession().replaceTranslations(stored);
        // LocalStrings is emptied after the store changes, so the views inflated next look their
        // keys up against the new list.
        LocalStrings.getInstance().clearStrings();
        // Any activity serves as the inflater's context here; the layout is inflated with a null
        // parent.
        View form = LayoutInflater.from(Robolectric.buildActivity(ProfileImageActivity.class).setup().get())
                .inflate(R.layout.activity_profile_settings, null);
        assertEquals("Identitaet", ((TextView) form.findViewById(R.id.identity_title)).getText().toString());
        assertEquals("Vorname", ((EditText) form.findViewById(R.id.first_name)).getHint().toString());
        // Postal code has no stored translation, so the hint shows the key text as it stands.
        assertEquals("Postal code", ((EditText) form.findViewById(R.id.zip_code)).getHint().toString());
    }
}
