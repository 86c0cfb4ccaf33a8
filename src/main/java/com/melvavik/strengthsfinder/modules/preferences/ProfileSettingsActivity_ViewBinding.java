/*
 * Looks up the profile settings views inside a source view and stores them in the matching fields
 * of a ProfileSettingsActivity, and unbind sets all those fields back to null. The constructor
 * does every lookup at once: most fields use the optional lookup, and the two name input layouts
 * use the required one. The binder keeps the activity only until unbind runs. After that, a second
 * unbind call throws.
 */
package com.melvavik.strengthsfinder.modules.preferences;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedAutoCompleteTextView;
import com.melvavik.strengthsfinder.views.LocalizedEditText;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class ProfileSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It is set in the constructor and cleared by
     * unbind, so null here means the bindings were already cleared.
     */
    private ProfileSettingsActivity target;

    public ProfileSettingsActivity_ViewBinding(ProfileSettingsActivity target, View source) {
        this.target = target;

        // Each optional lookup returns null when the source has no view with that id, so any field
        // in the title, icon and input groups can be null and the activity must allow for that.
        // The quoted string is the field description used in the library's error message if a view
        // exists but is not of the requested class.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.app_toolbar, "field 'toolbar'", Toolbar.class);
        target.identityTitleLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.identity_title, "field 'identityTitleLocalizedTextView'", LocalizedTextView.class);
        target.contactTitleLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.contact_title, "field 'contactTitleLocalizedTextView'", LocalizedTextView.class);
        target.occupationTitleLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.occupation_title, "field 'occupationTitleLocalizedTextView'", LocalizedTextView.class);
        target.locationTitleLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.location_title, "field 'locationTitleLocalizedTextView'", LocalizedTextView.class);
        target.securityTitleLocalizedTextView = Utils.findOptionalViewAsType(source, R.id.security_title, "field 'securityTitleLocalizedTextView'", LocalizedTextView.class);

        // Icon text views follow the same optional rule as the titles above, so a layout variant
        // can leave any of them out.
        target.identityIconTextView = Utils.findOptionalViewAsType(source, R.id.identity_icon, "field 'identityIconTextView'", TextView.class);
        target.emailIconTextView = Utils.findOptionalViewAsType(source, R.id.email_icon_text_view, "field 'emailIconTextView'", TextView.class);
        target.phoneIconTextView = Utils.findOptionalViewAsType(source, R.id.phone_icon_text_view, "field 'phoneIconTextView'", TextView.class);
        target.occupationIconTextView = Utils.findOptionalViewAsType(source, R.id.occupation_icon, "field 'occupationIconTextView'", TextView.class);
        target.locationIconTextView = Utils.findOptionalViewAsType(source, R.id.location_icon, "field 'locationIconTextView'", TextView.class);
        target.securityIconTextView = Utils.findOptionalViewAsType(source, R.id.security_icon, "field 'securityIconTextView'", TextView.class);

        // The input group mixes plain localized edit texts, two localized autocomplete views for
        // country and state or province, and one Spinner for the security question. All of them
        // are optional.
        target.firstNameEditText = Utils.findOptionalViewAsType(source, R.id.first_name, "field 'firstNameEditText'", LocalizedEditText.class);
        target.lastNameEditText = Utils.findOptionalViewAsType(source, R.id.last_name, "field 'lastNameEditText'", LocalizedEditText.class);
        target.userNameEditText = Utils.findOptionalViewAsType(source, R.id.username, "field 'userNameEditText'", LocalizedEditText.class);
        target.emailEditText = Utils.findOptionalViewAsType(source, R.id.email, "field 'emailEditText'", LocalizedEditText.class);
        target.phoneEditText = Utils.findOptionalViewAsType(source, R.id.phone, "field 'phoneEditText'", LocalizedEditText.class);
        target.companyEditText = Utils.findOptionalViewAsType(source, R.id.company, "field 'companyEditText'", LocalizedEditText.class);
        target.roleEditText = Utils.findOptionalViewAsType(source, R.id.role, "field 'roleEditText'", LocalizedEditText.class);
        target.countryAutoCompleteView = Utils.findOptionalViewAsType(source, R.id.country, "field 'countryAutoCompleteView'", LocalizedAutoCompleteTextView.class);
        target.statesAutoCompleteTextView = Utils.findOptionalViewAsType(source, R.id.state_or_province, "field 'statesAutoCompleteTextView'", LocalizedAutoCompleteTextView.class);
        target.zipCodeEditText = Utils.findOptionalViewAsType(source, R.id.zip_code, "field 'zipCodeEditText'", LocalizedEditText.class);
        target.securityQuestionSpinner = Utils.findOptionalViewAsType(source, R.id.select_security_question_spinner, "field 'securityQuestionSpinner'", Spinner.class);
        target.securityAnswerEditText = Utils.findOptionalViewAsType(source, R.id.security_answer, "field 'securityAnswerEditText'", LocalizedEditText.class);

        // Required lookups throw when the id is missing. A layout without either name input layout
        // makes the constructor fail before the second field is set.
        target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_first_name, "field 'firstNameLayout'", TextInputLayout.class);
        target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.input_layout_last_name, "field 'lastNameLayout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the activity's fields can
        // still be reset afterwards.
        ProfileSettingsActivity target = this.target;
        // Guards against a repeated unbind: the first call nulls this.target, so any later call
        // fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity holds no view
        // references after unbind.
        target.toolbar = null;

        target.identityTitleLocalizedTextView = null;
        target.contactTitleLocalizedTextView = null;
        target.occupationTitleLocalizedTextView = null;
        target.locationTitleLocalizedTextView = null;
        target.securityTitleLocalizedTextView = null;

        target.identityIconTextView = null;
        target.emailIconTextView = null;
        target.phoneIconTextView = null;
        target.occupationIconTextView = null;
        target.locationIconTextView = null;
        target.securityIconTextView = null;

        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.userNameEditText = null;
        target.emailEditText = null;
        target.phoneEditText = null;
        target.companyEditText = null;
        target.roleEditText = null;
        target.countryAutoCompleteView = null;
        target.statesAutoCompleteTextView = null;
        target.zipCodeEditText = null;
        target.securityQuestionSpinner = null;
        target.securityAnswerEditText = null;

        target.firstNameLayout = null;
        target.lastNameLayout = null;
    }
}
