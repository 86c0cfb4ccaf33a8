// Stand-in for Realm Java's ImportFlag (Realm's native core cannot run here).
package unnamed;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
