/*
 * Binds StrengthsActivity's toolbar field from a source view and clears it again in unbind. The
 * lookup is optional, so a layout without R.id.toolbar leaves the field null instead of throwing.
 */
package com.melvavik.strengthsfinder.modules.strengths;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class StrengthsActivity_ViewBinding  implements Unbinder {

    private StrengthsActivity target;

    @UiThread
    public StrengthsActivity_ViewBinding(StrengthsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrengthsActivity target = this.target;
        // unbind works only once: target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
