/*
 * Maps the LkmContent model onto a Realm table whose one persisted column is a list of links to
 * LKM rows. Column indexes are resolved once into LkmContentColumnInfo. Each managed instance
 * holds a ProxyState with its Realm and row, injected from the thread-local object context that
 * newProxyInstance fills before construction. The accessor pair reads and rewrites the link list
 * through an OsList. The static copy, insert and insertOrUpdate paths create rows for unmanaged
 * objects and recurse into LkmRealmProxy for each element, sharing an identity cache so an object
 * reached twice maps to one row; createDetachedCopy builds unmanaged copies down to a depth limit.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.LKM;
import com.melvavik.strengthsfinder.models.LkmContent;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LkmContentRealmProxy extends LkmContent
        implements RealmObjectProxy, LkmContentRealmProxyInterface {

    public static final class LkmContentColumnInfo extends ColumnInfo {
        /**
         * Column index of the lkmContent link list, read by both accessors and by every insert
         * path to open the row's OsList.
         */
        long lkmContentIndex;
        /**
         * Highest column index of the LkmContent schema, handed to OsObjectBuilder when copy
         * creates a new row.
         */
        long maxColumnIndexValue;

        LkmContentColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LkmContent");
            this.lkmContentIndex = addColumnDetails("lkmContent", "lkmContent", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments must be LkmContentColumnInfo instances, otherwise these casts throw
            // ClassCastException.
            final LkmContentColumnInfo src = (LkmContentColumnInfo) other;
            final LkmContentColumnInfo dst = (LkmContentColumnInfo) dest;
            dst.lkmContentIndex = src.lkmContentIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
    /**
     * Built once when the class loads; declares a single persisted property, a LIST of links to
     * the LKM class.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ProxyState<LkmContent> proxyState;
    private LkmContentColumnInfo columnInfo;
    /**
     * Managed wrapper over the row's list, created on first read and returned on every later read.
     */
    private RealmList<LKM> lkmContentList;

    public LkmContentRealmProxy() {
        proxyState.setConstructionFinished();
    }
    @Override
    public void realm$injectObjectContext() {
        // An already injected proxy keeps its state, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance sets just before construction and
        // clears just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LkmContentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LkmContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<LKM> realmGet$lkmContent() {
        // The validity check runs before the cache lookup, so even a cached list is not returned
        // from a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (lkmContentList != null) {
            return lkmContentList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lkmContentIndex);
            lkmContentList = new RealmList<LKM>(LKM.class, osList, proxyState.getRealm$realm());
            return lkmContentList;
        }
    }

    @Override
    public void realmSet$lkmContent(RealmList<LKM> value) {
        // While the object is being constructed, assignments come from field defaults: they are
        // dropped unless defaults are accepted and the field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lkmContent")) {
                return;
            }
            // The OsList stores only row indexes, so unmanaged elements are first copied into the
            // Realm; null and already managed elements are added unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LKM> original = value;
                value = new RealmList<LKM>();
                for (LKM item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lkmContentIndex);
        // With value of size 3 and a stored list of size 3, each slot is overwritten by setRow;
        // with size 2 against 3, the list is cleared and 2 rows are appended.
        int objects = (value == null) ? 0 : value.size();
        if (value == null || value.size() != osList.size()) {
            osList.removeAll();
            // A null value leaves the stored list empty rather than null.
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is validated before its proxy is cast and its row index is read.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LkmContent", 1, 0);
        builder.addPersistedLinkProperty("lkmContent", RealmFieldType.LIST, "LKM");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LkmContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LkmContentColumnInfo(schemaInfo);
    }

    private static LkmContentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no fields are excluded, so realmSet$lkmContent returns
        // early while the constructor runs.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LkmContent.class), false, Collections.emptyList());
        LkmContentRealmProxy proxyObject = new LkmContentRealmProxy();
        // Cleared right after construction so the context cannot leak into the next proxy built on
        // this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Objects from another thread's Realm are rejected; objects already managed by a Realm at the
     * same path are returned as is. The update flag is only forwarded to the LKM copies.
     */
    public static LkmContent copyOrUpdate(Realm realm, LkmContentColumnInfo columnInfo, LkmContent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LkmContent) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for the object and fills its link list, copying each element through
     * LkmRealmProxy unless the cache already holds its managed copy.
     */
    public static LkmContent copy(Realm realm, LkmContentColumnInfo columnInfo, LkmContent newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LkmContent) cachedRealmObject;
        }
        LkmContentRealmProxyInterface realmObjectSource = (LkmContentRealmProxyInterface) newObject;
        Table table = realm.getTable(LkmContent.class);
        LkmContentRealmProxy managedCopy = newProxyInstance(realm, new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags).createNewObject());
        // Caching before the list is walked lets an element that links back to this object resolve
        // to managedCopy instead of recursing again.
        cache.put(newObject, managedCopy);

        RealmList<LKM> lkmContentList = realmObjectSource.realmGet$lkmContent();
        if (lkmContentList != null) {
            RealmList<LKM> lkmContentManagedList = managedCopy.realmGet$lkmContent();
            // The new row's list is cleared before appending so it ends up holding exactly the
            // source elements in source order.
            lkmContentManagedList.clear();
            for (int i = 0; i < lkmContentList.size(); i++) {
                LKM lkmContentItem = lkmContentList.get(i);
                LKM cachelkmContent = (LKM) cache.get(lkmContentItem);
                if (cachelkmContent != null) {
                    lkmContentManagedList.add(cachelkmContent);
                } else {
                    lkmContentManagedList.add(LkmRealmProxy.copyOrUpdate(realm, (LkmRealmProxy.LkmColumnInfo) realm.getSchema().getColumnInfo(LKM.class), lkmContentItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns the row index of the object; an object already managed by a Realm at the same path
     * yields its existing index and no new row.
     */
    public static long insert(Realm realm, LkmContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LkmContent.class);
        table.getNativePtr();
        LkmContentColumnInfo columnInfo = (LkmContentColumnInfo) realm.getSchema().getColumnInfo(LkmContent.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the list is walked, for the same reason as in copy.
        cache.put(object, rowIndex);

        RealmList<LKM> lkmContentList = ((LkmContentRealmProxyInterface) object).realmGet$lkmContent();
        if (lkmContentList != null) {
            OsList lkmContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lkmContentIndex);
            for (LKM lkmContentItem : lkmContentList) {
                // An element met earlier reuses its cached row index, so a list naming one element
                // twice links to one row twice.
                Long cacheItemIndex = cache.get(lkmContentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LkmRealmProxy.insert(realm, lkmContentItem, cache);
                }
                lkmContentOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Same as insert, but elements go through LkmRealmProxy.insertOrUpdate and the list is written
     * either in place or rebuilt.
     */
    public static long insertOrUpdate(Realm realm, LkmContent object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LkmContent.class);
        table.getNativePtr();
        LkmContentColumnInfo columnInfo = (LkmContentColumnInfo) realm.getSchema().getColumnInfo(LkmContent.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        OsList lkmContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lkmContentIndex);
        RealmList<LKM> lkmContentList = ((LkmContentRealmProxyInterface) object).realmGet$lkmContent();
        // Equal sizes let each slot be overwritten with setRow; any other size, or a null source
        // list, clears the stored list first.
        if (lkmContentList != null && lkmContentList.size() == lkmContentOsList.size()) {
            int objects = lkmContentList.size();
            for (int i = 0; i < objects; i++) {
                LKM lkmContentItem = lkmContentList.get(i);
                Long cacheItemIndex = cache.get(lkmContentItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LkmRealmProxy.insertOrUpdate(realm, lkmContentItem, cache);
                }
                lkmContentOsList.setRow(i, cacheItemIndex);
            }
        } else {
            lkmContentOsList.removeAll();
            if (lkmContentList != null) {
                for (LKM lkmContentItem : lkmContentList) {
                    Long cacheItemIndex = cache.get(lkmContentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LkmRealmProxy.insertOrUpdate(realm, lkmContentItem, cache);
                    }
                    lkmContentOsList.addRow(cacheItemIndex);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column info are looked up once for all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LkmContent.class);
        table.getNativePtr();
        LkmContentColumnInfo columnInfo = (LkmContentColumnInfo) realm.getSchema().getColumnInfo(LkmContent.class);
        while (objects.hasNext()) {
            LkmContent object = (LkmContent) objects.next();
            // Objects already handled, either earlier in this batch or as elements of another
            // object, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from a Realm at the same path only record their existing row
                    // index.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList lkmContentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lkmContentIndex);
            RealmList<LKM> lkmContentList = ((LkmContentRealmProxyInterface) object).realmGet$lkmContent();
            if (lkmContentList != null && lkmContentList.size() == lkmContentOsList.size()) {
                int size = lkmContentList.size();
                for (int i = 0; i < size; i++) {
                    LKM lkmContentItem = lkmContentList.get(i);
                    Long cacheItemIndex = cache.get(lkmContentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LkmRealmProxy.insertOrUpdate(realm, lkmContentItem, cache);
                    }
                    lkmContentOsList.setRow(i, cacheItemIndex);
                }
                // The in-place overwrite is complete, so the clear-and-append path below is
                // skipped.
                continue;
            }
            lkmContentOsList.removeAll();
            if (lkmContentList != null) {
                for (LKM lkmContentItem : lkmContentList) {
                    Long cacheItemIndex = cache.get(lkmContentItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = LkmRealmProxy.insertOrUpdate(realm, lkmContentItem, cache);
                    }
                    lkmContentOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Returns an unmanaged copy, or null when the depth limit is passed or the input is null; the
     * cache keeps shared objects shared in the copied graph.
     */
    public static LkmContent createDetachedCopy(LkmContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LkmContent unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LkmContent();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is reused when reached at the same or a greater depth; reached at a
            // shallower depth it is filled again so deeper levels get copied. Example: first met
            // at depth 3, then at depth 1, minDepth becomes 1 and its list is rebuilt.
            if (currentDepth >= cachedObject.minDepth) {
                return (LkmContent)cachedObject.object;
            }
            unmanagedObject = (LkmContent)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LkmContentRealmProxyInterface unmanagedCopy = (LkmContentRealmProxyInterface) unmanagedObject;
        LkmContentRealmProxyInterface realmSource = (LkmContentRealmProxyInterface) realmObject;

        // At the depth limit the list is set to null instead of being copied.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$lkmContent(null);
        } else {
            RealmList<LKM> managedlkmContentList = realmSource.realmGet$lkmContent();
            RealmList<LKM> unmanagedlkmContentList = new RealmList<LKM>();
            unmanagedCopy.realmSet$lkmContent(unmanagedlkmContentList);
            int nextDepth = currentDepth + 1;
            int size = managedlkmContentList.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper, so with maxDepth 1 the children are copied
                // at depth 1 and their own links stop there.
                LKM item = LkmRealmProxy.createDetachedCopy(managedlkmContentList.get(i), nextDepth, maxDepth, cache);
                unmanagedlkmContentList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, the table name and the row index, so copies of one row
        // hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int: rowIndex 5 gives 5, while rowIndex 4294967297 gives
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged LkmContent never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        LkmContentRealmProxy aLkmContent = (LkmContentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLkmContent.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLkmContent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when path, table name and row index all match.
        if (proxyState.getRow$realm().getIndex() != aLkmContent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
