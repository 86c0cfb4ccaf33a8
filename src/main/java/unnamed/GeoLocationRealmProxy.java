/*
 * Maps GeoLocation objects onto rows of a Realm table with five string columns.
 * GeoLocationColumnInfo resolves each column's index by name, and every proxy accessor reads or
 * writes the row held in proxyState through those indices. Proxies are built only in
 * newProxyInstance, which primes the thread's object context so realm$injectObjectContext can take
 * the realm, row and column info from it. copyOrUpdate, copy, insert and insertOrUpdate write
 * objects into the table, keeping a per-operation cache keyed by source object so each source is
 * written once. createDetachedCopy reads a managed object back into a plain GeoLocation.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.GeoLocation;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a GeoLocation: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class GeoLocationRealmProxy extends GeoLocation implements RealmObjectProxy, GeoLocationRealmProxyInterface {

    /**
     * Column indices of the GeoLocation table, resolved once by column name.
     */
    public static final class GeoLocationColumnInfo extends ColumnInfo {
        /**
         * Column positions come from the opened schema, never hard-coded. Every accessor and
         * static writer goes through these fields.
         */
        long abbvIndex;
        long idIndex;
        long isO3Index;
        long nameIndex;
        long parentIDIndex;
        /**
         * Highest column index in the schema. copy passes it to OsObjectBuilder as the column
         * bound for the new row.
         */
        long maxColumnIndexValue;

        /**
         * super(5) matches the five columns registered below. Each addColumnDetails call looks the
         * name up in the GeoLocation schema and returns its index, so the mapping holds whatever
         * order the stored columns are in.
         */
        GeoLocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeoLocation");
            this.abbvIndex = addColumnDetails("abbv", "abbv", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isO3Index = addColumnDetails("isO3", "isO3", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.parentIDIndex = addColumnDetails("parentID", "parentID", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GeoLocationColumnInfo src = (GeoLocationColumnInfo) rawSrc;
            final GeoLocationColumnInfo dst = (GeoLocationColumnInfo) rawDst;
            dst.abbvIndex = src.abbvIndex;
            dst.idIndex = src.idIndex;
            dst.isO3Index = src.isO3Index;
            dst.nameIndex = src.nameIndex;
            dst.parentIDIndex = src.parentIDIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load. getExpectedObjectSchemaInfo hands out this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private GeoLocationColumnInfo columnInfo;
    private ProxyState<GeoLocation> proxyState;

    /**
     * Ends the construction phase. Before this call the setters write straight to the table or
     * drop the value, depending on acceptDefaultValue. After it they go through the row with a
     * validity check.
     */
    public GeoLocationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GeoLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GeoLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$abbv() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.abbvIndex);
    }

    @Override
    public void realmSet$abbv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.abbvIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.abbvIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.abbvIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.abbvIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$isO3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isO3Index);
    }

    @Override
    public void realmSet$isO3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isO3Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isO3Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isO3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isO3Index, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$parentID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentIDIndex);
    }

    @Override
    public void realmSet$parentID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.parentIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIDIndex, value);
    }

    /**
     * The three false flags on each property mean no primary key, no index and not required. That
     * is why every setter and writer accepts null. The 5 and 0 are the persisted and computed
     * property counts.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GeoLocation", 5, 0);
        builder.addPersistedProperty("abbv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isO3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentID", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built from the schema actually opened rather than the expected one, so the indices reflect
     * the real table.
     */
    public static GeoLocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GeoLocationColumnInfo(schemaInfo);
    }

    /**
     * The context must be set before the constructor so realm$injectObjectContext can read it. It
     * is cleared straight after so a later proxy built on this thread cannot pick up this row.
     * acceptDefaultValue is false, so values assigned during construction are dropped and the row
     * keeps what the builder wrote.
     */
    private static GeoLocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GeoLocation.class), false, Collections.<String>emptyList());
        GeoLocationRealmProxy proxyObject = new GeoLocationRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static GeoLocation copyOrUpdate(Realm realm, GeoLocationColumnInfo columnInfo, GeoLocation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already bound to a Realm are checked here. An object from another thread's
        // Realm throws IllegalArgumentException, and one from the same path is returned unchanged.
        // One from a different path on the same thread falls through to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache holds copies made earlier in the same operation, so a source reached twice
        // yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GeoLocation) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static GeoLocation copy(Realm realm, GeoLocationColumnInfo columnInfo, GeoLocation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The source is read through the proxy interface, so it may be unmanaged or managed by
        // another Realm. All five values, nulls included, go into the builder and a single new row
        // is created. With no primary key, no existing row is looked up, so every call adds a row.
        // The cache entry keyed by the source is added afterwards.
        GeoLocationRealmProxyInterface realmObjectSource = (GeoLocationRealmProxyInterface) newObject;
        Table table = realm.getTable(GeoLocation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.abbvIndex, realmObjectSource.realmGet$abbv());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.isO3Index, realmObjectSource.realmGet$isO3());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.parentIDIndex, realmObjectSource.realmGet$parentID());
        GeoLocationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, GeoLocation object, Map<RealmModel, Long> cache) {
        // A managed object at the same path returns its current row index and writes nothing.
        // Unlike copyOrUpdate, no thread check is made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(GeoLocation.class);
        long tableNativePtr = table.getNativePtr();
        GeoLocationColumnInfo columnInfo = (GeoLocationColumnInfo) realm.getSchema().getColumnInfo(GeoLocation.class);
        GeoLocationRealmProxyInterface realmObjectSource = (GeoLocationRealmProxyInterface) object;
        // The row is created and cached before any field is set. A null field is skipped and keeps
        // the new row's initial value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String abbvValue = realmObjectSource.realmGet$abbv();
        if (abbvValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbvIndex, rowIndex, abbvValue, false);
        }
        String idValue = realmObjectSource.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        }
        String isO3Value = realmObjectSource.realmGet$isO3();
        if (isO3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isO3Index, rowIndex, isO3Value, false);
        }
        String nameValue = realmObjectSource.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        }
        String parentIDValue = realmObjectSource.realmGet$parentID();
        if (parentIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIDIndex, rowIndex, parentIDValue, false);
        }
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, GeoLocation object, Map<RealmModel, Long> cache) {
        // No primary key means no existing row is looked up, so each object not already managed at
        // this path gets a new row, as in insert. The only difference from insert is that null
        // fields are set explicitly.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(GeoLocation.class);
        long tableNativePtr = table.getNativePtr();
        GeoLocationColumnInfo columnInfo = (GeoLocationColumnInfo) realm.getSchema().getColumnInfo(GeoLocation.class);
        GeoLocationRealmProxyInterface realmObjectSource = (GeoLocationRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String abbvValue = realmObjectSource.realmGet$abbv();
        if (abbvValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbvIndex, rowIndex, abbvValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abbvIndex, rowIndex, false);
        }
        String idValue = realmObjectSource.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String isO3Value = realmObjectSource.realmGet$isO3();
        if (isO3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isO3Index, rowIndex, isO3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isO3Index, rowIndex, false);
        }
        String nameValue = realmObjectSource.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String parentIDValue = realmObjectSource.realmGet$parentID();
        if (parentIDValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIDIndex, rowIndex, parentIDValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIDIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static GeoLocation createDetachedCopy(GeoLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 at depth 0, the first visit caches a new GeoLocation at
        // minDepth 0 and fills it. A second visit at depth 0 returns that same object without
        // filling it again.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeoLocation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeoLocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 2 and reached again at depth 1 fails 1 >= 2. So
            // minDepth drops to 1 and the fields are copied again into the same object.
            if (currentDepth >= cachedObject.minDepth) {
                return (GeoLocation) cachedObject.object;
            }
            unmanagedObject = (GeoLocation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The plain copy is filled through its realmSet$ methods from the source's realmGet$
        // values. All five columns are copied, nulls included.
        GeoLocationRealmProxyInterface unmanagedCopy = (GeoLocationRealmProxyInterface) unmanagedObject;
        GeoLocationRealmProxyInterface realmSource = (GeoLocationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$abbv(realmSource.realmGet$abbv());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isO3(realmSource.realmGet$isO3());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$parentID(realmSource.realmGet$parentID());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
