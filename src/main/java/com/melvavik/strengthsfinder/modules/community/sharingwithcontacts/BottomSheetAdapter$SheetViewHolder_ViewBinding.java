/*
 * ButterKnife binding for the bottom-sheet row holder: the constructor finds the platform text1
 * view, fails if it is missing, and stores it in emailTextView; unbind clears that field and the
 * target.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottomSheetAdapter$SheetViewHolder_ViewBinding implements Unbinder {
    private BottomSheetAdapter.SheetViewHolder target;

    public BottomSheetAdapter$SheetViewHolder_ViewBinding(BottomSheetAdapter.SheetViewHolder sheetViewHolder, View view) {
        this.target = sheetViewHolder;
        sheetViewHolder.emailTextView = Utils.findRequiredViewAsType(view, android.R.id.text1, "field 'emailTextView'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BottomSheetAdapter.SheetViewHolder sheetViewHolder = this.target;
        // After the first unbind target is null, so a second call throws and the binding can be
        // unbound only once.
        if (sheetViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sheetViewHolder.emailTextView = null;
    }
}
