/*
 * Runs the profile entry screen: it binds its views, injects a presenter and registers itself as
 * that presenter's view, fills a country autocomplete from the device's locales, then asks the
 * presenter for initial state, which comes back as security questions through
 * setSecurityQuestions. Picking a country stores its ISO code and postal-code pattern and enables
 * the zip field. The save button checks the zip against that pattern and then opens the purchase
 * screen, and the SKIP menu item closes the screen with a transition.
 */
package com.melvavik.strengthsfinder.modules.userentry;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.modules.inAppPurchase.PurchaseActivity;
import com.melvavik.strengthsfinder.views.LocalizedAutoCompleteTextView;
import com.melvavik.strengthsfinder.views.LocalizedEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import unnamed.PostalCodePatterns;
import unnamed.Navigator;
import unnamed.ProfileIntroPresenter;
import unnamed.ProfileIntroView;

public class ProfileIntroActivity extends BaseActivity implements ProfileIntroView {

    @Inject public ProfileIntroPresenter presenter;

    @BindView(R.id.profile_toolbar) Toolbar toolbar;
    @BindView(R.id.profile_company_input) LocalizedEditText companyLocalizedEditText;
    @BindView(R.id.profile_country) LocalizedAutoCompleteTextView countryLocalizedAutoCompleteTextView;
    @BindView(R.id.profile_zip_input_layout) TextInputLayout zipCodeInputLayout;
    @BindView(R.id.profile_zip) LocalizedEditText zipCodeLocalizedEditText;
    @BindView(R.id.profile_security_answer) LocalizedEditText securityQuestionAnswerLocalizedEditText;
    @BindView(R.id.profile_security_question) AppCompatSpinner securityQuestionSpinner;

    /**
     * Used as the menu item id in onCreateOptionsMenu and matched in onOptionsItemSelected; any
     * other item id falls through to return false.
     */
    private final int SKIP = 1;

    /**
     * Both are set only by a country selection in the autocomplete, so until then zipCodePattern
     * is null.
     */
    private String countryCode;
    private Pattern zipCodePattern;

    @Override public Toolbar getToolbar() {
        return toolbar;
    }

    @Override public String getScreenTitle() {
        return "Profile";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Views are bound and the presenter attached before super.onCreate, so getToolbar already
        // returns the bound toolbar while the base class runs.
        setContentView(R.layout.activity_profile_intro);
        ButterKnife.bind(this);
        StrengthsContext.getComponent(this).inject(this);
        presenter.attachView(this);
        super.onCreate(savedInstanceState);

        populateCountries();

        presenter.loadInitialState();

        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, SKIP, Menu.FIRST, "SKIP");
        menu.findItem(SKIP).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    private void populateCountries() {
        // Keys are display names in the default locale, so locales sharing a country, such as
        // en_US and es_US, collapse into one entry with one code. Language-only locales such as en
        // have an empty display country and are skipped. The dropdown order follows HashMap
        // iteration, not alphabetical order.
        Locale[] locales = Locale.getAvailableLocales();
        // Display name of the country -> ISO country code
        final Map<String, String> countryMap = new HashMap<>();
        for (Locale locale : locales) {
            if (!locale.getDisplayCountry().isEmpty()) {
                countryMap.put(locale.getDisplayCountry(), locale.getCountry());
            }
        }
        ArrayAdapter adapter = new ArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line, new ArrayList<String>(countryMap.keySet()));
        countryLocalizedAutoCompleteTextView.setAdapter(adapter);

        countryLocalizedAutoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The clicked item is the display string, so the countryMap lookup turns the entry for
            // Canada into "CA", which then picks the postal pattern.
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("ProfileActivity", "onItemClick() called with: adapterView = [" + countryMap.get(adapterView.getItemAtPosition(i)) + "]");
                countryCode = countryMap.get(adapterView.getItemAtPosition(i));
                zipCodePattern = PostalCodePatterns.getPostalPattern(countryCode);
                // validateFields only matches when this field is enabled, and this is where it is
                // enabled, right after the pattern is set.
                zipCodeLocalizedEditText.setEnabled(true);
            }
        });

    }

    @OnClick(R.id.profile_save)
    public void onProfileSaveClick() {
        // validateFields returns nothing, so every click goes on to the purchase screen whatever
        // the zip check showed.
        validateFields();
        Navigator.startActivity(this, PurchaseActivity.class, false);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case SKIP:
                Navigator.finishWithTransition(this);
                return true;
        }
        return false;
    }
    private void validateFields() {
        if (zipCodeLocalizedEditText.isEnabled()) {
            // The zip is trimmed before the check. An empty zip leaves any earlier error as it
            // was. matches() needs the whole string to fit the pattern, not just a part of it.
            String zip = zipCodeLocalizedEditText.getText().toString().trim();
            if (!zip.isEmpty()) {
                if (!zipCodePattern.matcher(zip).matches()) {
                    zipCodeInputLayout.setError("Invalid Zip");
                } else {
                    zipCodeInputLayout.setError(null);
                }
            }
        }
    }

    @Override public void setSecurityQuestions(ArrayList<SecurityQuestion> securityQuestions) {
        // The questions are copied into a new list for the adapter, and each row shows the item's
        // toString().
        securityQuestionSpinner.setAdapter(new ArrayAdapter(this,
                android.R.layout.simple_dropdown_item_1line, new ArrayList<>(securityQuestions)));
    }
}
