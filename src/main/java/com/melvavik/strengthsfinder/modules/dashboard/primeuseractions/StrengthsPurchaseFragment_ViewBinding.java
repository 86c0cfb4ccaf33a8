/*
 * Binds StrengthsPurchaseFragment's greeting text, purchase button and warning text, and routes
 * debounced purchase-button clicks to makeUserPurchaseStrengths. unbind nulls the three fields,
 * removes the listener, and throws if the bindings were already cleared.
 */
package com.melvavik.strengthsfinder.modules.dashboard.primeuseractions;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.views.LocalizedButton;
import com.melvavik.strengthsfinder.views.LocalizedTextView;

public class StrengthsPurchaseFragment_ViewBinding implements Unbinder {
    private StrengthsPurchaseFragment target;

    private View purchaseClickView;

    @UiThread
    public StrengthsPurchaseFragment_ViewBinding(final StrengthsPurchaseFragment target, View source) {
        this.target = target;

        View view;
        // The two text views are optional and become null if their ids are missing, while
        // purchase_btn is required and throws. The fragment's onCreateView writes to both text
        // views.
        target.welcomeUsertextView = Utils.findOptionalViewAsType(source, R.id.strengths_text_view, "field 'welcomeUsertextView'", LocalizedTextView.class);
        view = Utils.findRequiredView(source, R.id.purchase_btn, "method 'makeUserPurchaseStrengths'");
        target.purchaseButton = Utils.castView(view, R.id.purchase_btn, "field 'purchaseButton'", LocalizedButton.class);
        // Kept here so unbind can detach the listener after target.purchaseButton has been nulled.
        purchaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.makeUserPurchaseStrengths();
            }
        });
        target.warningTextView = Utils.findOptionalViewAsType(source, R.id.strength_warning_text, "field 'warningTextView'", LocalizedTextView.class);
    }

    @Override
    public void unbind() {
        StrengthsPurchaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.welcomeUsertextView = null;
        target.purchaseButton = null;
        target.warningTextView = null;

        purchaseClickView.setOnClickListener(null);
        purchaseClickView = null;
    }
}
