/*
 * Butter Knife binding for WelcomeActivity: the constructor looks up four required views in source
 * and gives each a debounced click listener that calls one activity method. Two of them are also
 * cast and stored in the activity's fields. unbind, allowed once, nulls those two fields and
 * removes all four listeners.
 */
package com.melvavik.strengthsfinder.modules.userentry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View registerButtonView;

    private View copyRightView;

    private View signInView;

    private View guestLoginView;

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and castView then throws if the view is
        // not a LocalizedButton. The one view variable is reused for each button.
        view = Utils.findRequiredView(source, R.id.register_button, "method 'onRegisterClick'");
        target.registerButton = Utils.castView(view, R.id.register_button, "field 'registerButton'", LocalizedButton.class);
        registerButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRegisterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.copyright_textview, "field 'copyRightTextView' and method 'showLegalDocuments'");
        target.copyRightTextView = Utils.castView(view, R.id.copyright_textview, "field 'copyRightTextView'", TextView.class);
        copyRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showLegalDocuments();
            }
        });
        // The sign-in and guest buttons are not stored in the activity. They are kept here only so
        // that unbind can detach their listeners.
        view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'onSignInClick'");
        signInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSignInClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.guest_login_button, "method 'onGuestLoginClick'");
        guestLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGuestLoginClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.registerButton = null;
        target.copyRightTextView = null;

        // Each listener holds the activity through the captured target, so detaching them releases
        // it.
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;
        copyRightView.setOnClickListener(null);
        copyRightView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        guestLoginView.setOnClickListener(null);
        guestLoginView = null;
    }
}
