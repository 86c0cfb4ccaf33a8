/*
 * Stores a ThemeAndDomain as a row that holds one link to a Domain row and a list of links to
 * Theme rows. A proxy gets its Realm, row and column indices from the thread's
 * BaseRealm.objectContext. newProxyInstance sets that context just before the constructor runs and
 * clears it right after. copy, insert and insertOrUpdate walk the object graph and hand the Domain
 * to DomainRealmProxy and each Theme to ThemeRealmProxy. They share one cache map across the whole
 * call, so rows already written are reused. createDetachedCopy goes the other way and builds plain
 * objects down to a depth limit.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Domain;
import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.ThemeAndDomain;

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
 * Managed view of a ThemeAndDomain: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class ThemeAndDomainRealmProxy extends ThemeAndDomain implements RealmObjectProxy, ThemeAndDomainRealmProxyInterface {

    /**
     * Column indices of the ThemeAndDomain table, resolved once by column name.
     */
    public static final class ThemeAndDomainColumnInfo extends ColumnInfo {
        long domainIndex;
        long themeRealmListIndex;
        /**
         * Highest column index in the table's schema; copy() passes it to OsObjectBuilder when it
         * builds a new row.
         */
        long maxColumnIndexValue;

        /**
         * The 2 given to super matches the two addColumnDetails calls below, each of which
         * resolves one column of the "ThemeAndDomain" schema by name.
         */
        ThemeAndDomainColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThemeAndDomain");
            this.domainIndex = addColumnDetails("domain", "domain", objectSchemaInfo);
            this.themeRealmListIndex = addColumnDetails("themeRealmList", "themeRealmList", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index from another instance of this class. A column field added to the
         * class must be copied here too, or dst keeps its old index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThemeAndDomainColumnInfo src = (ThemeAndDomainColumnInfo) rawSrc;
            final ThemeAndDomainColumnInfo dst = (ThemeAndDomainColumnInfo) rawDst;
            dst.domainIndex = src.domainIndex;
            dst.themeRealmListIndex = src.themeRealmListIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads: two persisted link properties, one single Domain link and
     * one Theme list.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set only in realm$injectObjectContext, from the thread's
     * object context.
     */
    private ThemeAndDomainColumnInfo columnInfo;
    private ProxyState<ThemeAndDomain> proxyState;
    /**
     * Built on the first realmGet$themeRealmList call and returned unchanged by every later call.
     */
    private RealmList<Theme> themeRealmListRealmList;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have run on this
     * instance before this line.
     */
    public ThemeAndDomainRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state set by the first; the context is read only once per proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the Realm, row, column info and default-value settings that newProxyInstance
        // placed in the thread-local context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThemeAndDomainColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThemeAndDomain>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Domain realmGet$domain() {
        proxyState.getRealm$realm().checkIfValid();
        // A row with no Domain link yields null rather than a proxy; otherwise the linked row is
        // wrapped as a Domain with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.domainIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Domain.class, proxyState.getRow$realm().getLink(columnInfo.domainIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$domain(Domain value) {
        // While under construction, the write is skipped entirely when default values are not
        // accepted or "domain" is in the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("domain")) {
                return;
            }
            // An unmanaged Domain is first copied into this Realm so the link can point at a row;
            // the caller's object stays unmanaged and the managed copy is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.domainIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The trailing true marks this as a default-value write on the table.
            row.getTable().setLink(columnInfo.domainIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction the value is not copied: it must already pass checkValidObject, and
        // null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.domainIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.domainIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<Theme> realmGet$themeRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper reads the row's live OsList, so later changes to the stored list show
        // through without building it again.
        if (themeRealmListRealmList != null) {
            return themeRealmListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themeRealmListIndex);
        themeRealmListRealmList = new RealmList<Theme>(Theme.class, osList, proxyState.getRealm$realm());
        return themeRealmListRealmList;
    }

    @Override
    public void realmSet$themeRealmList(RealmList value) {
        // Outside construction this block is skipped, and value must already hold only managed
        // Theme objects.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("themeRealmList")) {
                return;
            }
            // An unmanaged list is copied in first, so that the row only refers to managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Theme> original = value;
                value = new RealmList<Theme>();
                for (Theme item : original) {
                    // Null items and items that are already managed are kept as they are; only
                    // unmanaged items are copied.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The stored list is emptied before it is refilled, so the call replaces the list rather
        // than appending. Setting [a, b] over [c] gives [a, b], and a null value leaves it empty.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themeRealmListIndex);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            RealmModel item = (RealmModel) value.get(i);
            // Each item must pass checkValidObject before its row index is added to the stored
            // list.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 and 0 size the builder for two persisted properties and no computed ones; both
        // properties are links, to the "Domain" and "Theme" classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ThemeAndDomain", 2, 0);
        builder.addPersistedLinkProperty("domain", RealmFieldType.OBJECT, "Domain");
        builder.addPersistedLinkProperty("themeRealmList", RealmFieldType.LIST, "Theme");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ThemeAndDomainColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThemeAndDomainColumnInfo(schemaInfo);
    }

    private static ThemeAndDomainRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is set before the constructor because realm$injectObjectContext reads it
        // during construction. It is cleared right after so a later construction on this thread
        // cannot pick it up. The false and the empty list mean no default values are accepted and
        // no fields are excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThemeAndDomain.class), false, Collections.<String>emptyList());
        ThemeAndDomainRealmProxy proxyObject = new ThemeAndDomainRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static ThemeAndDomain copyOrUpdate(Realm realm, ThemeAndDomainColumnInfo columnInfo, ThemeAndDomain object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy attached to a Realm can return early; an unmanaged object or a proxy with
        // no Realm falls through to the cache and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm is rejected with an exception; one
                // from this thread but a different path is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache holds copies made earlier in this same operation. An object reached twice,
        // such as one Domain held by two ThemeAndDomain objects, therefore becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ThemeAndDomain) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static ThemeAndDomain copy(Realm realm, ThemeAndDomainColumnInfo columnInfo, ThemeAndDomain newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The source may be a plain model or a proxy; both are read through the accessor
        // interface.
        ThemeAndDomainRealmProxyInterface realmObjectSource = (ThemeAndDomainRealmProxyInterface) newObject;
        Table table = realm.getTable(ThemeAndDomain.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The Domain goes into the builder before the row exists: a cached copy is reused,
        // otherwise DomainRealmProxy copies it first.
        Domain domainObj = realmObjectSource.realmGet$domain();
        if (domainObj == null) {
            builder.addNull(columnInfo.domainIndex);
        } else {
            Domain cachedomain = (Domain) cache.get(domainObj);
            builder.addObject(columnInfo.domainIndex, cachedomain != null ? cachedomain : DomainRealmProxy.copyOrUpdate(realm, (DomainRealmProxy.DomainColumnInfo) realm.getSchema().getColumnInfo(Domain.class), domainObj, update, cache, flags));
        }
        // createNewObject writes the row. The proxy is cached before the Theme list is walked, so
        // a later reference to newObject during that walk reuses this copy instead of recursing.
        ThemeAndDomainRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<Theme> themeRealmListList = realmObjectSource.realmGet$themeRealmList();
        // A null source list leaves the new row's list as it was created.
        if (themeRealmListList != null) {
            RealmList<Theme> themeRealmListManagedList = realmObjectCopy.realmGet$themeRealmList();
            // Cleared first so the new list holds exactly the source items, in source order.
            themeRealmListManagedList.clear();
            for (int i = 0; i < themeRealmListList.size(); i++) {
                Theme themeRealmListItem = themeRealmListList.get(i);
                Theme cachethemeRealmList = (Theme) cache.get(themeRealmListItem);
                themeRealmListManagedList.add(cachethemeRealmList != null ? cachethemeRealmList : ThemeRealmProxy.copyOrUpdate(realm, (ThemeRealmProxy.ThemeColumnInfo) realm.getSchema().getColumnInfo(Theme.class), themeRealmListItem, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, ThemeAndDomain object, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm at the same path returns its existing row index and nothing
        // is written; no thread check is made here.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ThemeAndDomain.class);
        long tableNativePtr = table.getNativePtr();
        ThemeAndDomainColumnInfo columnInfo = (ThemeAndDomainColumnInfo) realm.getSchema().getColumnInfo(ThemeAndDomain.class);
        ThemeAndDomainRealmProxyInterface realmObjectSource = (ThemeAndDomainRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before links are followed, so a reference back to this object
        // during the walk reuses this row.
        cache.put(object, rowIndex);
        Domain domainObj = realmObjectSource.realmGet$domain();
        // A null Domain leaves the link column untouched on the new row.
        if (domainObj != null) {
            Long cachedomain = cache.get(domainObj);
            if (cachedomain == null) {
                cachedomain = DomainRealmProxy.insert(realm, domainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.domainIndex, rowIndex, cachedomain, false);
        }
        // The list on the new row is only appended to, never cleared; each Theme row comes from
        // the cache or from ThemeRealmProxy.insert.
        OsList themeRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeRealmListIndex);
        RealmList<Theme> themeRealmListList = realmObjectSource.realmGet$themeRealmList();
        if (themeRealmListList != null) {
            for (Theme themeRealmListItem : themeRealmListList) {
                Long cacheItemIndexthemeRealmList = cache.get(themeRealmListItem);
                if (cacheItemIndexthemeRealmList == null) {
                    cacheItemIndexthemeRealmList = ThemeRealmProxy.insert(realm, themeRealmListItem, cache);
                }
                themeRealmListOsList.addRow(cacheItemIndexthemeRealmList);
            }
        }
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, ThemeAndDomain object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ThemeAndDomain.class);
        long tableNativePtr = table.getNativePtr();
        ThemeAndDomainColumnInfo columnInfo = (ThemeAndDomainColumnInfo) realm.getSchema().getColumnInfo(ThemeAndDomain.class);
        ThemeAndDomainRealmProxyInterface realmObjectSource = (ThemeAndDomainRealmProxyInterface) object;
        // A new row is created on every call; no existing row is looked up to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Domain domainObj = realmObjectSource.realmGet$domain();
        if (domainObj != null) {
            Long cachedomain = cache.get(domainObj);
            if (cachedomain == null) {
                cachedomain = DomainRealmProxy.insertOrUpdate(realm, domainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.domainIndex, rowIndex, cachedomain, false);
        } else {
            // Here a null Domain is written as an explicit null link, where insert would leave the
            // column untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.domainIndex, rowIndex);
        }
        OsList themeRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeRealmListIndex);
        // Emptied before refilling so the stored list matches the source list exactly.
        themeRealmListOsList.removeAll();
        RealmList<Theme> themeRealmListList = realmObjectSource.realmGet$themeRealmList();
        if (themeRealmListList != null) {
            for (Theme themeRealmListItem : themeRealmListList) {
                Long cacheItemIndexthemeRealmList = cache.get(themeRealmListItem);
                if (cacheItemIndexthemeRealmList == null) {
                    cacheItemIndexthemeRealmList = ThemeRealmProxy.insertOrUpdate(realm, themeRealmListItem, cache);
                }
                themeRealmListOsList.addRow(cacheItemIndexthemeRealmList);
            }
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static ThemeAndDomain createDetachedCopy(ThemeAndDomain realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 1 from depth 0, the Domain is detached at depth 1 and the list is filled
        // with Themes at depth 1. Those Themes get a null insightList, because their depth equals
        // maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThemeAndDomain unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThemeAndDomain();
            // The copy is cached with the depth it was first reached at, before its fields are
            // filled, so a cycle back to this object stops at the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ThemeAndDomain) cachedObject.object;
            }
            // Refilling the same instance at a shallower depth lets it gain links that the
            // earlier, deeper visit cut off.
            unmanagedObject = (ThemeAndDomain) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ThemeAndDomainRealmProxyInterface unmanagedCopy = (ThemeAndDomainRealmProxyInterface) unmanagedObject;
        ThemeAndDomainRealmProxyInterface realmSource = (ThemeAndDomainRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$domain(DomainRealmProxy.createDetachedCopy(realmSource.realmGet$domain(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list becomes null, not empty, since its items would lie past
        // maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$themeRealmList(null);
        } else {
            RealmList<Theme> managedthemeRealmListList = realmSource.realmGet$themeRealmList();
            RealmList<Theme> unmanagedthemeRealmListList = new RealmList<Theme>();
            // The empty list is attached before it is filled; items are added to this same
            // instance afterwards.
            unmanagedCopy.realmSet$themeRealmList(unmanagedthemeRealmListList);
            for (int i = 0; i < managedthemeRealmListList.size(); i++) {
                unmanagedthemeRealmListList.add(ThemeRealmProxy.createDetachedCopy(managedthemeRealmListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
