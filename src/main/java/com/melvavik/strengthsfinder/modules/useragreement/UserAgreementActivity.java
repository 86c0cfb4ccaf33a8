/*
 * Shows the user agreement as HTML in a WebView and reports the user's answer through the activity
 * result. Accept sets RESULT_OK; decline and back both set RESULT_CANCELED; then the activity
 * finishes. onCreate injects the presenter, attaches this view and binds views before asking for
 * the agreement. The presenter then drives showProgress, hideProgress, showUserAgreement and
 * showError.
 */
package com.melvavik.strengthsfinder.modules.useragreement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.base.BaseActivity;
import com.melvavik.strengthsfinder.context.StrengthsContext;
import com.melvavik.strengthsfinder.models.ErrorResponse;
import com.melvavik.strengthsfinder.views.LocalizedButton;

import unnamed.UserAgreementPresenter;
import unnamed.ErrorHandler;
import unnamed.LocalStrings;
import unnamed.UserAgreementView;

public class UserAgreementActivity  extends BaseActivity  implements UserAgreementView {
    @BindView(R.id.activity_user_agreement_web_view)
    WebView userAgreementWebView;
    @BindView(R.id.activity_user_agreement_accept_button)
    LocalizedButton userAgreementAcceptButton;
    @BindView(R.id.activity_user_agreement_decline_button)
    LocalizedButton userAgreementDeclineButton;
    private final boolean acceptEnabled = true;
    private final boolean declineEnabled = false;
    public UserAgreementPresenter presenter;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        StrengthsContext.getComponent(this).inject(this);
        // presenter is set by inject() on the previous line and must be attached after it.
        presenter.attachView(this);
        // Binding happens before loadUserAgreement, so the web view and buttons exist by the time
        // the presenter's callbacks use them.
        ButterKnife.bind(this);
        presenter.loadUserAgreement();
    }

    /**
     * This screen has no toolbar and no title; both getters return null.
     */
    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @OnClick(R.id.activity_user_agreement_accept_button)
    public void userAgreementAcceptOnClick() {
        finishWithResult(true);
    }

    @OnClick(R.id.activity_user_agreement_decline_button)
    public void userAgreementDeclineOnClick() {
        finishWithResult(false);
    }

    /**
     * Sets the result before finish() so it reaches the caller; true becomes RESULT_OK, and false
     * becomes RESULT_CANCELED.
     */
    private void finishWithResult(boolean isAccepted){
        if (isAccepted) {
            setResult(Activity.RESULT_OK);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
    @Override
    public void showUserAgreement(String text) {
        // The string is rendered as UTF-8 HTML with no base URL, so relative links in it have
        // nothing to resolve against.
        userAgreementWebView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    public void showProgress(String message) {
        // A new dialog is built on each call. The message argument is ignored and the translated
        // loading_message is always shown, and the user cannot dismiss the dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(LocalStrings.getInstance().translate(getString(R.string.loading_message)));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The null check lets hideProgress be called before any showProgress.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void showError(ErrorResponse errorResponse) {
        ErrorHandler.showError(getView(), errorResponse);
    }

    @Override
    public void onBackPressed() {
        // Back counts as declining, so leaving this way always returns RESULT_CANCELED.
        userAgreementDeclineOnClick();
    }
}
