/*
 * Backs a References object with a Realm row whose only persisted field is a list of links to
 * ThemeAndDomain rows. An instance takes its realm, row and column indices from the shared object
 * context in realm$injectObjectContext. The list getter wraps the row's link list once and caches
 * it, and the setter rewrites that link list in place. Static helpers build the schema and column
 * lookup, and they copy or insert unmanaged objects into a realm, passing each list element to
 * ThemeAndDomainRealmProxy through a shared identity cache. They also make unmanaged copies
 * bounded by depth; equality and hashing rest on realm path, table name and row index.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.References;
import com.melvavik.strengthsfinder.models.ThemeAndDomain;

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

public class ReferencesRealmProxy extends References
    implements RealmObjectProxy, ReferencesRealmInterface {

    /**
     * Holds the column index of the themeAndDomains link list and the schema's highest column
     * index.
     */
    public static final class ReferencesColumnInfo extends ColumnInfo {
        long themeAndDomainsIndex;
        long maxColumnIndexValue;

        ReferencesColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("References");
            // Resolves themeAndDomains by name in the References object schema; the list getter,
            // the setter and the insert paths all reach the list through this index.
            this.themeAndDomainsIndex = addColumnDetails("themeAndDomains", "themeAndDomains", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ReferencesColumnInfo srcInfo = (ReferencesColumnInfo) src;
            final ReferencesColumnInfo dstInfo = (ReferencesColumnInfo) dst;
            dstInfo.themeAndDomainsIndex = srcInfo.themeAndDomainsIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Created once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ReferencesColumnInfo columnInfo;
    private ProxyState<References> proxyState;
    /**
     * Wrapper around the row's link list, created on first get; once set, every later get returns
     * it, so callers share one RealmList.
     */
    private RealmList<ThemeAndDomain> themeAndDomainsRealmList;

    public ReferencesRealmProxy() {
        // Requires proxyState to be set already by realm$injectObjectContext; after this line the
        // list setter writes straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first realm and row, so repeating the injection changes nothing.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReferencesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<References>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<ThemeAndDomain> realmGet$themeAndDomains() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (themeAndDomainsRealmList != null) {
            return themeAndDomainsRealmList;
        } else {
            // The RealmList is built over the row's OsList and this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themeAndDomainsIndex);
            themeAndDomainsRealmList = new RealmList<ThemeAndDomain>(ThemeAndDomain.class, osList, proxyState.getRealm$realm());
            return themeAndDomainsRealmList;
        }
    }

    @Override
    public void realmSet$themeAndDomains(RealmList<ThemeAndDomain> value) {
        // During construction the setter stops early in two cases: when default values are
        // refused, as newInstance arranges, or when the context excludes this field.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("themeAndDomains")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ThemeAndDomain> original = value;
                // A fresh list is built, so the caller's unmanaged list is left as it was.
                value = new RealmList<ThemeAndDomain>();
                // Null items and items that are already managed are kept as they are; each
                // unmanaged item is copied with copyToRealm and the managed copy takes its place,
                // in the same order.
                for (ThemeAndDomain themeAndDomainsItem : original) {
                    if (themeAndDomainsItem == null || RealmObject.isManaged(themeAndDomainsItem)) {
                        value.add(themeAndDomainsItem);
                    } else {
                        value.add(realm.copyToRealm(themeAndDomainsItem));
                    }
                }
            }
        }

        // The construction path and the normal path both end here, and the realm must be valid
        // before the link list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themeAndDomainsIndex);
        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThemeAndDomain linkedObject = value.get(i);
                // checkValidObject runs before the cast, and the cast that follows needs each item
                // to be a RealmObjectProxy with a row.
                proxyState.checkValidObject(linkedObject);
                // Overwrites position i in place. Example: stored [A, B] and new [C, D] set index
                // 0 to C and index 1 to D without resizing.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise, delete the original list and recreate.
            osList.removeAll();
            // Clearing comes first, so a null value leaves the stored list empty rather than
            // untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThemeAndDomain linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Example: stored [A, B] and new [C] remove both links and append C, giving [C].
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // One persisted property and no computed ones under the name References.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("References", 1, 0);
        // A LIST of links whose target table is named ThemeAndDomain.
        builder.addPersistedLinkProperty("themeAndDomains", RealmFieldType.LIST, "ThemeAndDomain");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReferencesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferencesColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    private static ReferencesRealmProxy newInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused, so the list setter ignores writes while this proxy is under
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(References.class), false, Collections.emptyList());
        ReferencesRealmProxy obj = new ReferencesRealmProxy();
        // Cleared straight after construction so the next proxy does not pick up this realm and
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * The same rules as for QuestionAnswer apply: managed at the same path returns as is, another
     * thread throws, and otherwise the object is copied or reused from the cache.
     */
    public static References copyOrUpdate(Realm realm, ReferencesColumnInfo columnInfo, References object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy with a null realm, or any plain References, skips the realm checks and goes on
        // to the cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns its existing copy, keeping one
        // row per source.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (References) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static References copy(Realm realm, ReferencesColumnInfo columnInfo, References newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so that direct callers of copy also reuse an existing copy.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (References) realmObjectProxy;
        }

        ReferencesRealmInterface realmObjectSource = (ReferencesRealmInterface) newObject;

        Table table = realm.getTable(References.class);
        // With no plain fields the builder carries no values; only the links are filled in, after
        // the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        ReferencesRealmProxy realmObjectCopy = newInstance(realm, row);
        // Caching before the list is copied means a cycle that leads back to this source finds the
        // copy in the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ThemeAndDomain> themeAndDomainsList = realmObjectSource.realmGet$themeAndDomains();
        // A null source list leaves the copy's list as created; a non-null one, even an empty one,
        // clears it first and then appends in source order.
        if (themeAndDomainsList != null) {
            RealmList<ThemeAndDomain> themeAndDomainsRealmList = realmObjectCopy.realmGet$themeAndDomains();
            themeAndDomainsRealmList.clear();
            for (int i = 0; i < themeAndDomainsList.size(); i++) {
                ThemeAndDomain themeAndDomainsItem = themeAndDomainsList.get(i);
                // Items seen earlier in this operation reuse their copy; the cache holds
                // RealmObjectProxy values, which are cast here to ThemeAndDomain.
                ThemeAndDomain cachethemeAndDomains = (ThemeAndDomain) cache.get(themeAndDomainsItem);
                if (cachethemeAndDomains != null) {
                    themeAndDomainsRealmList.add(cachethemeAndDomains);
                } else {
                    // Otherwise the item goes through ThemeAndDomainRealmProxy.copyOrUpdate with
                    // the same cache and flags, so the same rules decide whether it is linked as
                    // is or copied.
                    themeAndDomainsRealmList.add(ThemeAndDomainRealmProxy.copyOrUpdate(realm, (ThemeAndDomainRealmProxy.ThemeAndDomainColumnInfo) realm.getSchema().getColumnInfo(ThemeAndDomain.class), themeAndDomainsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, References object, Map<RealmModel,Long> cache) {
        // An object already managed at this path returns its row index and nothing is written,
        // with no thread check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(References.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the links are written, so a cycle back to this object
        // resolves to this row.
        cache.put(object, rowIndex);
        RealmList<ThemeAndDomain> themeAndDomainsList = ((ReferencesRealmInterface) object).realmGet$themeAndDomains();
        if (themeAndDomainsList != null) {
            // Wraps the new row's link list so that items can be appended by row index.
            OsList themeAndDomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeAndDomainsIndex);
            for (ThemeAndDomain themeAndDomainsItem : themeAndDomainsList) {
                // Items inserted earlier share their row; otherwise
                // ThemeAndDomainRealmProxy.insert writes one and returns its index, so a list
                // naming the same item twice links that row twice.
                Long cacheitemIndexthemeAndDomains = cache.get(themeAndDomainsItem);
                if (cacheitemIndexthemeAndDomains == null) {
                    cacheitemIndexthemeAndDomains = ThemeAndDomainRealmProxy.insert(realm, themeAndDomainsItem, cache);
                }
                themeAndDomainsOsList.addRow(cacheitemIndexthemeAndDomains);
            }
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, References object, Map<RealmModel,Long> cache) {
        // An object already managed at this path returns its own row index without any write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(References.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The link list is opened even when the source list is null, because both branches below
        // use it.
        OsList themeAndDomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeAndDomainsIndex);
        RealmList<ThemeAndDomain> themeAndDomainsList = ((ReferencesRealmInterface) object).realmGet$themeAndDomains();
        // Same two strategies as the setter: overwrite positions when the sizes match, otherwise
        // clear the list and append.
        if (themeAndDomainsList != null && themeAndDomainsList.size() == themeAndDomainsOsList.size()) {
            // For lists of equal lengths we're able to just update the list.
            int objectCount = themeAndDomainsList.size();
            for (int i = 0; i < objectCount; i++) {
                ThemeAndDomain themeAndDomainsItem = themeAndDomainsList.get(i);
                Long cacheItemIndexthemeAndDomains = cache.get(themeAndDomainsItem);
                if (cacheItemIndexthemeAndDomains == null) {
                    // Missing items are written with ThemeAndDomainRealmProxy.insertOrUpdate,
                    // sharing this cache so each item gets one row.
                    cacheItemIndexthemeAndDomains = ThemeAndDomainRealmProxy.insertOrUpdate(realm, themeAndDomainsItem, cache);
                }
                themeAndDomainsOsList.setRow(i, cacheItemIndexthemeAndDomains);
            }
        } else {
            // Otherwise, delete the original list and recreate.
            themeAndDomainsOsList.removeAll();
            // A null source list ends with the stored list empty.
            if (themeAndDomainsList != null) {
                for (ThemeAndDomain themeAndDomainsItem : themeAndDomainsList) {
                    Long cacheItemIndexthemeAndDomains = cache.get(themeAndDomainsItem);
                    if (cacheItemIndexthemeAndDomains == null) {
                        cacheItemIndexthemeAndDomains = ThemeAndDomainRealmProxy.insertOrUpdate(realm, themeAndDomainsItem, cache);
                    }
                    themeAndDomainsOsList.addRow(cacheItemIndexthemeAndDomains);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Iterator version: the table and the column info are fetched once, before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(References.class);
        long tableNativePtr = table.getNativePtr();
        ReferencesColumnInfo columnInfo = (ReferencesColumnInfo) realm.getSchema().getColumnInfo(References.class);
        while (objects.hasNext()) {
            References object = (References) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed at this path: the object is recorded with its own row index and not copied.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // For each object, the same list logic as the single-object insertOrUpdate runs
            // against its new row.
            OsList themeAndDomainsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeAndDomainsIndex);
            RealmList<ThemeAndDomain> themeAndDomainsList = ((ReferencesRealmInterface) object).realmGet$themeAndDomains();
            if (themeAndDomainsList != null && themeAndDomainsList.size() == themeAndDomainsOsList.size()) {
                // For lists of equal lengths we're able to just update the list.
                int objectCount = themeAndDomainsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ThemeAndDomain themeAndDomainsItem = themeAndDomainsList.get(i);
                    Long cacheItemIndexthemeAndDomains = cache.get(themeAndDomainsItem);
                    if (cacheItemIndexthemeAndDomains == null) {
                        cacheItemIndexthemeAndDomains = ThemeAndDomainRealmProxy.insertOrUpdate(realm, themeAndDomainsItem, cache);
                    }
                    themeAndDomainsOsList.setRow(i, cacheItemIndexthemeAndDomains);
                }
            } else {
                // Otherwise, delete the original list and recreate.
                themeAndDomainsOsList.removeAll();
                if (themeAndDomainsList != null) {
                    for (ThemeAndDomain themeAndDomainsItem : themeAndDomainsList) {
                        Long cacheItemIndexthemeAndDomains = cache.get(themeAndDomainsItem);
                        if (cacheItemIndexthemeAndDomains == null) {
                            cacheItemIndexthemeAndDomains = ThemeAndDomainRealmProxy.insertOrUpdate(realm, themeAndDomainsItem, cache);
                        }
                        themeAndDomainsOsList.addRow(cacheItemIndexthemeAndDomains);
                    }
                }
            }

        }
    }

    /**
     * Returns null for a null source or for currentDepth beyond maxDepth; otherwise it returns an
     * unmanaged References whose list holds copies of the ThemeAndDomain items made one level
     * deeper.
     */
    public static References createDetachedCopy(References realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        References unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (References)cachedObject.object;
            } else {
                unmanagedObject = (References)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new References();
            // Cached before the list is walked, so a cycle back to this object finds this copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ReferencesRealmInterface unmanagedCopy = (ReferencesRealmInterface) unmanagedObject;
        ReferencesRealmInterface realmSource = (ReferencesRealmInterface) realmObject;

        // Deep copy of themeAndDomains
        if (currentDepth == maxDepth) {
            // At the depth limit the list is cut off and the copy holds null, not an empty list;
            // for example, maxDepth 0 gives a References with a null list.
            unmanagedCopy.realmSet$themeAndDomains(null);
        } else {
            RealmList<ThemeAndDomain> managethemeAndDomainsList = realmSource.realmGet$themeAndDomains();
            RealmList<ThemeAndDomain> unmanagethemeAndDomainsList = new RealmList<ThemeAndDomain>();
            // The empty list is attached first and then filled in place with the item copies.
            unmanagedCopy.realmSet$themeAndDomains(unmanagethemeAndDomainsList);
            int nextDepth = currentDepth + 1;
            int size = managethemeAndDomainsList.size();
            for (int i = 0; i < size; i++) {
                // Here currentDepth is below maxDepth, so nextDepth never exceeds it and an item
                // comes back null only when the source item is null.
                ThemeAndDomain item = ThemeAndDomainRealmProxy.createDetachedCopy(managethemeAndDomainsList.get(i), nextDepth, maxDepth, cache);
                unmanagethemeAndDomainsList.add(item);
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
        // Hashes the object's place in the realm rather than its links: realm path, table name and
        // row index.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 stays 5, while 2^32 + 3 gives (2^32 + 3) ^
        // 1, which casts to int as 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ReferencesRealmProxy can be equal; a plain References with the same list is
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        ReferencesRealmProxy aReferences = (ReferencesRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aReferences.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison in which two null paths count as equal; table name and row
        // index must then match too, the same three values hashCode uses.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReferences.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aReferences.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
