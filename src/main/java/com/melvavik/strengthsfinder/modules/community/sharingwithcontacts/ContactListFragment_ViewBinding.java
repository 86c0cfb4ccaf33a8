/*
 * ButterKnife binding for ContactListFragment: the constructor finds the search box and the
 * contacts list in the inflated view and stores them in the fragment's fields, failing if either
 * is missing or of another type. unbind clears both fields and the target.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavik.strengthsfinder.R;

public class ContactListFragment_ViewBinding implements Unbinder {
    private ContactListFragment target;

    public ContactListFragment_ViewBinding(ContactListFragment contactListFragment, View view) {
        this.target = contactListFragment;
        contactListFragment.searchView = Utils.findRequiredViewAsType(view, R.id.contactsSearchView, "field 'searchView'", SearchView.class);
        contactListFragment.contactsRecyclerView = Utils.findRequiredViewAsType(view, R.id.contactsRecyclerView, "field 'contactsRecyclerView'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ContactListFragment contactListFragment = this.target;
        // target is null after the first unbind, so a second call throws instead of doing nothing.
        if (contactListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        contactListFragment.searchView = null;
        contactListFragment.contactsRecyclerView = null;
    }
}
