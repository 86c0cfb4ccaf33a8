/*
 * Maps the PersonalizedStrengths model onto a Realm table with a userName string column and a
 * themeRealmList column holding links to Theme rows. newProxyInstance fills the thread-local
 * object context, constructs the proxy and clears the context again, and realm$injectObjectContext
 * takes the Realm, row and column indices from that context into proxyState. Once bound, each
 * accessor checks the Realm and reads or writes the row by the indices held in
 * PersonalizedStrengthsColumnInfo. copyOrUpdate and copy build a managed copy wrapped in a proxy,
 * insert and insertOrUpdate write rows without a proxy, and createDetachedCopy reads rows back
 * into plain objects. Each of these walks theme lists through ThemeRealmProxy with one shared
 * cache, so an object met twice maps to a single row or copy.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.PersonalizedStrengths;
import com.melvavik.strengthsfinder.models.Theme;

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
 * Managed view of a PersonalizedStrengths: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class PersonalizedStrengthsRealmProxy extends PersonalizedStrengths implements RealmObjectProxy, PersonalizedStrengthsRealmProxyInterface {

    /**
     * Column indices of the PersonalizedStrengths table, resolved once by column name.
     */
    public static final class PersonalizedStrengthsColumnInfo extends ColumnInfo {
        /**
         * Index of the column of links to Theme rows; read by both list accessors and by copy,
         * insert and insertOrUpdate.
         */
        long themeRealmListIndex;
        long userNameIndex;
        /**
         * Taken from the schema rather than from the two indices above; copy hands it to
         * OsObjectBuilder.
         */
        long maxColumnIndexValue;

        PersonalizedStrengthsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonalizedStrengths");
            // Each call looks the column up by name in the PersonalizedStrengths schema and
            // returns its index.
            this.themeRealmListIndex = addColumnDetails("themeRealmList", "themeRealmList", objectSchemaInfo);
            this.userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PersonalizedStrengthsColumnInfo src = (PersonalizedStrengthsColumnInfo) rawSrc;
            final PersonalizedStrengthsColumnInfo dst = (PersonalizedStrengthsColumnInfo) rawDst;
            dst.themeRealmListIndex = src.themeRealmListIndex;
            dst.userNameIndex = src.userNameIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and null until then, like proxyState.
     */
    private PersonalizedStrengthsColumnInfo columnInfo;
    private ProxyState<PersonalizedStrengths> proxyState;
    /**
     * Wrapper for the managed list, made on the first read and then reused, so every read returns
     * the same RealmList instance.
     */
    private RealmList<Theme> themeRealmListRealmList;

    public PersonalizedStrengthsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; a later call keeps the first Realm and row even if the
        // thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context holds the values newProxyInstance stores, and only between its set and the
        // following clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PersonalizedStrengthsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonalizedStrengths>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction may write; newProxyInstance passes
        // false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<Theme> realmGet$themeRealmList() {
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is cached after the first call, but the validity check above still runs on
        // every read.
        if (themeRealmListRealmList != null) {
            return themeRealmListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themeRealmListIndex);
        themeRealmListRealmList = new RealmList<Theme>(Theme.class, osList, proxyState.getRealm$realm());
        return themeRealmListRealmList;
    }

    @Override
    public void realmSet$themeRealmList(RealmList value) {
        // During construction the call is skipped when default values are not accepted or this
        // field is in the exclude set; newProxyInstance passes false, so proxies it creates never
        // write here at that stage.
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
                    // Example: for [a, b], with a unmanaged and b managed, the list becomes [copy
                    // of a, b].
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themeRealmListIndex);
        // The stored list is emptied before it is refilled, so the call replaces the whole list,
        // and a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            RealmModel item = (RealmModel) value.get(i);
            // Outside construction no copy is made, so each item goes through checkValidObject and
            // then its own row index is appended.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    @Override
    public void realmSet$userName(String value) {
        // Unlike themeRealmList, this setter does not consult the exclude set during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value is written through the table by row index, and the
            // method returns without the validity check done below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null name is stored as a null cell rather than skipped.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userNameIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 2 matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PersonalizedStrengths", 2, 0);
        builder.addPersistedLinkProperty("themeRealmList", RealmFieldType.LIST, "Theme");
        builder.addPersistedProperty("userName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PersonalizedStrengthsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalizedStrengthsColumnInfo(schemaInfo);
    }

    private static PersonalizedStrengthsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column indices come from the Realm's schema; acceptDefaultValue false and an empty
        // exclude list make setters called during construction return without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersonalizedStrengths.class), false, Collections.<String>emptyList());
        PersonalizedStrengthsRealmProxy proxyObject = new PersonalizedStrengthsRealmProxy();
        // Clearing right after construction keeps later proxies on this thread from picking up
        // this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static PersonalizedStrengths copyOrUpdate(Realm realm, PersonalizedStrengthsColumnInfo columnInfo, PersonalizedStrengths object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before the paths are
                // compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the copy already made in this operation, so an
        // object reached twice through theme lists is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalizedStrengths) cachedRealmObject;
        }
        // update is read neither here nor in copy; it is only passed on to
        // ThemeRealmProxy.copyOrUpdate.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static PersonalizedStrengths copy(Realm realm, PersonalizedStrengthsColumnInfo columnInfo, PersonalizedStrengths newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        PersonalizedStrengthsRealmProxyInterface realmObjectSource = (PersonalizedStrengthsRealmProxyInterface) newObject;
        Table table = realm.getTable(PersonalizedStrengths.class);
        // Only userName goes through the builder; the list is filled once the proxy exists,
        // because its rows are added through the managed RealmList.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());
        PersonalizedStrengthsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the list is walked, so any lookup of this source in the same
        // cache during the nested copies finds this copy.
        cache.put(newObject, realmObjectCopy);

        RealmList<Theme> themeRealmListList = realmObjectSource.realmGet$themeRealmList();
        if (themeRealmListList != null) {
            RealmList<Theme> themeRealmListManagedList = realmObjectCopy.realmGet$themeRealmList();
            // Cleared first so the managed list ends up with exactly the source's items, in the
            // source's order.
            themeRealmListManagedList.clear();
            for (int i = 0; i < themeRealmListList.size(); i++) {
                Theme themeRealmListItem = themeRealmListList.get(i);
                Theme cachethemeRealmList = (Theme) cache.get(themeRealmListItem);
                // Each item is taken from the cache if it was already copied, and otherwise copied
                // through ThemeRealmProxy.copyOrUpdate with the same cache and flags.
                themeRealmListManagedList.add(cachethemeRealmList != null ? cachethemeRealmList : ThemeRealmProxy.copyOrUpdate(realm, (ThemeRealmProxy.ThemeColumnInfo) realm.getSchema().getColumnInfo(Theme.class), themeRealmListItem, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, PersonalizedStrengths object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed at this path is not written again; its row index is
            // returned. Unlike copyOrUpdate, no thread check is made.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PersonalizedStrengths.class);
        long tableNativePtr = table.getNativePtr();
        PersonalizedStrengthsColumnInfo columnInfo = (PersonalizedStrengthsColumnInfo) realm.getSchema().getColumnInfo(PersonalizedStrengths.class);
        PersonalizedStrengthsRealmProxyInterface realmObjectSource = (PersonalizedStrengthsRealmProxyInterface) object;
        // A new row is always created here; no existing row is looked up.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the list is written, so a lookup of this object in the same cache during
        // the nested inserts gets this row index.
        cache.put(object, rowIndex);
        OsList themeRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeRealmListIndex);
        RealmList<Theme> themeRealmListList = realmObjectSource.realmGet$themeRealmList();
        if (themeRealmListList != null) {
            for (Theme themeRealmListItem : themeRealmListList) {
                // Items already written in this call reuse their row index; the others are written
                // through ThemeRealmProxy.insert with the same cache.
                Long cacheItemIndexthemeRealmList = cache.get(themeRealmListItem);
                if (cacheItemIndexthemeRealmList == null) {
                    cacheItemIndexthemeRealmList = ThemeRealmProxy.insert(realm, themeRealmListItem, cache);
                }
                themeRealmListOsList.addRow(cacheItemIndexthemeRealmList);
            }
        }
        String userNameValue = realmObjectSource.realmGet$userName();
        if (userNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, userNameValue, false);
        }
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, PersonalizedStrengths object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PersonalizedStrengths.class);
        long tableNativePtr = table.getNativePtr();
        PersonalizedStrengthsColumnInfo columnInfo = (PersonalizedStrengthsColumnInfo) realm.getSchema().getColumnInfo(PersonalizedStrengths.class);
        PersonalizedStrengthsRealmProxyInterface realmObjectSource = (PersonalizedStrengthsRealmProxyInterface) object;
        // As in insert, a new row is created whenever the object is not already managed at this
        // path; no existing row is matched.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList themeRealmListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themeRealmListIndex);
        themeRealmListOsList.removeAll();
        RealmList<Theme> themeRealmListList = realmObjectSource.realmGet$themeRealmList();
        if (themeRealmListList != null) {
            for (Theme themeRealmListItem : themeRealmListList) {
                Long cacheItemIndexthemeRealmList = cache.get(themeRealmListItem);
                if (cacheItemIndexthemeRealmList == null) {
                    // Nested items go through ThemeRealmProxy.insertOrUpdate rather than insert,
                    // with the same cache.
                    cacheItemIndexthemeRealmList = ThemeRealmProxy.insertOrUpdate(realm, themeRealmListItem, cache);
                }
                themeRealmListOsList.addRow(cacheItemIndexthemeRealmList);
            }
        }
        String userNameValue = realmObjectSource.realmGet$userName();
        if (userNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNameIndex, rowIndex, userNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static PersonalizedStrengths createDetachedCopy(PersonalizedStrengths realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts the links followed from the first object: with maxDepth 1, the object at
        // depth 0 has its themes copied at depth 1, and anything past depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalizedStrengths unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PersonalizedStrengths();
            // Cached before its fields are filled, so a cycle leading back to this source returns
            // this same copy while it is still being filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first met at depth 2, the copy is stored with minDepth 2. Met again at
            // depth 1, 1 < 2, so the same object is refilled with one more level allowed and
            // minDepth becomes 1; met at depth 3, it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalizedStrengths) cachedObject.object;
            }
            unmanagedObject = (PersonalizedStrengths) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PersonalizedStrengthsRealmProxyInterface unmanagedCopy = (PersonalizedStrengthsRealmProxyInterface) unmanagedObject;
        PersonalizedStrengthsRealmProxyInterface realmSource = (PersonalizedStrengthsRealmProxyInterface) realmObject;
        // At the depth limit the theme list is set to null, not to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$themeRealmList(null);
        } else {
            RealmList<Theme> managedthemeRealmListList = realmSource.realmGet$themeRealmList();
            RealmList<Theme> unmanagedthemeRealmListList = new RealmList<Theme>();
            // The new list is attached before it is filled; its items are copied one level deeper.
            unmanagedCopy.realmSet$themeRealmList(unmanagedthemeRealmListList);
            for (int i = 0; i < managedthemeRealmListList.size(); i++) {
                unmanagedthemeRealmListList.add(ThemeRealmProxy.createDetachedCopy(managedthemeRealmListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        return unmanagedObject;
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
