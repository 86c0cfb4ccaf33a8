/*
 * Static setters that write dependencies straight into ContactListFragment's fields. Nothing is
 * checked, so a null argument is stored as is.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.community.sharingwithcontacts.ContactListFragment;

public final class ContactListInjector {

    /**
     * Assigns the field directly. The ContactsLoader goes into contactsLoader.
     */
    public static void injectContactsLoader(ContactListFragment target, ContactsLoader contactsLoader) {
        target.contactsLoader = contactsLoader;
    }

    /**
     * Stores the presenter the fragment uses for sharing. Only the reference is assigned.
     */
    public static void injectSharingPresenter(ContactListFragment target, ContactsPresenter sharingPresenter) {
        target.sharingPresenter = sharingPresenter;
    }
}
