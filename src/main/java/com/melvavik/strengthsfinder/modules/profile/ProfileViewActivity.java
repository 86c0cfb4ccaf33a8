/*
 * Shows a user's profile as a vertical list of rows built in code, each with a styled label, a
 * value and an optional detail line. In onCreate an injected presenter is attached and asked to
 * load user info, and showUserInfo, the ProfileView callback, clears the container and adds one
 * row per field, skipping empty optional fields. The edit button opens the profile settings screen
 * only when the network is available. A successful return with the matching request code attaches
 * the presenter again and reloads, so the rows are rebuilt.
 */
package com.melvavik.strengthsfinder.modules.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.UserInfo;
import com.melvavik.strengthsfinder.modules.preferences.ProfileSettingsActivity;

import java.util.ArrayList;

import unnamed.DeviceUtils;
import unnamed.ErrorHandler;
import unnamed.Navigator;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;

public class ProfileViewActivity extends BaseActivity implements ProfileView {

    /**
     * Set by the component injection in onCreate, so it is null until then.
     */
    public ProfilePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.profile_content_layout)
    LinearLayout profileContentLayout;

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getScreenTitle() {
        return localize(getString(R.string.dash_menu_profile));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind, and toolbar stays null until
        // binding, so layout, injection, binding and presenter attachment all run before
        // super.onCreate.
        setContentView(R.layout.view_activity_profile_overview);

        StrengthsContext.getComponent(this).inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        super.onCreate(savedInstanceState);

        //setup back button
        Drawable backArrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_dash_arrow_left_24x24);
        // SRC_ATOP with opaque white recolours the arrow's visible pixels white while keeping its
        // shape.
        backArrowDrawable.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrowDrawable);

        // The rows are not built here but in showUserInfo.
        presenter.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplied on every resume, not only once in onCreate.
        getToolbar().setTitleTextColor(ContextCompat.getColor(this, R.color.c5_white));
    }

    @Override
    public void showLocations(ArrayList<GeoLocation> geoLocations) {

    }

    @Override
    public void onProfileUpdated() {

    }

    @Override
    public void showUserInfo(UserInfo user) {
        // Clearing first keeps a reload after editing from stacking a second copy of every row.
        profileContentLayout.removeAllViews();
        ProfileRowHolder nameRow = new ProfileRowHolder();
        styleLabel(nameRow.labelView, R.string.profile_name);
        // A first name "Ann" and last name "Lee" show as "Ann Lee", with the user name as the
        // detail line.
        nameRow.valueView.setText(user.getFirstName() + " " + user.getLastName());
        nameRow.detailView.setText(user.getUserName());
        profileContentLayout.addView(nameRow.parentView);

        ProfileRowHolder emailRow = new ProfileRowHolder();
        styleLabel(emailRow.labelView, R.string.profile_email);
        emailRow.valueView.setText(user.getEmail());
        // Email is always listed and never has a detail line.
        emailRow.detailView.setVisibility(View.GONE);
        profileContentLayout.addView(emailRow.parentView);

        // The phone, company and country rows appear only when their value is non-empty.
        if (user.getPhoneNumber().length() != 0) {
            ProfileRowHolder phoneRow = new ProfileRowHolder();
            styleLabel(phoneRow.labelView, R.string.profile_phone);
            phoneRow.valueView.setText(user.getPhoneNumber());
            phoneRow.detailView.setVisibility(View.GONE);
            profileContentLayout.addView(phoneRow.parentView);
        }

        if (user.getCompany().length() != 0) {
            ProfileRowHolder companyRow = new ProfileRowHolder();
            styleLabel(companyRow.labelView, R.string.profile_company);
            companyRow.valueView.setText(user.getCompany());
            // With no role title the detail line is hidden rather than left blank.
            if (!user.getCompanyRoleTitle().isEmpty()) {
                companyRow.detailView.setText(user.getCompanyRoleTitle());
            } else {
                companyRow.detailView.setVisibility(View.GONE);
            }
            profileContentLayout.addView(companyRow.parentView);
        }

        if (user.getCountry().length() != 0) {
            ProfileRowHolder countryRow = new ProfileRowHolder();
            styleLabel(countryRow.labelView, R.string.profile_country);
            countryRow.valueView.setText(user.getCountry());
            // The state becomes the detail line even when it is empty, because the line is not
            // hidden here.
            countryRow.detailView.setText(user.getState());
            profileContentLayout.addView(countryRow.parentView);
        }

        // The security row needs both an answer object and its question text.
        if (user.getQuestionAnswer() != null && user.getQuestionAnswer().getQuestionText() != null) {
            ProfileRowHolder questionRow = new ProfileRowHolder();
            styleLabel(questionRow.labelView, R.string.profile_security);
            ArrayList<SecurityQuestion> questions = user.getSecurityQuestionArrayList();
            // The first question whose id matches the answer's id supplies the value. With no
            // match the value keeps the layout's default text.
            for (SecurityQuestion question: questions) {
                if (question.getQuestionId() == user.getQuestionAnswer().getQuestionId()) {
                    questionRow.valueView.setText(question.getQuestionText());
                    break;
                }
            }
            questionRow.detailView.setText(user.getQuestionAnswer().getQuestionText());
            profileContentLayout.addView(questionRow.parentView);
        }
    }

    /**
     * Applies the shared label look: medium font from the asset path in a string resource, 28 sp
     * and dark blue, then the label text.
     */
    private void styleLabel(TextView labelView, int labelId) {
        Typeface robotoMedium = Typeface.createFromAsset(getAssets(), getString(R.string.font_roboto_medium));
        labelView.setTypeface(robotoMedium);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        labelView.setTextColor(ContextCompat.getColor(this, R.color.c3_blue_dk));
        labelView.setText(getString(labelId));
    }

    @OnClick(R.id.profile_edit_btn)
    public void editProfile() {
        // When offline, a warning snackbar is shown on the content root instead of opening
        // settings.
        if (DeviceUtils.isNetworkAvailable(this)) {
            // Request code 5004 must match the check in onActivityResult, or a save will not
            // trigger a reload.
            Navigator.startActivityForResult(this, ProfileSettingsActivity.class, true, (short) 5004);
        } else {
            ErrorHandler.showWarningSnackbar(findViewById(android.R.id.content), getString(R.string.network_error_offline));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Up navigation closes this screen, and the item is still passed to super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when settings returned RESULT_OK for request 5004. Cancelling leaves the
        // current rows untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 5004) {
            presenter.attachView(this);
            presenter.loadUserInfo();
        }
    }

    /**
     * Holds one freshly inflated profile row and its three text views, so each holder is used for
     * one field.
     */
    class ProfileRowHolder {
        final TextView labelView;
        final TextView valueView;
        final TextView detailView;
        final LinearLayout parentView;

        public ProfileRowHolder() {
            LayoutInflater inflater = LayoutInflater.from(ProfileViewActivity.this);
            // Inflated without a parent, then added to the content layout by the caller.
            View view = inflater.inflate(R.layout.activity_settings_view_subject, null, false);
            labelView = view.findViewById(R.id.public_view_subject_category);
            valueView = view.findViewById(R.id.public_view_subject_title);
            detailView = view.findViewById(R.id.public_view_subject_subtitle);
            // The row layout's root must be a LinearLayout, or this cast throws
            // ClassCastException.
            parentView = (LinearLayout) view;
        }
    }
}
