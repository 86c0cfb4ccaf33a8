/*
 * Binds the login layout's views into LoginActivity's fields and routes three clickable views to
 * its handlers through debounced listeners. unbind undoes all of it once.
 */
package com.melvavik.strengthsfinder.modules.login;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedEditText;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, which is what makes a second unbind call fail.
     */
    private LoginActivity target;

    private View copyrightView;
    private View signInView;
    private View assistanceView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Optional lookups may return null, which is why the activity null-checks these fields.
        // Required lookups throw when the view is absent.
        target.localizedUserName = Utils.findOptionalViewAsType(source, R.id.edittext_user_name, "field 'localizedUserName'", LocalizedEditText.class);
        target.localizedPassword = Utils.findOptionalViewAsType(source, R.id.edittext_password, "field 'localizedPassword'", LocalizedEditText.class);
        target.userNameTextInputLayout = Utils.findOptionalViewAsType(source, R.id.til_username, "field 'userNameTextInputLayout'", TextInputLayout.class);
        target.passwordTextInputLayout = Utils.findOptionalViewAsType(source, R.id.til_password, "field 'passwordTextInputLayout'", TextInputLayout.class);

        View view;
        // This one view serves as both a field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_copyright, "method 'copyrightClick'");
        target.copyrightTextView = Utils.castView(view, R.id.tv_copyright, "field 'copyrightTextView'", LocalizedTextView.class);
        copyrightView = view;
        // The debouncing listener drops clicks that come too quickly after one already accepted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyrightClick();
            }
        });

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.iv_login_background, "field 'backgroundImageView'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.button_sign_in, "method 'onSignIn'");
        signInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSignIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_trouble_accessing_my_account, "method 'userNeedAccountAssistance'");
        assistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userNeedAccountAssistance();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.localizedUserName = null;
        target.localizedPassword = null;
        target.userNameTextInputLayout = null;
        target.passwordTextInputLayout = null;
        target.copyrightTextView = null;
        target.toolbar = null;
        target.backgroundImageView = null;

        // The listeners are removed so the views no longer reference the activity's handlers.
        copyrightView.setOnClickListener(null);
        copyrightView = null;
        signInView.setOnClickListener(null);
        signInView = null;
        assistanceView.setOnClickListener(null);
        assistanceView = null;
    }
}
