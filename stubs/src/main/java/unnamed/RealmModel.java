// Stand-in for Realm Java's RealmModel (Realm's native core cannot run here): the mark of a stored model class.
package unnamed;

public interface RealmModel {
}
