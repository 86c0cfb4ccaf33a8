/*
 * Collects sign-up details from a form, checks them field by field, and hands a filled payload to
 * the injected presenter, which reports back through this activity's view methods for loading,
 * success, errors and maintenance. onCreate binds the views and injects dependencies, then
 * attaches the activity to the presenter, all before super.onCreate; onDestroy detaches it again.
 * The email field suggests device account names that look like email addresses, and these
 * suggestions are reloaded after a permission result. validateInput both decides validity and
 * builds the requestPayload field that onRegistrationClick then sends, so the two must run in that
 * order.
 */
package com.melvavik.strengthsfinder.modules.registration;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;
import com.melvavik.strengthsfinder.modules.login.LoginActivity;
import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;
import com.melvavik.strengthsfinder.views.LocalizedAutoCompleteTextView;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedEditText;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import unnamed.DeviceUtils;
import unnamed.ErrorHandler;
import unnamed.EventBus;
import unnamed.LocalStrings;
import unnamed.Navigator;
import unnamed.PermissionHelper;
import unnamed.PostalCodePatterns;
import unnamed.RegisterEvent;
import unnamed.RegistrationPresenter;
import unnamed.RegistrationView;

/**
 * Activity for new users to create their accounts.
 */
public class RegistrationActivity extends BaseActivity implements RegistrationView {

  /**
   * These fields are filled by RegistrationActivity_ViewBinding when ButterKnife.bind runs in
   * onCreate. Most of those lookups are optional, so a layout that lacks one of these ids leaves
   * the matching field null.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.first_name_edit_text)
  LocalizedEditText firstNameEditText;
  @BindView(R.id.last_name_edit_text)
  LocalizedEditText lastNameEditText;
  @BindView(R.id.email_auto_complete_text_view)
  LocalizedAutoCompleteTextView emailAutoCompleteTextView;
  @BindView(R.id.user_name_edit_text)
  LocalizedEditText userNameEditText;
  @BindView(R.id.password_edit_text)
  LocalizedEditText passwordEditText;
  @BindView(R.id.user_agreeement_check_box)
  AppCompatCheckBox userAgreeementCheckbox;
  @BindView(R.id.user_agreement_textview)
  LocalizedTextView userAgreementTextView;
  @BindView(R.id.register_button)
  LocalizedButton registerButton;
  @BindView(R.id.first_name_text_input_layout)
  TextInputLayout firstNameTextInputLayout;
  @BindView(R.id.last_name_text_input_layout)
  TextInputLayout lastNameTextInputLayout;
  @BindView(R.id.email_address_text_input_layout)
  TextInputLayout emailTextInputLayout;
  @BindView(R.id.user_name_text_input_layout)
  TextInputLayout usernameTextInputLayout;
  @BindView(R.id.password_text_input_layout)
  TextInputLayout passwordTextInputLayout;

  /**
   * Set by the component injection in onCreate. The presenter answers register calls through the
   * RegistrationView methods of this class.
   */
  @Inject
  public RegistrationPresenter presenter;
  /**
   * Receives the RegisterEvent that onRegistrationSuccess publishes.
   */
  @Inject
  public EventBus analytics;

  /**
   * Loaded once in onCreate and shared by every field that fails validation, so several fields can
   * shake in the same pass.
   */
  private Animation errorAnimation;
  /**
   * Replaced on each validateInput call. Only the fields that pass their checks get their setters
   * called, and the presenter receives this object through getRequestPayload.
   */
  private RegistrationRequestPayload requestPayload;

  @Override
  public Toolbar getToolbar() {
    return this.toolbar;
  }

  @Override
  public String getScreenTitle() {
    return localize(getString(R.string.registration_screen_title));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Views are bound and dependencies injected before super.onCreate, so the toolbar and the
    // presenter are already set when the base class runs.
    setContentView(R.layout.activity_register);
    ButterKnife.bind(this);
    StrengthsContext.getComponent(this).inject(this);
    this.presenter.attachView(this);
    super.onCreate(savedInstanceState);

    // Transition names exist only from API 21, so older devices skip the shared-element tag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      toolbar.setTransitionName(getString(R.string.navigation_transition_tag));
    }

    this.errorAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
    initViews();

    getToolbar().setTitle(localize(getString(R.string.registration_screen_title)));
    getToolbar().setTitleTextColor(ContextCompat.getColor(this, R.color.white));
    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);

    // This replaces the editor listener that initViews set on the same field, because a view keeps
    // only one such listener. The Done key therefore hides the keyboard and does not submit the
    // form.
    passwordEditText.setOnEditorActionListener(RegistrationActivity::hideKeyboardOnDone);
  }

  /**
   * Consumes the event by returning true only for the Done action. Any other action returns false,
   * which leaves it to the default editor handling.
   */
  private static boolean hideKeyboardOnDone(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      InputMethodManager imm = (InputMethodManager) textView.getContext()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
      return true;
    }
    return false;
  }

  /**
   * Only the first grant result is read. A denial for request 1001 shows a toast and asks again,
   * unless the user chose not to be asked again. Any other outcome reloads the suggestions,
   * including other request codes and an empty result array.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 1001 && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_DENIED) {
      Toast.makeText(this, "You must grant permission in order to serviceOnline",
          Toast.LENGTH_LONG).show();
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
        PermissionHelper.requestAccountAndLocation(this);
      }
    } else {
      populateEmailSuggestions();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Just close current activity window if go back action is pressed on the toolbar.
    int itemId = item.getItemId();
    // Only the toolbar's home item is handled here; returning false for any other item leaves it
    // to default processing.
    if (itemId == android.R.id.home) {
      // With transitions enabled, Navigator closes the screen with its exit transition; otherwise
      // the activity simply finishes.
      if (isTransitionEnabled()) {
        Navigator.finishWithTransition(this);
      } else {
        finish();
      }
      return true;
    }
    return false;
  }

  /**
   * Called from onCreate after the shake animation is loaded. The Done listener set here is
   * overwritten later in onCreate.
   */
  private void initViews() {
    populateEmailSuggestions();
    setAgreementText();

    passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_DONE) {
          onRegistrationClick();
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Puts the prompt and the link text on two lines and underlines from the end of the prompt to
   * the end of the string, which covers the newline and the link. For example, a prompt of "Read
   * the" (8 chars) and a link of "terms" give a 14-char string underlined from index 8 to 14.
   */
  private void setAgreementText() {
    String promptText = localize(getString(R.string.user_agreement_prompt));
    String linkText = localize(getString(R.string.user_agreement));
    StringBuilder agreementTextBuilder = new StringBuilder();
    agreementTextBuilder.append(promptText).append("\n").append(linkText);
    String agreementText = agreementTextBuilder.toString();
    SpannableString agreementTextSpannable = new SpannableString(agreementText);
    agreementTextSpannable.setSpan(new UnderlineSpan(), promptText.length(), agreementText.length(), 0);
    userAgreementTextView.setText(agreementTextSpannable);
  }

  /**
   * Offers as suggestions only those device account names that fully match Android's email
   * pattern. The HashSet drops duplicate names, so the drop-down order follows hash order rather
   * than account order. With no matching accounts, the adapter is empty.
   */
  private void populateEmailSuggestions() {
    AccountManager accountManager = AccountManager.get(this);
    Account[] accounts = accountManager.getAccounts();

    Log.d("RegistrationActivity", "addAdapterToViews: " + accounts.length);
    Set<String> emailSet = new HashSet<>();
    for (Account account : accounts) {
      if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
        emailSet.add(account.name);
      }
    }

    ArrayAdapter<String> adapter =
        new ArrayAdapter<>(RegistrationActivity.this,
            android.R.layout.simple_dropdown_item_1line, new ArrayList<>(emailSet));

    emailAutoCompleteTextView.setAdapter(adapter);
  }

  /**
   * Opens the agreement only when a network connection is reported; otherwise it shows a warning
   * snackbar on the root content view.
   */
  @OnClick(R.id.user_agreement_textview)
  public void onAgreementTextClick() {
    if (DeviceUtils.isNetworkAvailable(this)) {
      Navigator.openUserAgreement(this);
    } else {
      ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content), getString(R.string.network_access_rights_denied));
    }
  }

  /**
   * Validation runs first because it builds the payload, and register is called only when every
   * check passed.
   */
  @OnClick(R.id.register_button)
  public void onRegistrationClick() {
    if (DeviceUtils.isNetworkAvailable(this)) {
      // Check for valid data
      if (validateInput()) {
        // The view may have been detached, so it is attached again before register, which lets the
        // callbacks reach this activity.
        if (presenter.getAttachedView() == null) {
          presenter.attachView(this);
        }
        presenter.register(getRequestPayload());
      }
    } else {
      ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content), getString(R.string.network_access_rights_denied));
    }
  }

  /**
   * Checks every field without stopping at the first failure, so each bad field shows its error
   * and shakes in one pass. Inputs are trimmed, so whitespace-only text counts as empty and outer
   * spaces are never sent. The first-name branch sets isValid to true before any other check has
   * run, so it cannot undo an earlier failure.
   */
  private boolean validateInput() {
    boolean isValid = true;
    // Get all the string items from the views on the screen
    String firstName = firstNameEditText.getText().toString().trim();
    String lastName = lastNameEditText.getText().toString().trim();
    String email = emailAutoCompleteTextView.getText().toString().trim();
    String userName = userNameEditText.getText().toString().trim();
    boolean isAgreementChecked = userAgreeementCheckbox.isChecked();
    String password = passwordEditText.getText().toString().trim();

    // A new payload on each attempt means no value from an earlier attempt carries over.
    requestPayload = new RegistrationRequestPayload();

    // First name
    if (firstName.isEmpty()) {
      firstNameTextInputLayout.setError(localize(getString(R.string.first_name_hint)));
      startErrorAnimation(firstNameTextInputLayout);
      isValid = false;
    } else if (!PostalCodePatterns.Validation.lettersOnlyPattern.matcher(firstName).matches()) {
      firstNameTextInputLayout.setError(localize(getString(R.string.first_name_format_error)));
      startErrorAnimation(firstNameTextInputLayout);
      isValid = false;
    } else {
      isValid = true;
      requestPayload.setFirstName(firstName);
      // Clearing the error removes any message left from a previous failed attempt; each passing
      // field does the same.
      firstNameTextInputLayout.setError(null);
    }

    // Last name
    if (lastName.isEmpty()) {
      lastNameTextInputLayout.setError(localize(getString(R.string.last_name_hint)));
      startErrorAnimation(lastNameTextInputLayout);
      isValid = false;
    } else if (!PostalCodePatterns.Validation.lettersOnlyPattern.matcher(lastName).matches()) {
      lastNameTextInputLayout.setError(localize(getString(R.string.last_name_format_error)));
      startErrorAnimation(lastNameTextInputLayout);
      isValid = false;
    } else {
      requestPayload.setLastName(lastName);
      lastNameTextInputLayout.setError(null);
    }

    // Email address
    if (email.isEmpty()) {
      emailTextInputLayout.setError(localize(getString(R.string.email_hint)));
      startErrorAnimation(emailTextInputLayout);
      isValid = false;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      emailTextInputLayout.setError(localize(getString(R.string.email_format_error)));
      startErrorAnimation(emailTextInputLayout);
      isValid = false;
    } else {
      requestPayload.setEmail(email);
      emailTextInputLayout.setError(null);
    }

    // User name
    if (userName.isEmpty()) {
      usernameTextInputLayout.setError(localize(getString(R.string.username_hint)));
      startErrorAnimation(usernameTextInputLayout);
      isValid = false;
    } else if (userName.length() > 100) {
      usernameTextInputLayout.setError(localize(getString(R.string.username_error)));
      startErrorAnimation(usernameTextInputLayout);
      isValid = false;
    } else {
      usernameTextInputLayout.setError(null);
      requestPayload.setUsername(userName);
    }

    if (password.isEmpty()) {
      passwordTextInputLayout.setError(localize(getString(R.string.password_hint)));
      startErrorAnimation(passwordTextInputLayout);
      isValid = false;
    } else if (password.length() > 50) {
      passwordTextInputLayout.setError(localize(getString(R.string.password_max_error)));
      startErrorAnimation(passwordTextInputLayout);
      isValid = false;
    } else if (!PostalCodePatterns.Validation.passwordPattern.matcher(password).matches()) {
      passwordTextInputLayout.setError(localize(getString(R.string.password_min_error)));
      startErrorAnimation(passwordTextInputLayout);
      isValid = false;
    } else {
      requestPayload.setPassword(password);
      passwordTextInputLayout.setError(null);
    }

    // A missing agreement is reported by a toast rather than a field error, and no animation runs
    // for it.
    if (!isAgreementChecked) {
      Toast.makeText(this, localize(getString(R.string.user_agreement_error)), Toast.LENGTH_SHORT).show();
      isValid = false;
    } else {
      requestPayload.setIsUserAgreementAccepted();
    }
    // The URL fields are set whatever the outcome of the checks. String.format fills only %s, here
    // with the session language code, and the braced part stays literal text.
    String url = String.format("https://www.app-portal.example/Register/%s/Verify?e={encryptkey}",
        apiSession.getLanguageCode());
    requestPayload.setVerificationUrl(url);
    requestPayload.setResendVerificationUrl();
    requestPayload.setSignInUrl();
    requestPayload.setSiteTermsId();

    return isValid;
  }

  private void startErrorAnimation(View errorView) {
    //Start animation
    errorView.startAnimation(errorAnimation);
  }

  @Override
  public void onRegistrationSuccess() {
    // The double-brace initializer creates an anonymous HashMap subclass holding one entry.
    analytics.publish(new RegisterEvent().setUserId("Success").setParams(new HashMap<String, String>() {{
      put("Register", "Success");
    }}));
    Navigator.startActivity(this, AccountVerificationActivity.class, true);
  }

  @Override
  public void showLoading(String message) {
    super.showProgress(message);
  }

  @Override
  public void hideLoading() {
    super.hideProgress();
  }

  @Override
  public void onError(ErrorResponse error) {
    // A null error is only logged; nothing is shown to the user.
    Log.d("RegistrationActivity", "onError() called with: throwable = [" + error + "]");
    if (error != null) {
      // Error code 1001 gets a snackbar whose translated action button leads to LoginActivity.
      // Every other code goes to the generic error display.
      if (error.getErrorCode() == 1001) {
        ErrorHandler.showActionSnackbar(getView(), error.getMessage(), LocalStrings.getInstance().translate("S7BTN1"), LoginActivity.class);
      } else {
        ErrorHandler.showError(getView(), error);
      }
    }
  }

  /**
   * Returns the payload from the most recent validateInput call, or null if validation has never
   * run.
   */
  private RegistrationRequestPayload getRequestPayload() {
    return this.requestPayload;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 201 updates the checkbox: RESULT_OK checks it, and any other result,
    // including a cancel, unchecks it. super still receives every result.
    if (requestCode == 201) {
      if (resultCode == Activity.RESULT_OK) {
        this.userAgreeementCheckbox.setChecked(true);
      } else {
        this.userAgreeementCheckbox.setChecked(false);
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onMaintenance() {
    Navigator.openMaintenance(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the link to this activity that onCreate set up with attachView.
    this.presenter.detachView();
  }
}
