/*
 * Maps InsightList objects onto rows of the InsightList table, whose columns are leader and text,
 * both nullable strings, and order, a required integer. A proxy is unusable until
 * realm$injectObjectContext has copied the Realm, row and column indices out of the thread-local
 * object context; newProxyInstance fills that context around the constructor call. copyOrUpdate
 * and copy turn an unmanaged object into a new row plus proxy, insert and insertOrUpdate write a
 * row with no proxy, and createDetachedCopy reads a managed row back into a plain InsightList.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.InsightList;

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
 * Managed view of a InsightList: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class InsightListRealmProxy extends InsightList implements RealmObjectProxy, InsightListRealmProxyInterface {

    /**
     * Column indices of the InsightList table, resolved once by column name.
     */
    public static final class InsightListColumnInfo extends ColumnInfo {
        /**
         * Each index is looked up by column name in the live schema, so it stays right whatever
         * position the column holds in the table.
         */
        long leaderIndex;
        long orderIndex;
        long textIndex;
        /**
         * Highest column index of the table schema; copy passes it to OsObjectBuilder along with
         * the table.
         */
        long maxColumnIndexValue;

        InsightListColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the number of columns tracked and must match the three addColumnDetails calls
            // below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InsightList");
            this.leaderIndex = addColumnDetails("leader", "leader", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Overwrites every index of dst with the one in src, so a field added to this class
            // needs a line here too, or a copied info would keep a stale index; a
            // non-InsightListColumnInfo argument fails the cast.
            final InsightListColumnInfo src = (InsightListColumnInfo) rawSrc;
            final InsightListColumnInfo dst = (InsightListColumnInfo) rawDst;
            dst.leaderIndex = src.leaderIndex;
            dst.orderIndex = src.orderIndex;
            dst.textIndex = src.textIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private InsightListColumnInfo columnInfo;
    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private ProxyState<InsightList> proxyState;

    public InsightListRealmProxy() {
        // proxyState must already exist here, so realm$injectObjectContext has to have run before
        // this line; from now on setters take the checked row path instead of the construction
        // path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second injection is ignored, so the state set first stays bound to its row.
        if (this.proxyState != null) {
            return;
        }
        // The context holds what newProxyInstance set on this thread just before creating the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InsightListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InsightList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$leader() {
        // checkIfValid fails on a closed Realm or a call from another thread, before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.leaderIndex);
    }

    @Override
    public void realmSet$leader(String value) {
        // While the proxy is being constructed, a write is dropped unless the context allowed
        // default values; newProxyInstance passes false, so values set during construction cannot
        // overwrite what copy already stored in the row. When allowed, the write goes to the table
        // with the default flag true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leaderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.leaderIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes are checked like reads; a null clears the column, which the
        // schema allows because leader is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leaderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.leaderIndex, value);
    }

    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        // order is stored as a 64-bit integer; the setter only writes int values, so the cast
        // returns them unchanged, while a larger value written by other code would keep only its
        // low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // An int cannot be null, so unlike the string setters there is no null branch.
            row.getTable().setLong(columnInfo.orderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is told 3 persisted and 0 computed properties; the flags after each type
        // read primary key, indexed, required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InsightList", 3, 0);
        builder.addPersistedProperty("leader", RealmFieldType.STRING, false, false, false);
        // order is the only required column and none is a primary key, so rows are never looked up
        // by key.
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static InsightListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InsightListColumnInfo(schemaInfo);
    }

    private static InsightListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the row and column info into realm$injectObjectContext, with default
        // values refused and no fields excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InsightList.class), false, Collections.<String>emptyList());
        InsightListRealmProxy proxyObject = new InsightListRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static InsightList copyOrUpdate(Realm realm, InsightListColumnInfo columnInfo, InsightList object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from another thread's Realm are rejected outright, before the path check
                // and the cache lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already managed here and is returned as
                // is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // cache maps sources to the proxies made so far in this operation; for example, one
        // unmanaged object listed twice is copied on its first visit and the second visit returns
        // that proxy, so only one row is created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InsightList) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static InsightList copy(Realm realm, InsightListColumnInfo columnInfo, InsightList newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        InsightListRealmProxyInterface realmObjectSource = (InsightListRealmProxyInterface) newObject;
        Table table = realm.getTable(InsightList.class);
        // Values are gathered per column index and written together when createNewObject makes the
        // row it returns.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.leaderIndex, realmObjectSource.realmGet$leader());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.textIndex, realmObjectSource.realmGet$text());
        InsightListRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded only after the row exists, keyed by the unmanaged source that copyOrUpdate
        // looks up.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, InsightList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A source already managed by a Realm at this path keeps its row: its index is
            // returned and nothing is written or cached; unlike copyOrUpdate, no thread check is
            // made.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(InsightList.class);
        long tableNativePtr = table.getNativePtr();
        InsightListColumnInfo columnInfo = (InsightListColumnInfo) realm.getSchema().getColumnInfo(InsightList.class);
        InsightListRealmProxyInterface realmObjectSource = (InsightListRealmProxyInterface) object;
        // Every other call appends a fresh row, and the source is entered into cache with that
        // index before any column is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String leaderValue = realmObjectSource.realmGet$leader();
        // A null string is skipped, leaving the new row's column at its initial value.
        if (leaderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leaderIndex, rowIndex, leaderValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmObjectSource.realmGet$order(), false);
        String textValue = realmObjectSource.realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        }
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, InsightList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(InsightList.class);
        long tableNativePtr = table.getNativePtr();
        InsightListColumnInfo columnInfo = (InsightListColumnInfo) realm.getSchema().getColumnInfo(InsightList.class);
        InsightListRealmProxyInterface realmObjectSource = (InsightListRealmProxyInterface) object;
        // With no primary key there is no existing row to find, so this also always creates a row;
        // the only difference from insert is that a null string is written as null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String leaderValue = realmObjectSource.realmGet$leader();
        if (leaderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leaderIndex, rowIndex, leaderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leaderIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmObjectSource.realmGet$order(), false);
        String textValue = realmObjectSource.realmGet$text();
        if (textValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, textValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static InsightList createDetachedCopy(InsightList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth guard first: with maxDepth 0, a call at depth 1 returns null; a null source gives
        // null too.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InsightList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InsightList();
            // The entry is stored before the fields are read, so a repeat visit during the fill
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2, the copy is cached with minDepth 2; reached again
            // at depth 3 it is returned unchanged, reached at depth 1 it is refilled and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (InsightList) cachedObject.object;
            }
            unmanagedObject = (InsightList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        InsightListRealmProxyInterface unmanagedCopy = (InsightListRealmProxyInterface) unmanagedObject;
        InsightListRealmProxyInterface realmSource = (InsightListRealmProxyInterface) realmObject;
        // The target is a plain InsightList made above or taken from the cache, so each setter
        // stores into its own field, not a row.
        unmanagedCopy.realmSet$leader(realmSource.realmGet$leader());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }
}
