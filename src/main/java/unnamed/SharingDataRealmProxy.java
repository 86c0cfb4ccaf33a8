/*
 * Binds SharingData objects to rows of the SharingData table and moves object graphs into and out
 * of a Realm. SharingDataColumnInfo resolves the column indices once. newProxyInstance fills the
 * thread's object context so a new proxy picks up its realm, row and column info, and every getter
 * and setter then goes straight to that row; userConnections is a list of links to UserConnections
 * rows. The static copy, insert and detached-copy helpers walk the graph with an identity cache,
 * so each source object is handled once, and they recurse into UserConnectionsRealmProxy for list
 * items.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.SharingData;
import com.melvavik.strengthsfinder.models.UserConnections;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a SharingData: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class SharingDataRealmProxy extends SharingData implements RealmObjectProxy, SharingDataRealmProxyInterface {

    /**
     * Column indices of the SharingData table, resolved once by column name.
     */
    public static final class SharingDataColumnInfo extends ColumnInfo {
        /**
         * Column indices looked up by field name; maxColumnIndexValue sizes the OsObjectBuilder
         * used in copy.
         */
        long nextIndex;
        long previousIndex;
        long totalIndex;
        long userConnectionsIndex;
        long maxColumnIndexValue;

        SharingDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the number of columns registered just below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SharingData");
            this.nextIndex = addColumnDetails("next", "next", objectSchemaInfo);
            this.previousIndex = addColumnDetails("previous", "previous", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
            this.userConnectionsIndex = addColumnDetails("userConnections", "userConnections", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Lets one column info take over another's indices. Every index field must be listed here,
         * or the destination keeps a stale value.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SharingDataColumnInfo src = (SharingDataColumnInfo) rawSrc;
            final SharingDataColumnInfo dst = (SharingDataColumnInfo) rawDst;
            dst.nextIndex = src.nextIndex;
            dst.previousIndex = src.previousIndex;
            dst.totalIndex = src.totalIndex;
            dst.userConnectionsIndex = src.userConnectionsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; describes the table layout this proxy expects to find in
     * the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs.
     */
    private SharingDataColumnInfo columnInfo;
    private ProxyState<SharingData> proxyState;
    /**
     * Wrapper around the row's link list, built on first read and reused afterwards.
     */
    private RealmList<UserConnections> userConnectionsRealmList;

    /**
     * Marks construction as finished, so that setters stop treating writes as default values.
     * proxyState must already be set from the object context at this point.
     */
    public SharingDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early and never replaces an existing row binding.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread; newProxyInstance fills it just before construction and clears
        // it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SharingDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SharingData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before each read and reads the column directly, so the proxy
     * keeps no copy of the value.
     */
    @Override
    public String realmGet$next() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextIndex);
    }

    @Override
    public void realmSet$next(String value) {
        // During construction a value is written only if default values are accepted, and then
        // through the table-level setter with the default flag. Otherwise the realm is validated
        // and the row is set, with null clearing the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextIndex, value);
    }

    @Override
    public String realmGet$previous() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.previousIndex);
    }

    @Override
    public void realmSet$previous(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.previousIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.previousIndex, value);
    }

    @Override
    public int realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int. Every value written through
        // realmSet$total came from an int and fits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    /**
     * Follows the same construction rule as the string setters; there is no null branch because
     * total is a required column.
     */
    @Override
    public void realmSet$total(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalIndex, value);
    }

    @Override
    public RealmList<UserConnections> realmGet$userConnections() {
        proxyState.getRealm$realm().checkIfValid();
        // The first read wraps the row's OsList. Later reads return that same RealmList instance.
        if (userConnectionsRealmList != null) {
            return userConnectionsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userConnectionsIndex);
        userConnectionsRealmList = new RealmList<UserConnections>(UserConnections.class, osList, proxyState.getRealm$realm());
        return userConnectionsRealmList;
    }

    @Override
    public void realmSet$userConnections(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is also skipped when userConnections is among the
            // excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("userConnections")) {
                return;
            }
            // An unmanaged list is copied in first, so that the row only refers to managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserConnections> original = value;
                value = new RealmList<UserConnections>();
                for (UserConnections item : original) {
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        // From here construction writes and ordinary writes take the same path.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userConnectionsIndex);
        // The existing links are removed first, so the list is always replaced whole, and a null
        // value leaves it empty rather than unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            RealmModel item = (RealmModel) value.get(i);
            // Each item must be a valid managed object of this realm; only its row index is
            // stored. For example, items whose rows are 7 and 3 become links 7, 3 in that order.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Four persisted properties and no computed ones. next and previous are optional strings,
     * total is required to match its primitive int, and userConnections is a list linking to the
     * UserConnections class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SharingData", 4, 0);
        builder.addPersistedProperty("next", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("previous", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("userConnections", RealmFieldType.LIST, "UserConnections");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SharingDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SharingDataColumnInfo(schemaInfo);
    }

    private static SharingDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so any field values assigned
        // while the proxy is being constructed are not written to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SharingData.class), false, Collections.<String>emptyList());
        SharingDataRealmProxy proxyObject = new SharingDataRealmProxy();
        // Cleared right after construction, so the next proxy made on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static SharingData copyOrUpdate(Realm realm, SharingDataColumnInfo columnInfo, SharingData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a realm on another thread is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object whose realm has the same path already lives here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the copy made during this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SharingData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static SharingData copy(Realm realm, SharingDataColumnInfo columnInfo, SharingData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SharingDataRealmProxyInterface realmObjectSource = (SharingDataRealmProxyInterface) newObject;
        Table table = realm.getTable(SharingData.class);
        // The scalar fields are collected first, and the row is created from them in a single
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.nextIndex, realmObjectSource.realmGet$next());
        builder.addString(columnInfo.previousIndex, realmObjectSource.realmGet$previous());
        builder.addInteger(columnInfo.totalIndex, realmObjectSource.realmGet$total());
        SharingDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is walked, so a later lookup of this same source
        // during the recursion finds the copy instead of copying again.
        cache.put(newObject, realmObjectCopy);

        RealmList<UserConnections> userConnectionsList = realmObjectSource.realmGet$userConnections();
        // Only a non-null source list is copied. The managed list is cleared so that it ends up
        // holding exactly the source's items in order.
        if (userConnectionsList != null) {
            RealmList<UserConnections> userConnectionsManagedList = realmObjectCopy.realmGet$userConnections();
            userConnectionsManagedList.clear();
            for (int i = 0; i < userConnectionsList.size(); i++) {
                UserConnections userConnectionsItem = userConnectionsList.get(i);
                // Items already copied in this operation are reused. The others go through
                // UserConnectionsRealmProxy.copyOrUpdate with the same cache and flags.
                UserConnections cacheuserConnections = (UserConnections) cache.get(userConnectionsItem);
                userConnectionsManagedList.add(cacheuserConnections != null ? cacheuserConnections : UserConnectionsRealmProxy.copyOrUpdate(realm, (UserConnectionsRealmProxy.UserConnectionsColumnInfo) realm.getSchema().getColumnInfo(UserConnections.class), userConnectionsItem, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, SharingData object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not written again; its existing row
        // index is returned instead.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SharingData.class);
        long tableNativePtr = table.getNativePtr();
        SharingDataColumnInfo columnInfo = (SharingDataColumnInfo) realm.getSchema().getColumnInfo(SharingData.class);
        SharingDataRealmProxyInterface realmObjectSource = (SharingDataRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the list is walked, so an item or object reached again
        // resolves to the same row.
        cache.put(object, rowIndex);
        String nextValue = realmObjectSource.realmGet$next();
        // A null string is skipped, which leaves the new row's column at its default.
        if (nextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextIndex, rowIndex, nextValue, false);
        }
        String previousValue = realmObjectSource.realmGet$previous();
        if (previousValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousIndex, rowIndex, previousValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, realmObjectSource.realmGet$total(), false);
        // Each list item is inserted at most once and then linked by its row index. For example, a
        // list [a, a] inserts a once; the second lookup hits the cache and links the same row
        // again.
        OsList userConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userConnectionsIndex);
        RealmList<UserConnections> userConnectionsList = realmObjectSource.realmGet$userConnections();
        if (userConnectionsList != null) {
            for (UserConnections userConnectionsItem : userConnectionsList) {
                Long cacheItemIndexuserConnections = cache.get(userConnectionsItem);
                if (cacheItemIndexuserConnections == null) {
                    cacheItemIndexuserConnections = UserConnectionsRealmProxy.insert(realm, userConnectionsItem, cache);
                }
                userConnectionsOsList.addRow(cacheItemIndexuserConnections);
            }
        }
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, SharingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SharingData.class);
        long tableNativePtr = table.getNativePtr();
        SharingDataColumnInfo columnInfo = (SharingDataColumnInfo) realm.getSchema().getColumnInfo(SharingData.class);
        SharingDataRealmProxyInterface realmObjectSource = (SharingDataRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String nextValue = realmObjectSource.realmGet$next();
        if (nextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextIndex, rowIndex, nextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextIndex, rowIndex, false);
        }
        String previousValue = realmObjectSource.realmGet$previous();
        if (previousValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousIndex, rowIndex, previousValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, realmObjectSource.realmGet$total(), false);
        OsList userConnectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userConnectionsIndex);
        // Emptied before any items are linked, so the list holds only this object's items.
        userConnectionsOsList.removeAll();
        RealmList<UserConnections> userConnectionsList = realmObjectSource.realmGet$userConnections();
        if (userConnectionsList != null) {
            for (UserConnections userConnectionsItem : userConnectionsList) {
                Long cacheItemIndexuserConnections = cache.get(userConnectionsItem);
                if (cacheItemIndexuserConnections == null) {
                    // List items go through insertOrUpdate, matching the null handling of this
                    // method.
                    cacheItemIndexuserConnections = UserConnectionsRealmProxy.insertOrUpdate(realm, userConnectionsItem, cache);
                }
                userConnectionsOsList.addRow(cacheItemIndexuserConnections);
            }
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static SharingData createDetachedCopy(SharingData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SharingData unmanagedObject;
        // On the first visit a new unmanaged object is cached with its depth before its fields are
        // filled. A cycle back to this object therefore ends at the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new SharingData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object first reached at depth 2 and now reached at depth 1 is filled
            // again, so its list is copied one level deeper; reaching it again at depth 3 returns
            // it unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (SharingData) cachedObject.object;
            }
            unmanagedObject = (SharingData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        SharingDataRealmProxyInterface unmanagedCopy = (SharingDataRealmProxyInterface) unmanagedObject;
        SharingDataRealmProxyInterface realmSource = (SharingDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$next(realmSource.realmGet$next());
        unmanagedCopy.realmSet$previous(realmSource.realmGet$previous());
        unmanagedCopy.realmSet$total(realmSource.realmGet$total());
        // At maxDepth the list is set to null rather than left empty. With maxDepth 0, only next,
        // previous and total are copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$userConnections(null);
        } else {
            RealmList<UserConnections> manageduserConnectionsList = realmSource.realmGet$userConnections();
            RealmList<UserConnections> unmanageduserConnectionsList = new RealmList<UserConnections>();
            unmanagedCopy.realmSet$userConnections(unmanageduserConnectionsList);
            for (int i = 0; i < manageduserConnectionsList.size(); i++) {
                // Items are copied one level deeper, sharing the same cache.
                unmanageduserConnectionsList.add(UserConnectionsRealmProxy.createDetachedCopy(manageduserConnectionsList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Exposes the row binding that copyOrUpdate and insert read to compare realm thread and path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
