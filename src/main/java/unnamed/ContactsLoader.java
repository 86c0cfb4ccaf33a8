/*
 * Passes the loading string through LocalStrings.translate and shows it, reads the e-mail rows of
 * the device contacts on a new thread, and returns to the UI thread to hide the progress and
 * deliver the list. Rows are grouped by contact id in the order first seen, and the query sorts by
 * display name, so the list comes out in name order.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.melvavik.strengthsfinder.R;
import com.melvavik.strengthsfinder.models.Contact;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the device contacts that have an e-mail address, one Contact per person with all its
 * addresses. Needs READ_CONTACTS.
 */
public class ContactsLoader {

    public void loadContacts(final Activity activity, final ContactsLoadCallback callback) {
        callback.showProgressDialog(LocalStrings.getInstance().translate(activity.getString(R.string.loading)));
        new Thread(() -> {
            final ArrayList<Contact> contacts = readContacts(activity);
            activity.runOnUiThread(() -> {
                callback.hideProgressDialog();
                callback.onContactsLoaded(contacts);
            });
        }).start();
    }

    private ArrayList<Contact> readContacts(Activity activity) {
        LinkedHashMap<Long, Contact> byContact = new LinkedHashMap<>();
        // The projection order fixes the column indices read below: 0 is the contact id, 1 the
        // display name and 2 the address.
        Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Email.ADDRESS},
                null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        // A null cursor leaves the map empty, so the callback then receives an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String address = cursor.getString(2);
                    if (address == null) {
                        continue;
                    }
                    // For example rows (7, Ann, a@x), (7, Ann, b@x), (7, Ann, a@x) yield one
                    // Contact named Ann with a@x and then b@x; the repeated address is skipped and
                    // the name comes from the first row.
                    Contact contact = byContact.get(id);
                    if (contact == null) {
                        contact = new Contact();
                        contact.setName(cursor.getString(1));
                        contact.setEmail(address);
                        byContact.put(id, contact);
                    } else if (!contact.getEmailAsList().contains(address)) {
                        contact.getEmailAsList().add(address);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(byContact.values());
    }
}
