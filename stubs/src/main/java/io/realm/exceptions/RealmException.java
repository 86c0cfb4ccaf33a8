// Stand-in for Realm Java's RealmException (Realm's native core cannot run here).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
