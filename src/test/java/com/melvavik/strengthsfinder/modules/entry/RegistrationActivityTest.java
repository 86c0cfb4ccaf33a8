/*
 * Drives the registration screen under Robolectric against the backend behind the inherited server
 * and app fields, and follows a new account through e-mail verification into the dashboard. fillIn
 * builds a fresh RegistrationActivity, types every field and presses register, so each test starts
 * from a submitted form. The tests then use waitFor and waitForStart to poll for the asynchronous
 * outcome: a started activity, a toast, a field error or a snackbar. The remaining tests feed the
 * agreement screen's result and permission answers straight into the activity.
 */
package com.melvavik.strengthsfinder.modules.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.modules.dashboard.DashboardActivity;
import com.melvavik.strengthsfinder.modules.login.LoginActivity;
import com.melvavik.strengthsfinder.modules.registration.RegistrationActivity;
import com.melvavik.strengthsfinder.modules.useragreement.UserAgreementActivity;
import com.melvavik.strengthsfinder.modules.verification.AccountVerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.PermissionHelper;

/** Registration, then the e-mail verification it leads to. */
public class RegistrationActivityTest extends EntryScreenTest {

    private RegistrationActivity fillIn(String first, String userName, String password, boolean agreed) {
        loadTexts();
        RegistrationActivity registration = Robolectric.setupActivity(RegistrationActivity.class);
        ((EditText) registration.findViewById(R.id.first_name_edit_text)).setText(first);
        ((EditText) registration.findViewById(R.id.last_name_edit_text)).setText("Lee");
        ((EditText) registration.findViewById(R.id.email_auto_complete_text_view)).setText(userName + "@example.com");
        ((EditText) registration.findViewById(R.id.user_name_edit_text)).setText(userName);
        ((EditText) registration.findViewById(R.id.password_edit_text)).setText(password);
        ((AppCompatCheckBox) registration.findViewById(R.id.user_agreeement_check_box)).setChecked(agreed);
        click(registration, R.id.register_button);
        return registration;
    }

    /**
     * Returns the error text a TextInputLayout shows; null means no error is set on that field.
     */
    private static CharSequence error(Activity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    @Test
    public void aNewAccountIsVerifiedThenSignedIn() {
        // A form expected to pass every rule: first name Dan, user name dan, a seven-character
        // password and the agreement ticked.
        fillIn("Dan", "dan", "secret5", true);
        waitForStart(AccountVerificationActivity.class);
        // waitForStart only confirms the launch; a new AccountVerificationActivity is set up here
        // without that intent, so its buttons can be driven.
        AccountVerificationActivity verification = Robolectric.setupActivity(AccountVerificationActivity.class);
        View warning = verification.findViewById(R.id.user_not_verified_warning);
        // The unverified warning appears only after an asynchronous check, so it is polled for
        // rather than asserted at once.
        waitFor(() -> warning.getVisibility() == View.VISIBLE);
        assertEquals("dan", ((TextView) verification.findViewById(R.id.fcv_textView_email1)).getText().toString());

        click(verification, R.id.resend_email_btn);
        waitFor(() -> app.getString(R.string.mail_resent_toast).equals(ShadowToast.getTextOfLatestToast()));
        // The expected count of 2 covers the mail sent when the account was created plus the one
        // resent just now.
        assertEquals(2, server.mailsSent("dan"));

        // The address is marked verified on the server before the button is pressed, so the check
        // the button triggers succeeds.
        server.verifyEmail("dan");
        click(verification, R.id.im_verified_btn);
        waitForStart(DashboardActivity.class);
        // Reaching the dashboard leaves exactly one account of TYPE in the AccountManager.
        assertEquals(1, AccountManager.get(app).getAccountsByType(TYPE).length);
    }

    @Test
    public void eachFieldFollowsItsRuleAndTheAgreementIsRequired() {
        RegistrationActivity registration = fillIn("Dan2", "eve", "abc", false);

        assertEquals(app.getString(R.string.first_name_format_error), error(registration, R.id.first_name_text_input_layout));
        assertNull(error(registration, R.id.email_address_text_input_layout));
        assertEquals(app.getString(R.string.password_min_error), error(registration, R.id.password_text_input_layout));
        // A missing agreement is reported by a toast, not by a field error.
        assertEquals(app.getString(R.string.user_agreement_error), ShadowToast.getTextOfLatestToast());
        // No activity is started while any rule fails.
        assertNull(shadowOf(registration).getNextStartedActivity());
    }

    @Test
    public void anExistingAccountIsOfferedTheSignIn() {
        // The server already holds fay, so registering the same user name is refused with a
        // snackbar whose action leads to sign-in.
        server.addAccount("fay", "secret5", "fay@example.com", "Fay", "Lee");
        RegistrationActivity registration = fillIn("Fay", "fay", "secret5", true);

        // The snackbar appears only after the server answers, so its action view is polled for
        // until it exists.
        waitFor(() -> registration.findViewById(android.support.design.R.id.snackbar_action) != null);
        TextView action = registration.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("Sign in", action.getText().toString());
        // Tapping the Sign in action must open LoginActivity.
        action.performClick();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void theAgreementLinkOpensItAndAcceptingTicksTheBox() {
        loadTexts();
        RegistrationActivity registration = Robolectric.setupActivity(RegistrationActivity.class);
        click(registration, R.id.user_agreement_textview);
        // Tapping the agreement text starts UserAgreementActivity for a result; the test expects
        // request code 201.
        ShadowActivity.IntentForResult agreement = shadowOf(registration).getNextStartedActivityForResult();
        assertEquals(UserAgreementActivity.class.getName(), agreement.intent.getComponent().getClassName());
        assertEquals(201, agreement.requestCode);

        // receiveResult replays that request's result into the activity: RESULT_OK ticks the box
        // and a later RESULT_CANCELED clears it again, so the box follows the latest answer.
        shadowOf(registration).receiveResult(agreement.intent, Activity.RESULT_OK, null);
        assertTrue(((AppCompatCheckBox) registration.findViewById(R.id.user_agreeement_check_box)).isChecked());
        shadowOf(registration).receiveResult(agreement.intent, Activity.RESULT_CANCELED, null);
        assertFalse(((AppCompatCheckBox) registration.findViewById(R.id.user_agreeement_check_box)).isChecked());
    }

    @Test
    public void aDenialTheUserSaidNeverToAskAgainIsNotAskedAgain() {
        loadTexts();
        RegistrationActivity registration = Robolectric.setupActivity(RegistrationActivity.class);
        // Both permissions are denied for request 1001 while no rationale is set to show, which
        // the screen treats as never ask again, so nothing is requested afterwards.
        registration.onRequestPermissionsResult(1001, new String[] {Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(registration).getLastRequestedPermission());
    }

    @Test
    public void theAccountPermissionIsAskedForThoughLocationIsGranted() {
        RegistrationActivity registration = Robolectric.setupActivity(RegistrationActivity.class);
        // Location is granted after the activity exists, so only the account permission is still
        // missing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // requestAccountAndLocation returns false while a permission is missing; the first
        // permission it then requests is GET_ACCOUNTS.
        assertFalse(PermissionHelper.requestAccountAndLocation(registration));
        assertEquals(Manifest.permission.GET_ACCOUNTS, shadowOf(registration).getLastRequestedPermission().requestedPermissions[0]);
    }
}
