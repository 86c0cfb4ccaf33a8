/*
 * Binds UserAgreementActivity's web view and its accept and decline buttons. Each button gets a
 * debouncing click listener that calls the matching handler on the activity. The button views are
 * also kept here so unbind can detach those listeners after the activity's fields are cleared.
 */
package com.melvavik.strengthsfinder.modules.useragreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class UserAgreementActivity_ViewBinding implements Unbinder {

    private UserAgreementActivity target;

    /**
     * These hold the click-bound views separately from the activity fields, which unbind nulls
     * first.
     */
    private View acceptClickView;
    private View declineClickView;

    @UiThread
    public UserAgreementActivity_ViewBinding(UserAgreementActivity target, View source) {
        this.target = target;

        // Optional: if the layout lacks this id, the field is left null instead of the bind
        // throwing.
        target.userAgreementWebView = Utils.findOptionalViewAsType(source, R.id.activity_user_agreement_web_view, "field 'userAgreementWebView'", WebView.class);
        View view;
        // The local view is reused for both buttons; each is stored in its own field and click
        // holder before being replaced.
        view = Utils.findRequiredView(source, R.id.activity_user_agreement_accept_button, "method 'userAgreementAcceptOnClick'");
        target.userAgreementAcceptButton = Utils.castView(view, R.id.activity_user_agreement_accept_button, "field 'userAgreementAcceptButton'", LocalizedButton.class);
        acceptClickView = view;
        // The debouncing listener drops rapid repeat taps. It calls through the captured
        // constructor parameter target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userAgreementAcceptOnClick();
            }
        });
        // The decline button is required like accept; a missing id makes the whole bind throw.
        view = Utils.findRequiredView(source, R.id.activity_user_agreement_decline_button, "method 'userAgreementDeclineOnClick'");
        target.userAgreementDeclineButton = Utils.castView(view, R.id.activity_user_agreement_decline_button, "field 'userAgreementDeclineButton'", LocalizedButton.class);
        declineClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userAgreementDeclineOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgreementActivity target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userAgreementWebView = null;
        target.userAgreementAcceptButton = null;
        target.userAgreementDeclineButton = null;

        // Detaching both listeners drops the activity reference each anonymous listener captured.
        acceptClickView.setOnClickListener(null);
        acceptClickView = null;
        declineClickView.setOnClickListener(null);
        declineClickView = null;
    }
}
