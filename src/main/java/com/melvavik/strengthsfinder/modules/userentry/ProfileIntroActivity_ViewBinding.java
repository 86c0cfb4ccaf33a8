/*
 * Butter Knife binding for ProfileIntroActivity: the constructor looks up each view in source,
 * writes it into the activity's fields and wires the save button to onProfileSaveClick, and unbind
 * reverses this once. The seven field views are optional, so a layout without one of them leaves
 * that field null, while the save button is required.
 */
package com.melvavik.strengthsfinder.modules.userentry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedAutoCompleteTextView;
import com.melvavik.strengthsfinder.views.LocalizedEditText;

public class ProfileIntroActivity_ViewBinding implements Unbinder {
    private ProfileIntroActivity target;

    private View profileSaveView;

    @UiThread
    public ProfileIntroActivity_ViewBinding(final ProfileIntroActivity target, View source) {
        this.target = target;

        View view;
        // findOptionalViewAsType returns null when the id is absent and casts the view to the
        // given class otherwise.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.profile_toolbar, "field 'toolbar'", Toolbar.class);
        target.companyLocalizedEditText = Utils.findOptionalViewAsType(source, R.id.profile_company_input, "field 'companyLocalizedEditText'", LocalizedEditText.class);
        target.countryLocalizedAutoCompleteTextView = Utils.findOptionalViewAsType(source, R.id.profile_country, "field 'countryLocalizedAutoCompleteTextView'", LocalizedAutoCompleteTextView.class);
        target.zipCodeInputLayout = Utils.findOptionalViewAsType(source, R.id.profile_zip_input_layout, "field 'zipCodeInputLayout'", TextInputLayout.class);
        target.zipCodeLocalizedEditText = Utils.findOptionalViewAsType(source, R.id.profile_zip, "field 'zipCodeLocalizedEditText'", LocalizedEditText.class);
        target.securityQuestionAnswerLocalizedEditText = Utils.findOptionalViewAsType(source, R.id.profile_security_answer, "field 'securityQuestionAnswerLocalizedEditText'", LocalizedEditText.class);
        target.securityQuestionSpinner = Utils.findOptionalViewAsType(source, R.id.profile_security_question, "field 'securityQuestionSpinner'", AppCompatSpinner.class);
        // findRequiredView throws if the save button is missing. The view is kept so that unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.profile_save, "method 'onProfileSaveClick'");
        profileSaveView = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a double tap calls onProfileSaveClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileSaveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileIntroActivity target = this.target;
        // target doubles as the bound flag. Clearing it first makes a second unbind throw instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.companyLocalizedEditText = null;
        target.countryLocalizedAutoCompleteTextView = null;
        target.zipCodeInputLayout = null;
        target.zipCodeLocalizedEditText = null;
        target.securityQuestionAnswerLocalizedEditText = null;
        target.securityQuestionSpinner = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        profileSaveView.setOnClickListener(null);
        profileSaveView = null;
    }
}
