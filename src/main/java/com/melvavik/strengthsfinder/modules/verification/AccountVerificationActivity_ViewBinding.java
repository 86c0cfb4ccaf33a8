/*
 * ButterKnife-style binder that looks up the activity's views by id in a root view, assigns its
 * fields and routes the two button clicks to its handlers. Required views make construction fail
 * when missing, while optional ones may leave their field null. unbind nulls every field, removes
 * both click listeners, and throws if called a second time.
 */
package com.melvavik.strengthsfinder.modules.verification;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class AccountVerificationActivity_ViewBinding implements Unbinder {
    /**
     * The clicked views are kept as well as the target, so unbind can detach their listeners after
     * the target's fields are cleared.
     */
    private AccountVerificationActivity target;
    private View imVerifiedClickView;
    private View resendEmailClickView;

    public AccountVerificationActivity_ViewBinding(final AccountVerificationActivity target, View source) {
        this.target = target;
        // Optional lookup, so the toolbar field is null when the layout has no view with this id.
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // One lookup serves both the button field and its click listener; the description names
        // the method, because that is what needs the view.
        View view = Utils.findRequiredView(source, R.id.im_verified_btn, "method 'onImVerifiedClick'");
        target.imVerifiedButton = Utils.castView(view, R.id.im_verified_btn, "field 'imVerifiedButton'", LocalizedButton.class);
        imVerifiedClickView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap makes a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onImVerifiedClick();
            }
        });
        target.userEmailTextView = Utils.findOptionalViewAsType(source, R.id.fcv_textView_email1, "field 'userEmailTextView'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.resend_email_btn, "method 'resendEmail'");
        target.resendEmailButton = Utils.castView(view, R.id.resend_email_btn, "field 'resendEmailButton'", LocalizedButton.class);
        resendEmailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.resendEmail();
            }
        });
        target.userNotVerifiedWarning = Utils.findOptionalViewAsType(source, R.id.user_not_verified_warning, "field 'userNotVerifiedWarning'", LocalizedTextView.class);
    }

    @Override
    public void unbind() {
        AccountVerificationActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.progressBar = null;
        target.imVerifiedButton = null;
        target.userEmailTextView = null;
        target.resendEmailButton = null;
        target.userNotVerifiedWarning = null;
        // Clearing the listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        imVerifiedClickView.setOnClickListener(null);
        imVerifiedClickView = null;
        resendEmailClickView.setOnClickListener(null);
        resendEmailClickView = null;
    }
}
