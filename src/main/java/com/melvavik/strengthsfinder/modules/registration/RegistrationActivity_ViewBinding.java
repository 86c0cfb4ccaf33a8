/*
 * Connects the registration layout's views to the activity's fields and click handlers, and
 * releases them again in unbind. The constructor looks up each id in source and writes the
 * activity's fields directly. The agreement text and the register button are required lookups and
 * get click listeners that forward to onAgreementTextClick and onRegistrationClick; all other
 * views are optional and may stay null. Those two clickable views are kept so unbind can remove
 * their listeners, and unbind works only once.
 */
package com.melvavik.strengthsfinder.modules.registration;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedAutoCompleteTextView;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedEditText;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private RegistrationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; registerView serves the same
   * purpose.
   */
  private View agreementView;

  private View registerView;

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // An optional lookup leaves the field null instead of failing when source has no view with
    // this id.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameEditText = Utils.findOptionalViewAsType(source, R.id.first_name_edit_text, "field 'firstNameEditText'", LocalizedEditText.class);
    target.lastNameEditText = Utils.findOptionalViewAsType(source, R.id.last_name_edit_text, "field 'lastNameEditText'", LocalizedEditText.class);
    target.emailAutoCompleteTextView = Utils.findOptionalViewAsType(source, R.id.email_auto_complete_text_view, "field 'emailAutoCompleteTextView'", LocalizedAutoCompleteTextView.class);
    target.userNameEditText = Utils.findOptionalViewAsType(source, R.id.user_name_edit_text, "field 'userNameEditText'", LocalizedEditText.class);
    target.passwordEditText = Utils.findOptionalViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", LocalizedEditText.class);
    target.userAgreeementCheckbox = Utils.findOptionalViewAsType(source, R.id.user_agreeement_check_box, "field 'userAgreeementCheckbox'", AppCompatCheckBox.class);
    // A required lookup throws, with a message naming the handler method, when the id is missing.
    view = Utils.findRequiredView(source, R.id.user_agreement_textview, "method 'onAgreementTextClick'");
    // castView checks the type; the same View instance is used for both the field and the
    // listener.
    target.userAgreementTextView = Utils.castView(view, R.id.user_agreement_textview, "field 'userAgreementTextView'", LocalizedTextView.class);
    agreementView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreementTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_button, "method 'onRegistrationClick'");
    target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", LocalizedButton.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegistrationClick();
      }
    });
    target.firstNameTextInputLayout = Utils.findOptionalViewAsType(source, R.id.first_name_text_input_layout, "field 'firstNameTextInputLayout'", TextInputLayout.class);
    target.lastNameTextInputLayout = Utils.findOptionalViewAsType(source, R.id.last_name_text_input_layout, "field 'lastNameTextInputLayout'", TextInputLayout.class);
    target.emailTextInputLayout = Utils.findOptionalViewAsType(source, R.id.email_address_text_input_layout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.usernameTextInputLayout = Utils.findOptionalViewAsType(source, R.id.user_name_text_input_layout, "field 'usernameTextInputLayout'", TextInputLayout.class);
    target.passwordTextInputLayout = Utils.findOptionalViewAsType(source, R.id.password_text_input_layout, "field 'passwordTextInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object lives
    // on.
    target.toolbar = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.emailAutoCompleteTextView = null;
    target.userNameEditText = null;
    target.passwordEditText = null;
    target.userAgreeementCheckbox = null;
    target.userAgreementTextView = null;
    target.registerButton = null;
    target.firstNameTextInputLayout = null;
    target.lastNameTextInputLayout = null;
    target.emailTextInputLayout = null;
    target.usernameTextInputLayout = null;
    target.passwordTextInputLayout = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views stop
    // holding the activity.
    agreementView.setOnClickListener(null);
    agreementView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
