/*
 * ButterKnife binding for a contact row holder: it fills the name, initials and e-mail text views
 * and the contactNext image from the row view. unbind clears all four fields and the target.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ContactsAdapter$ContactsViewHolder_ViewBinding implements Unbinder {
    private ContactsAdapter.ContactsViewHolder target;

    public ContactsAdapter$ContactsViewHolder_ViewBinding(ContactsAdapter.ContactsViewHolder contactsViewHolder, View view) {
        this.target = contactsViewHolder;
        // The three text views are looked up as optional, so a row view without one leaves that
        // field null. Only nextImageView is required, and its absence fails the bind.
        contactsViewHolder.fullNameTextView = Utils.findOptionalViewAsType(view, R.id.contactFullname, "field 'fullNameTextView'", TextView.class);
        contactsViewHolder.initialTextView = Utils.findOptionalViewAsType(view, R.id.contactInitials, "field 'initialTextView'", AppCompatTextView.class);
        contactsViewHolder.emailTextView = Utils.findOptionalViewAsType(view, R.id.contactEmail, "field 'emailTextView'", TextView.class);
        contactsViewHolder.nextImageView = Utils.findRequiredViewAsType(view, R.id.contactNext, "field 'nextImageView'", AppCompatImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ContactsAdapter.ContactsViewHolder contactsViewHolder = this.target;
        // Once target is cleared, any further unbind throws IllegalStateException.
        if (contactsViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        contactsViewHolder.fullNameTextView = null;
        contactsViewHolder.initialTextView = null;
        contactsViewHolder.emailTextView = null;
        contactsViewHolder.nextImageView = null;
    }
}
