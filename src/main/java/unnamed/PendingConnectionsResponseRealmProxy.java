/*
 * Maps PendingConnectionsResponse objects onto a Realm table of five columns: email, firstName,
 * lastName, the userConnectionId primary key and userId. A proxy is built by newProxyInstance,
 * which fills the thread's object context so that realm$injectObjectContext can pick up the Realm,
 * row and column indices; every accessor then checks the Realm and reads or writes that row.
 * copyOrUpdate and copy turn unmanaged objects into proxies, insert and insertOrUpdate write rows
 * without proxies, and createDetachedCopy goes the other way. All of them look columns up through
 * PendingConnectionsResponseColumnInfo, so a field change must be made in each.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.PendingConnectionsResponse;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a PendingConnectionsResponse: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class PendingConnectionsResponseRealmProxy extends PendingConnectionsResponse implements RealmObjectProxy, PendingConnectionsResponseRealmProxyInterface {

    /**
     * Column indices of the PendingConnectionsResponse table, resolved once by column name.
     */
    public static final class PendingConnectionsResponseColumnInfo extends ColumnInfo {
        /**
         * Index of each column in the table; set by the constructor and carried over by copy.
         */
        long emailIndex;
        long firstNameIndex;
        long lastNameIndex;
        long userConnectionIdIndex;
        long userIdIndex;
        /**
         * Highest column index of the table, passed to OsObjectBuilder in copy.
         */
        long maxColumnIndexValue;

        PendingConnectionsResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for the five columns registered below.
            super(5);
            // The same table name is used by createExpectedObjectSchemaInfo and must stay in step
            // with it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingConnectionsResponse");
            // Each field's Java name and column name are the same here; the returned index is what
            // every accessor uses.
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.userConnectionIdIndex = addColumnDetails("userConnectionId", "userConnectionId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingConnectionsResponseColumnInfo src = (PendingConnectionsResponseColumnInfo) rawSrc;
            final PendingConnectionsResponseColumnInfo dst = (PendingConnectionsResponseColumnInfo) rawDst;
            dst.emailIndex = src.emailIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.userConnectionIdIndex = src.userConnectionIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null until then, as is proxyState.
     */
    private PendingConnectionsResponseColumnInfo columnInfo;
    private ProxyState<PendingConnectionsResponse> proxyState;

    public PendingConnectionsResponseRealmProxy() {
        // proxyState is null unless realm$injectObjectContext has already run for this object, so
        // a proxy must be made while the thread's object context is set, as newProxyInstance does.
        // After this call the setters stop taking their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so the Realm and row a proxy is bound to are set
        // once.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance set just before constructing this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingConnectionsResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingConnectionsResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The accept-default flag and excluded fields decide what the setters do while
        // construction is still under way.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$email() {
        // The Realm is checked before every read and write of the row, here and in each accessor
        // below.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // While the proxy is still being built, values are dropped unless the context accepted
        // defaults; newProxyInstance passes false, so proxies made there ignore these writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table by row index, passing true as the last argument, unlike the
            // plain row setters below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column, which createExpectedObjectSchemaInfo declares as nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // Same construction and null handling as realmSet$email, on the firstName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same construction and null handling as realmSet$email, on the lastName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
    }

    @Override
    public int realmGet$userConnectionId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps its low 32 bits, so values are expected to stay
        // within int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userConnectionIdIndex);
    }

    @Override
    public void realmSet$userConnectionId(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is written when the row is created.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction any write, even of the same value, throws once the Realm passes its
        // check; the key can only be set when the row is created, as in copy and insert.
        throw new RealmException("Primary key field 'userConnectionId' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing from long to int as for userConnectionId.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // userId is a required int column, so there is no null branch here or below.
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Five persisted properties and no computed ones, matching the five columns in the column
        // info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingConnectionsResponse", 5, 0);
        // The three booleans are primary key, indexed and required; the strings are none of these,
        // so they may be null.
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        // userConnectionId is the primary key, indexed and required; insert and insertOrUpdate
        // find rows by it.
        builder.addPersistedProperty("userConnectionId", RealmFieldType.INTEGER, true, true, true);
        // userId is required but neither key nor index.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema; the result is what copy and the
     * proxies use.
     */
    public static PendingConnectionsResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingConnectionsResponseColumnInfo(schemaInfo);
    }

    private static PendingConnectionsResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for accepting defaults and no excluded fields, so setters called during
        // construction write nothing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PendingConnectionsResponse.class), false, Collections.<String>emptyList());
        PendingConnectionsResponseRealmProxy proxyObject = new PendingConnectionsResponseRealmProxy();
        // Cleared at once so the next proxy made on this thread does not pick up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static PendingConnectionsResponse copyOrUpdate(Realm realm, PendingConnectionsResponseColumnInfo columnInfo, PendingConnectionsResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose Realm is null is treated like an unmanaged object and copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused before any path check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this Realm's file, so no copy is
                // made; a different path on the same thread falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps sources already copied in this run to their proxies, so an object met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingConnectionsResponse) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values (or updates the row with the same primary key) and wraps it in a proxy.
     */
    public static PendingConnectionsResponse copy(Realm realm, PendingConnectionsResponseColumnInfo columnInfo, PendingConnectionsResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reads every field through the interface, so the source may be an unmanaged object or a
        // proxy from another Realm.
        PendingConnectionsResponseRealmProxyInterface realmObjectSource = (PendingConnectionsResponseRealmProxyInterface) newObject;
        Table table = realm.getTable(PendingConnectionsResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
        // The primary key goes in with the other values, because the proxy setter refuses to
        // change it afterwards.
        builder.addInteger(columnInfo.userConnectionIdIndex, realmObjectSource.realmGet$userConnectionId());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        // With update true the row holding the same userConnectionId is overwritten; with false a
        // new row is made.
        PendingConnectionsResponseRealmProxy realmObjectCopy = newProxyInstance(realm, update ? builder.updateExistingObject() : builder.createNewObject());
        // Recorded so copyOrUpdate returns this proxy if the same source comes up again.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, PendingConnectionsResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already stored in this Realm: its current row index is returned and nothing is
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PendingConnectionsResponse.class);
        long tableNativePtr = table.getNativePtr();
        PendingConnectionsResponseColumnInfo columnInfo = (PendingConnectionsResponseColumnInfo) realm.getSchema().getColumnInfo(PendingConnectionsResponse.class);
        PendingConnectionsResponseRealmProxyInterface realmObjectSource = (PendingConnectionsResponseRealmProxyInterface) object;
        // Example: a source with userConnectionId 7 and no row holding 7 gets a new row keyed 7;
        // if a row with 7 exists, throwDuplicatePrimaryKeyException throws before any field is
        // written.
        long pkColumnIndex = columnInfo.userConnectionIdIndex;
        Object primaryKeyValue = realmObjectSource.realmGet$userConnectionId();
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.realmGet$userConnectionId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, mapping the source to its row index for the
        // caller.
        cache.put(object, rowIndex);
        // A null string is skipped, so the new row keeps whatever its column held when created.
        String emailValue = realmObjectSource.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        }
        String firstNameValue = realmObjectSource.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        }
        String lastNameValue = realmObjectSource.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        }
        // userId has no null case and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmObjectSource.realmGet$userId(), false);
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null; an existing row with the same primary key is updated.
     */
    public static long insertOrUpdate(Realm realm, PendingConnectionsResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PendingConnectionsResponse.class);
        long tableNativePtr = table.getNativePtr();
        PendingConnectionsResponseColumnInfo columnInfo = (PendingConnectionsResponseColumnInfo) realm.getSchema().getColumnInfo(PendingConnectionsResponse.class);
        PendingConnectionsResponseRealmProxyInterface realmObjectSource = (PendingConnectionsResponseRealmProxyInterface) object;
        long pkColumnIndex = columnInfo.userConnectionIdIndex;
        Object primaryKeyValue = realmObjectSource.realmGet$userConnectionId();
        // Unlike insert, a row with the same key is reused: with userConnectionId 7 already
        // stored, that row's fields are overwritten.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.realmGet$userConnectionId());
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every field is written, null included, so an updated row keeps no old value.
        String emailValue = realmObjectSource.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String firstNameValue = realmObjectSource.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String lastNameValue = realmObjectSource.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmObjectSource.realmGet$userId(), false);
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static PendingConnectionsResponse createDetachedCopy(PendingConnectionsResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example with maxDepth 2: depth 3 gives null. Past this check, an object cached at
        // minDepth 1 and met at depth 2 is returned as is; one cached at depth 2 and met at depth
        // 1 is filled again and its minDepth becomes 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingConnectionsResponse unmanagedObject;
        if (cachedObject == null) {
            // Cached before its fields are filled, so a repeat visit finds it.
            unmanagedObject = new PendingConnectionsResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PendingConnectionsResponse) cachedObject.object;
            }
            unmanagedObject = (PendingConnectionsResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PendingConnectionsResponseRealmProxyInterface unmanagedCopy = (PendingConnectionsResponseRealmProxyInterface) unmanagedObject;
        PendingConnectionsResponseRealmProxyInterface realmSource = (PendingConnectionsResponseRealmProxyInterface) realmObject;
        // Copies each value onto the new object; this type links to no other object, so depth
        // matters only in the checks above.
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$userConnectionId(realmSource.realmGet$userConnectionId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
