/*
 * Maps a Timezone onto one row of a six-column Realm table. A proxy is created only through
 * newProxyInstance, which puts the realm, row and column indices in a thread-local context that
 * realm$injectObjectContext reads. After that, every accessor goes straight to the row through
 * those indices. copyOrUpdate and copy turn an unmanaged Timezone into a managed proxy, insert and
 * insertOrUpdate write a row without making a proxy, and createDetachedCopy reads a managed row
 * back into a plain Timezone. The static helpers record each result in a cache supplied by the
 * caller, keyed by the source object.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Timezone;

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
 * Managed view of a Timezone: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class TimezoneRealmProxy extends Timezone implements RealmObjectProxy, TimezoneRealmProxyInterface {

    /**
     * Column indices of the Timezone table, resolved once by column name.
     */
    public static final class TimezoneColumnInfo extends ColumnInfo {
        /**
         * Each index is the column's position as found by name in the given schema, not its place
         * in this declaration order, so accessors must go through these fields and never through
         * literal positions.
         */
        long abbreviationIndex;
        long codeNameIndex;
        long displayNameIndex;
        long idIndex;
        long utcHourOffsetIndex;
        long utcMinuteOffsetIndex;
        /**
         * Highest column index in the Timezone schema; copy hands it to OsObjectBuilder together
         * with the table.
         */
        long maxColumnIndexValue;

        /**
         * super(6) reserves room for exactly the six columns registered below, so adding a field
         * means changing both the count and the calls. Each addColumnDetails maps the Java field
         * name to the column name (identical here) and returns the column's index. The schema must
         * contain a Timezone table.
         */
        TimezoneColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Timezone");
            this.abbreviationIndex = addColumnDetails("abbreviation", "abbreviation", objectSchemaInfo);
            this.codeNameIndex = addColumnDetails("codeName", "codeName", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.utcHourOffsetIndex = addColumnDetails("utcHourOffset", "utcHourOffset", objectSchemaInfo);
            this.utcMinuteOffsetIndex = addColumnDetails("utcMinuteOffset", "utcMinuteOffset", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimezoneColumnInfo src = (TimezoneColumnInfo) rawSrc;
            final TimezoneColumnInfo dst = (TimezoneColumnInfo) rawDst;
            dst.abbreviationIndex = src.abbreviationIndex;
            dst.codeNameIndex = src.codeNameIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.idIndex = src.idIndex;
            dst.utcHourOffsetIndex = src.utcHourOffsetIndex;
            dst.utcMinuteOffsetIndex = src.utcMinuteOffsetIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private TimezoneColumnInfo columnInfo;
    private ProxyState<Timezone> proxyState;

    /**
     * proxyState must already be non-null here, which means realm$injectObjectContext has to have
     * run before this body (the superclass constructor runs first). Until this line, the setters
     * take their under-construction path.
     */
    public TimezoneRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimezoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Timezone>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$abbreviation() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a cleared cell reads back as null.
        return proxyState.getRow$realm().getString(columnInfo.abbreviationIndex);
    }

    @Override
    public void realmSet$abbreviation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.abbreviationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.abbreviationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.abbreviationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.abbreviationIndex, value);
    }

    @Override
    public String realmGet$codeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeNameIndex);
    }

    @Override
    public void realmSet$codeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeNameIndex, value);
    }

    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The long-to-int cast keeps only the low 32 bits, so a stored 4294967297 would read as 1;
        // values written through the int setters always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public int realmGet$utcHourOffset() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utcHourOffsetIndex);
    }

    @Override
    public void realmSet$utcHourOffset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utcHourOffsetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utcHourOffsetIndex, value);
    }

    @Override
    public int realmGet$utcMinuteOffset() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.utcMinuteOffsetIndex);
    }

    @Override
    public void realmSet$utcMinuteOffset(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.utcMinuteOffsetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.utcMinuteOffsetIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 6 persisted properties and 0 computed ones. The three flags after each type are
        // primary key, indexed and required: there is no primary key or index, the strings may be
        // null, and the integers may not. The names must match the ones TimezoneColumnInfo looks
        // up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Timezone", 6, 0);
        builder.addPersistedProperty("abbreviation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("codeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("utcHourOffset", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("utcMinuteOffset", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TimezoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimezoneColumnInfo(schemaInfo);
    }

    private static TimezoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled before construction so that injection inside the constructor can
        // find it. It uses acceptDefaultValue false and no excluded fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Timezone.class), false, Collections.<String>emptyList());
        TimezoneRealmProxy proxyObject = new TimezoneRealmProxy();
        // Cleared right after construction so that a later proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static Timezone copyOrUpdate(Realm realm, TimezoneColumnInfo columnInfo, Timezone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Three cases for an object already managed by a Realm. On another thread it throws
        // IllegalArgumentException, even if the path matches. On the same thread and the same path
        // it is returned untouched. On the same thread with a different path it falls through and
        // is copied here.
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
        // If this same source was already copied earlier in the operation, that proxy is reused
        // instead of a second row being created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Timezone) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static Timezone copy(Realm realm, TimezoneColumnInfo columnInfo, Timezone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // newObject must implement TimezoneRealmProxyInterface, or this cast throws
        // ClassCastException.
        TimezoneRealmProxyInterface realmObjectSource = (TimezoneRealmProxyInterface) newObject;
        Table table = realm.getTable(Timezone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.abbreviationIndex, realmObjectSource.realmGet$abbreviation());
        builder.addString(columnInfo.codeNameIndex, realmObjectSource.realmGet$codeName());
        builder.addString(columnInfo.displayNameIndex, realmObjectSource.realmGet$displayName());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.utcHourOffsetIndex, realmObjectSource.realmGet$utcHourOffset());
        builder.addInteger(columnInfo.utcMinuteOffsetIndex, realmObjectSource.realmGet$utcMinuteOffset());
        // createNewObject writes the row with all six values at once; the proxy built over it
        // starts with construction finished, so later sets go straight to the row.
        TimezoneRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after the row exists, so a later copyOrUpdate of the same source within this
        // operation returns this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, Timezone object, Map<RealmModel, Long> cache) {
        // A managed object at the same path returns its existing row index. Unlike copyOrUpdate,
        // only the path is compared here, not the thread.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Timezone.class);
        long tableNativePtr = table.getNativePtr();
        TimezoneColumnInfo columnInfo = (TimezoneColumnInfo) realm.getSchema().getColumnInfo(Timezone.class);
        TimezoneRealmProxyInterface realmObjectSource = (TimezoneRealmProxyInterface) object;
        // A fresh row is created on every call, so inserting the same unmanaged object twice
        // produces two rows.
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded before the fields are filled in.
        cache.put(object, rowIndex);
        String abbreviationValue = realmObjectSource.realmGet$abbreviation();
        // A null string is skipped, leaving that column at the new row's initial value.
        if (abbreviationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationIndex, rowIndex, abbreviationValue, false);
        }
        String codeNameValue = realmObjectSource.realmGet$codeName();
        if (codeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeNameIndex, rowIndex, codeNameValue, false);
        }
        String displayNameValue = realmObjectSource.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, displayNameValue, false);
        }
        // The integer fields are always written; the trailing false means the value is not marked
        // as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utcHourOffsetIndex, rowIndex, realmObjectSource.realmGet$utcHourOffset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utcMinuteOffsetIndex, rowIndex, realmObjectSource.realmGet$utcMinuteOffset(), false);
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, Timezone object, Map<RealmModel, Long> cache) {
        // Same path test as insert. Like insert, it always creates a new row rather than looking
        // for an existing one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Timezone.class);
        long tableNativePtr = table.getNativePtr();
        TimezoneColumnInfo columnInfo = (TimezoneColumnInfo) realm.getSchema().getColumnInfo(Timezone.class);
        TimezoneRealmProxyInterface realmObjectSource = (TimezoneRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String abbreviationValue = realmObjectSource.realmGet$abbreviation();
        // Unlike insert, a null string is written explicitly as null instead of being skipped.
        if (abbreviationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abbreviationIndex, rowIndex, abbreviationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abbreviationIndex, rowIndex, false);
        }
        String codeNameValue = realmObjectSource.realmGet$codeName();
        if (codeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeNameIndex, rowIndex, codeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeNameIndex, rowIndex, false);
        }
        String displayNameValue = realmObjectSource.realmGet$displayName();
        if (displayNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, displayNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utcHourOffsetIndex, rowIndex, realmObjectSource.realmGet$utcHourOffset(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.utcMinuteOffsetIndex, rowIndex, realmObjectSource.realmGet$utcMinuteOffset(), false);
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static Timezone createDetachedCopy(Timezone realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, yields null. For example, with maxDepth 0, a
        // call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Timezone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Timezone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Worked through with a source first reached at depth 2, which caches it with minDepth
            // 2. Reached again at depth 3, it is returned as is, because 3 >= 2. Reached again at
            // depth 1, its fields are filled again and minDepth becomes 1. A Timezone has no
            // links, so a refill only rewrites the same six values.
            if (currentDepth >= cachedObject.minDepth) {
                return (Timezone) cachedObject.object;
            }
            unmanagedObject = (Timezone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedObject was made with new Timezone() rather than as a proxy, so these setters
        // act on the model itself and not on a row.
        TimezoneRealmProxyInterface unmanagedCopy = (TimezoneRealmProxyInterface) unmanagedObject;
        TimezoneRealmProxyInterface realmSource = (TimezoneRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$abbreviation(realmSource.realmGet$abbreviation());
        unmanagedCopy.realmSet$codeName(realmSource.realmGet$codeName());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$utcHourOffset(realmSource.realmGet$utcHourOffset());
        unmanagedCopy.realmSet$utcMinuteOffset(realmSource.realmGet$utcMinuteOffset());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
