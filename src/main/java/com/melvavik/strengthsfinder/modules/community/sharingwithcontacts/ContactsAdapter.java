/*
 * Shows contacts in a RecyclerView with name, e-mail and initials, passes row taps to a
 * ContactSelectionListener, and filters the rows by search text. The list given to the constructor
 * is the live data set, which publishResults clears and refills in place. The filter, made on the
 * first getFilter call, keeps its own copy of that list as it stood then, so every search starts
 * from the full set. When nothing matches and the query looks like an e-mail address, one new
 * contact for that address is shown instead.
 */
package com.melvavik.strengthsfinder.modules.community.sharingwithcontacts;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> implements Filterable {

    private ContactsViewActivity.ContactSelectionListener selectionListener;
    private ArrayList<Contact> contacts;
    /**
     * Created lazily by getFilter and reused afterwards, so its snapshot of contacts is taken only
     * once.
     */
    private ContactsFilter contactsFilter;

    public ContactsAdapter(ContactsViewActivity.ContactSelectionListener selectionListener, ArrayList<Contact> contacts) {
        this.selectionListener = selectionListener;
        this.contacts = contacts;
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(2131493002, parent, false);
        return new ContactsViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.fullNameTextView.setText(contact.getName());
        holder.emailTextView.setText(contact.getEmail());

        // Initials come from the first two words of the name. Splitting on single spaces leaves
        // empty pieces where spaces repeat, so the loop first rebuilds the name with single
        // spaces. Example: " ab  cd ef" trims to "ab  cd ef" and is rebuilt as "ab cd ef ". That
        // splits into ab, cd and ef, because split drops the trailing empty piece, and the row
        // shows "AC".
        String[] parts = contact.getName().trim().split(" ");

        StringBuilder fullName = new StringBuilder("");
        for (String str : parts) {
            if (!str.isEmpty()) {
                fullName.append(str);
                fullName.append(" ");
            }
        }

        String[] nameParts = fullName.toString().split(" ");

        // A one-word name shows a single initial, so "zed" gives "Z".
        if (nameParts.length > 1) {
            String firstInitial = Character.toString(nameParts[0].charAt(0)).toUpperCase();
            String secondInitial = Character.toString(nameParts[1].charAt(0)).toUpperCase();
            holder.initialTextView.setText(String.format("%s%s", firstInitial, secondInitial));
        } else {
            String firstInitial = Character.toString(nameParts[0].charAt(0)).toUpperCase();
            holder.initialTextView.setText(String.format("%s", firstInitial));
        }

        // The holder keeps the bound contact, so a click reports this row's current contact.
        holder.setContact(contact);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public Filter getFilter() {
        if (contactsFilter == null) {
            contactsFilter = new ContactsFilter(this, contacts);
        }

        return contactsFilter;
    }

    class ContactsFilter extends Filter {
        private final ContactsAdapter adapter;

        private final List<Contact> originalContacts;
        private final List<Contact> filteredContacts;

        public ContactsFilter(ContactsAdapter adapter, List<Contact> originalContacts) {
            this.adapter = adapter;
            // originalContacts is the fixed source for every search; filteredContacts is scratch
            // space reused on each run.
            this.originalContacts = new ArrayList<>(originalContacts);
            this.filteredContacts = new ArrayList<>(originalContacts);
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Cleared first so that matches from an earlier run don't carry over.
            filteredContacts.clear();

            final FilterResults results = new FilterResults();
            // An empty query restores every original contact.
            if (constraint.length() == 0) {
                filteredContacts.addAll(originalContacts);
            } else {
                // Matching is a case-insensitive substring test on name or e-mail after trimming,
                // so "ANN " matches any name containing "ann". A query of only spaces trims to
                // empty and matches every contact.
                final String filterPattern = constraint.toString().toLowerCase().trim();
                for (final Contact contact : originalContacts) {
                    if (contact.getName().toLowerCase().contains(filterPattern) || contact.getEmail().toLowerCase().contains(filterPattern)) {
                        filteredContacts.add(contact);
                    }
                }
            }

            // A copy, as the next run refills filteredContacts while this one is published.
            results.values = new ArrayList<>(filteredContacts);
            results.count = filteredContacts.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread. The list passed to the constructor is cleared
            // and refilled in place rather than replaced.
            ArrayList<Contact> filteredValues = (ArrayList<Contact>) results.values;
            contacts.clear();
            if (filteredValues.size() == 0) {
                // No match: offer a typed-in e-mail address as a new contact
                if (constraint.toString().matches(Patterns.EMAIL_ADDRESS.pattern())) {
                    Contact contact = new Contact();
                    contact.setEmail(constraint.toString());
                    // The new contact's name is the text before the first "@".
                    contact.setName(constraint.toString().split("@")[0]);
                    contacts.add(contact);
                }
            } else {
                contacts.addAll(filteredValues);
            }

            // A full refresh, since the whole list may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    public class ContactsViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.contactFullname)
        TextView fullNameTextView;
        @Nullable
        @BindView(R.id.contactInitials)
        AppCompatTextView initialTextView;
        @Nullable
        @BindView(R.id.contactEmail)
        TextView emailTextView;
        @BindView(R.id.contactNext)
        AppCompatImageView nextImageView;
        private Contact contact;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every holder in this adapter hides the contactNext image.
            nextImageView.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    // contact is null until onBindViewHolder calls setContact.
                    selectionListener.onContactSelected(contact);
                    Callback.onClick_EXIT();
                }
            });
        }

        public void setContact(Contact contact) {
            this.contact = contact;
        }
    }
}
