/*
 * Receives the progress message first, then, on the UI thread, the hide call followed by the
 * loaded contacts.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Contact;

import java.util.ArrayList;

/**
 * Hears how the reading of the device contacts goes.
 */
public interface ContactsLoadCallback {
    void showProgressDialog(String message);

    void onContactsLoaded(ArrayList<Contact> contacts);

    void hideProgressDialog();
}
