// Stand-in for Realm Java's RealmFieldType (Realm's native core cannot run here): the column types the proxies declare.
package io.realm;

public enum RealmFieldType {
    /**
     * Realm's enum has many more types, each with a native value; only these five exist here.
     */
    INTEGER, BOOLEAN, STRING, OBJECT, LIST
}
