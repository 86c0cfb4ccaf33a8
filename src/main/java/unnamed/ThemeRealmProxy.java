/*
 * Stores a Theme as a row with six int columns, five nullable string columns and a list of links
 * to InsightList rows. Proxies are created only by newProxyInstance, which fills the thread's
 * BaseRealm.objectContext so that realm$injectObjectContext can bind the row and column indices
 * during construction. Setters have two modes: while under construction they write only when
 * default values are accepted, and afterwards they write straight to the row. copy, insert and
 * insertOrUpdate write a Theme into a Realm and hand each InsightList to InsightListRealmProxy,
 * sharing one cache map across the whole graph. createDetachedCopy builds unmanaged Themes down to
 * a depth limit.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.InsightList;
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
 * Managed view of a Theme: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class ThemeRealmProxy extends Theme implements RealmObjectProxy, ThemeRealmProxyInterface {

    /**
     * Column indices of the Theme table, resolved once by column name.
     */
    public static final class ThemeColumnInfo extends ColumnInfo {
        /**
         * Each index is the column position of the property with the same name, filled in by the
         * constructor from the "Theme" schema.
         */
        long displayPositionIndex;
        long domainColorIndex;
        long domainIdIndex;
        long domainNameIndex;
        long idIndex;
        long insightListIndex;
        long orderIndex;
        long strengthIdIndex;
        long strengthLongDescriptionIndex;
        long strengthNameIndex;
        long strengthShortDescriptionIndex;
        long userIdIndex;
        /**
         * Highest column index in the table's schema; copy() passes it to OsObjectBuilder when it
         * creates a row.
         */
        long maxColumnIndexValue;

        ThemeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 given to super matches the twelve addColumnDetails calls below, one per
            // persisted property.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Theme");
            this.displayPositionIndex = addColumnDetails("displayPosition", "displayPosition", objectSchemaInfo);
            this.domainColorIndex = addColumnDetails("domainColor", "domainColor", objectSchemaInfo);
            this.domainIdIndex = addColumnDetails("domainId", "domainId", objectSchemaInfo);
            this.domainNameIndex = addColumnDetails("domainName", "domainName", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.insightListIndex = addColumnDetails("insightList", "insightList", objectSchemaInfo);
            this.orderIndex = addColumnDetails("order", "order", objectSchemaInfo);
            this.strengthIdIndex = addColumnDetails("strengthId", "strengthId", objectSchemaInfo);
            this.strengthLongDescriptionIndex = addColumnDetails("strengthLongDescription", "strengthLongDescription", objectSchemaInfo);
            this.strengthNameIndex = addColumnDetails("strengthName", "strengthName", objectSchemaInfo);
            this.strengthShortDescriptionIndex = addColumnDetails("strengthShortDescription", "strengthShortDescription", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies every index field. A column added to ThemeColumnInfo must be copied here too, or
         * dst keeps its old value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThemeColumnInfo src = (ThemeColumnInfo) rawSrc;
            final ThemeColumnInfo dst = (ThemeColumnInfo) rawDst;
            dst.displayPositionIndex = src.displayPositionIndex;
            dst.domainColorIndex = src.domainColorIndex;
            dst.domainIdIndex = src.domainIdIndex;
            dst.domainNameIndex = src.domainNameIndex;
            dst.idIndex = src.idIndex;
            dst.insightListIndex = src.insightListIndex;
            dst.orderIndex = src.orderIndex;
            dst.strengthIdIndex = src.strengthIdIndex;
            dst.strengthLongDescriptionIndex = src.strengthLongDescriptionIndex;
            dst.strengthNameIndex = src.strengthNameIndex;
            dst.strengthShortDescriptionIndex = src.strengthShortDescriptionIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo without being
     * rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ThemeColumnInfo columnInfo;
    /**
     * columnInfo and proxyState are set only in realm$injectObjectContext; every accessor below
     * reads through them.
     */
    private ProxyState<Theme> proxyState;
    /**
     * Wrapper for the insightList column, built on the first realmGet$insightList call and then
     * reused.
     */
    private RealmList<InsightList> insightListRealmList;

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have run on this
     * instance by this line.
     */
    public ThemeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when state is already bound, so the thread context is read only once per
        // proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance placed in the thread-local context; this is only filled for
        // the span of that constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThemeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Theme>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$displayPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as long, and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.displayPositionIndex);
    }

    @Override
    public void realmSet$displayPosition(int value) {
        // Under construction, the primitive and string setters check only acceptDefaultValue;
        // unlike realmSet$insightList, they ignore the excluded-fields set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write on the table.
            row.getTable().setLong(columnInfo.displayPositionIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the value goes straight to the bound row, once the Realm passes
        // checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.displayPositionIndex, value);
    }

    @Override
    public String realmGet$domainColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null; domainColor is declared optional in the
        // expected schema.
        return proxyState.getRow$realm().getString(columnInfo.domainColorIndex);
    }

    @Override
    public void realmSet$domainColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is written as an explicit null, because setString is called only with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.domainColorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.domainColorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column instead of being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domainColorIndex, value);
    }

    @Override
    public int realmGet$domainId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read as long and narrowed to int, as for the other int columns.
        return (int) proxyState.getRow$realm().getLong(columnInfo.domainIdIndex);
    }

    @Override
    public void realmSet$domainId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.domainIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.domainIdIndex, value);
    }

    @Override
    public String realmGet$domainName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domainNameIndex);
    }

    @Override
    public void realmSet$domainName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Same null handling as domainColor: an explicit null during construction, and setNull
            // afterwards.
            if (value == null) {
                row.getTable().setNull(columnInfo.domainNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.domainNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domainNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domainNameIndex, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is declared below with no primary key and no index, so nothing in this class stops
        // two rows from sharing an id.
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
    public RealmList<InsightList> realmGet$insightList() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached wrapper reads the row's live OsList, so later changes to the stored list show
        // without building it again.
        if (insightListRealmList != null) {
            return insightListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.insightListIndex);
        insightListRealmList = new RealmList<InsightList>(InsightList.class, osList, proxyState.getRealm$realm());
        return insightListRealmList;
    }

    @Override
    public void realmSet$insightList(RealmList value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction, the write is skipped when default values are not accepted or
            // "insightList" is excluded.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("insightList")) {
                return;
            }
            // An unmanaged list is copied in first, so that the row only refers to managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InsightList> original = value;
                value = new RealmList<InsightList>();
                for (InsightList item : original) {
                    // Null items and managed items are kept as they are; only unmanaged
                    // InsightList objects are copied into the Realm.
                    value.add(item == null || RealmObject.isManaged(item) ? item : realm.copyToRealm(item));
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.insightListIndex);
        // Emptied before refilling, so the call replaces the list: setting [x] over [y, z] gives
        // [x], and null leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            RealmModel item = (RealmModel) value.get(i);
            // Each item must pass checkValidObject before its row index goes into the stored list.
            proxyState.checkValidObject(item);
            osList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public int realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        // order is a required int column, so this always reads a number, never null.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Direct write to the row; the int widens to long without loss.
        proxyState.getRow$realm().setLong(columnInfo.orderIndex, value);
    }

    @Override
    public int realmGet$strengthId() {
        proxyState.getRealm$realm().checkIfValid();
        // strengthId is a required int column read as long and narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.strengthIdIndex);
    }

    @Override
    public void realmSet$strengthId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.strengthIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.strengthIdIndex, value);
    }

    @Override
    public String realmGet$strengthLongDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // strengthLongDescription is optional, so null is a possible result.
        return proxyState.getRow$realm().getString(columnInfo.strengthLongDescriptionIndex);
    }

    @Override
    public void realmSet$strengthLongDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.strengthLongDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.strengthLongDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // An explicit null here replaces any stored text.
            proxyState.getRow$realm().setNull(columnInfo.strengthLongDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.strengthLongDescriptionIndex, value);
    }

    @Override
    public String realmGet$strengthName() {
        proxyState.getRealm$realm().checkIfValid();
        // Null when the column holds null; the column is optional.
        return proxyState.getRow$realm().getString(columnInfo.strengthNameIndex);
    }

    @Override
    public void realmSet$strengthName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.strengthNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.strengthNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.strengthNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.strengthNameIndex, value);
    }

    @Override
    public String realmGet$strengthShortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // Null when the column holds null; the column is optional.
        return proxyState.getRow$realm().getString(columnInfo.strengthShortDescriptionIndex);
    }

    @Override
    public void realmSet$strengthShortDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.strengthShortDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.strengthShortDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.strengthShortDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.strengthShortDescriptionIndex, value);
    }

    @Override
    public int realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        // userId is a required int column; the stored long is narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 12 and 0 size the builder for twelve persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Theme", 12, 0);
        // The flags after the type are primary key, indexed and required: every int property is
        // required, every string is optional, and none is a key or indexed.
        builder.addPersistedProperty("displayPosition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("domainColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("domainId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("domainName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // The only link property: a list of InsightList rows.
        builder.addPersistedLinkProperty("insightList", RealmFieldType.LIST, "InsightList");
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("strengthId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("strengthLongDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("strengthName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("strengthShortDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ThemeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThemeColumnInfo(schemaInfo);
    }

    private static ThemeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must be set before the constructor, where realm$injectObjectContext reads
        // it, and cleared right after so a later construction on this thread does not reuse it.
        // The false and the empty list mean no default values are accepted and no fields are
        // excluded.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Theme.class), false, Collections.<String>emptyList());
        ThemeRealmProxy proxyObject = new ThemeRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static Theme copyOrUpdate(Realm realm, ThemeColumnInfo columnInfo, Theme object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy attached to a Realm can return early; plain objects and detached proxies go
        // on to the cache and copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed Theme from another thread's Realm throws; one from this thread but a
                // Realm at a different path is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache holds copies made earlier in the same operation, so a Theme reached twice in
        // one graph becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Theme) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static Theme copy(Realm realm, ThemeColumnInfo columnInfo, Theme newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The source may be a plain Theme or a proxy; both are read through
        // ThemeRealmProxyInterface.
        ThemeRealmProxyInterface realmObjectSource = (ThemeRealmProxyInterface) newObject;
        Table table = realm.getTable(Theme.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Every scalar column goes into the builder so the row is created with all its values in
        // one step; insightList is filled only after the row and its proxy exist.
        builder.addInteger(columnInfo.displayPositionIndex, realmObjectSource.realmGet$displayPosition());
        builder.addString(columnInfo.domainColorIndex, realmObjectSource.realmGet$domainColor());
        builder.addInteger(columnInfo.domainIdIndex, realmObjectSource.realmGet$domainId());
        builder.addString(columnInfo.domainNameIndex, realmObjectSource.realmGet$domainName());
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.orderIndex, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.strengthIdIndex, realmObjectSource.realmGet$strengthId());
        builder.addString(columnInfo.strengthLongDescriptionIndex, realmObjectSource.realmGet$strengthLongDescription());
        builder.addString(columnInfo.strengthNameIndex, realmObjectSource.realmGet$strengthName());
        builder.addString(columnInfo.strengthShortDescriptionIndex, realmObjectSource.realmGet$strengthShortDescription());
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        // createNewObject writes the row. The proxy is cached before the list is walked, so a
        // reference back to newObject during the walk reuses this copy.
        ThemeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<InsightList> insightListList = realmObjectSource.realmGet$insightList();
        // A null source list leaves the new row's list as created.
        if (insightListList != null) {
            RealmList<InsightList> insightListManagedList = realmObjectCopy.realmGet$insightList();
            // Cleared first so the managed list holds exactly the source items, in source order.
            insightListManagedList.clear();
            for (int i = 0; i < insightListList.size(); i++) {
                InsightList insightListItem = insightListList.get(i);
                InsightList cacheinsightList = (InsightList) cache.get(insightListItem);
                // A cached InsightList copy is reused; otherwise InsightListRealmProxy copies it,
                // with the same cache and flags.
                insightListManagedList.add(cacheinsightList != null ? cacheinsightList : InsightListRealmProxy.copyOrUpdate(realm, (InsightListRealmProxy.InsightListColumnInfo) realm.getSchema().getColumnInfo(InsightList.class), insightListItem, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, Theme object, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm at the same path returns its own row index and nothing is
        // written; no thread check is made here.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Theme.class);
        long tableNativePtr = table.getNativePtr();
        ThemeColumnInfo columnInfo = (ThemeColumnInfo) realm.getSchema().getColumnInfo(Theme.class);
        ThemeRealmProxyInterface realmObjectSource = (ThemeRealmProxyInterface) object;
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the list is followed, so a reference back to this Theme
        // reuses this row.
        cache.put(object, rowIndex);
        // Int columns are always written; only string columns are skipped on null.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayPositionIndex, rowIndex, realmObjectSource.realmGet$displayPosition(), false);
        String domainColorValue = realmObjectSource.realmGet$domainColor();
        // A null string is skipped, so that column keeps whatever a new row starts with.
        if (domainColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainColorIndex, rowIndex, domainColorValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdIndex, rowIndex, realmObjectSource.realmGet$domainId(), false);
        String domainNameValue = realmObjectSource.realmGet$domainName();
        if (domainNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainNameIndex, rowIndex, domainNameValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
        // The list on the new row is only appended to; each InsightList row comes from the cache
        // or from InsightListRealmProxy.insert.
        OsList insightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.insightListIndex);
        RealmList<InsightList> insightListList = realmObjectSource.realmGet$insightList();
        if (insightListList != null) {
            for (InsightList insightListItem : insightListList) {
                Long cacheItemIndexinsightList = cache.get(insightListItem);
                if (cacheItemIndexinsightList == null) {
                    cacheItemIndexinsightList = InsightListRealmProxy.insert(realm, insightListItem, cache);
                }
                insightListOsList.addRow(cacheItemIndexinsightList);
            }
        }
        // The remaining scalars are written after the list; the order does not change the row's
        // contents.
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmObjectSource.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.strengthIdIndex, rowIndex, realmObjectSource.realmGet$strengthId(), false);
        String strengthLongDescriptionValue = realmObjectSource.realmGet$strengthLongDescription();
        if (strengthLongDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.strengthLongDescriptionIndex, rowIndex, strengthLongDescriptionValue, false);
        }
        String strengthNameValue = realmObjectSource.realmGet$strengthName();
        if (strengthNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.strengthNameIndex, rowIndex, strengthNameValue, false);
        }
        String strengthShortDescriptionValue = realmObjectSource.realmGet$strengthShortDescription();
        if (strengthShortDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.strengthShortDescriptionIndex, rowIndex, strengthShortDescriptionValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmObjectSource.realmGet$userId(), false);
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, Theme object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Theme.class);
        long tableNativePtr = table.getNativePtr();
        ThemeColumnInfo columnInfo = (ThemeColumnInfo) realm.getSchema().getColumnInfo(Theme.class);
        ThemeRealmProxyInterface realmObjectSource = (ThemeRealmProxyInterface) object;
        // A new row is created on every call; no existing row is looked up to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.displayPositionIndex, rowIndex, realmObjectSource.realmGet$displayPosition(), false);
        String domainColorValue = realmObjectSource.realmGet$domainColor();
        if (domainColorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainColorIndex, rowIndex, domainColorValue, false);
        } else {
            // Here a null string becomes an explicit null, where insert would leave the column
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.domainColorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.domainIdIndex, rowIndex, realmObjectSource.realmGet$domainId(), false);
        String domainNameValue = realmObjectSource.realmGet$domainName();
        if (domainNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.domainNameIndex, rowIndex, domainNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.domainNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
        OsList insightListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.insightListIndex);
        // Emptied before refilling so the stored list matches the source exactly.
        insightListOsList.removeAll();
        RealmList<InsightList> insightListList = realmObjectSource.realmGet$insightList();
        if (insightListList != null) {
            for (InsightList insightListItem : insightListList) {
                Long cacheItemIndexinsightList = cache.get(insightListItem);
                if (cacheItemIndexinsightList == null) {
                    cacheItemIndexinsightList = InsightListRealmProxy.insertOrUpdate(realm, insightListItem, cache);
                }
                insightListOsList.addRow(cacheItemIndexinsightList);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, rowIndex, realmObjectSource.realmGet$order(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.strengthIdIndex, rowIndex, realmObjectSource.realmGet$strengthId(), false);
        String strengthLongDescriptionValue = realmObjectSource.realmGet$strengthLongDescription();
        if (strengthLongDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.strengthLongDescriptionIndex, rowIndex, strengthLongDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.strengthLongDescriptionIndex, rowIndex, false);
        }
        String strengthNameValue = realmObjectSource.realmGet$strengthName();
        if (strengthNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.strengthNameIndex, rowIndex, strengthNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.strengthNameIndex, rowIndex, false);
        }
        String strengthShortDescriptionValue = realmObjectSource.realmGet$strengthShortDescription();
        if (strengthShortDescriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.strengthShortDescriptionIndex, rowIndex, strengthShortDescriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.strengthShortDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmObjectSource.realmGet$userId(), false);
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static Theme createDetachedCopy(Theme realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, the scalars are copied, insightList is set to null, and no InsightList
        // is detached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Theme unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Theme();
            // Cached with the depth it was first reached at, before any field is filled, so a
            // cycle back to this Theme stops at the cache.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Theme) cachedObject.object;
            }
            // The same instance is filled again at the shallower depth, so links cut off on the
            // earlier, deeper visit can now be added.
            unmanagedObject = (Theme) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ThemeRealmProxyInterface unmanagedCopy = (ThemeRealmProxyInterface) unmanagedObject;
        ThemeRealmProxyInterface realmSource = (ThemeRealmProxyInterface) realmObject;
        // Scalar fields are always copied, even when the list is cut at the depth limit.
        unmanagedCopy.realmSet$displayPosition(realmSource.realmGet$displayPosition());
        unmanagedCopy.realmSet$domainColor(realmSource.realmGet$domainColor());
        unmanagedCopy.realmSet$domainId(realmSource.realmGet$domainId());
        unmanagedCopy.realmSet$domainName(realmSource.realmGet$domainName());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // At the depth limit the list becomes null, not empty, since its items would lie past
        // maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$insightList(null);
        } else {
            RealmList<InsightList> managedinsightListList = realmSource.realmGet$insightList();
            RealmList<InsightList> unmanagedinsightListList = new RealmList<InsightList>();
            // The empty list is attached first, and items are then added to that same instance,
            // each detached one level deeper.
            unmanagedCopy.realmSet$insightList(unmanagedinsightListList);
            for (int i = 0; i < managedinsightListList.size(); i++) {
                unmanagedinsightListList.add(InsightListRealmProxy.createDetachedCopy(managedinsightListList.get(i), currentDepth + 1, maxDepth, cache));
            }
        }
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$strengthId(realmSource.realmGet$strengthId());
        unmanagedCopy.realmSet$strengthLongDescription(realmSource.realmGet$strengthLongDescription());
        unmanagedCopy.realmSet$strengthName(realmSource.realmGet$strengthName());
        unmanagedCopy.realmSet$strengthShortDescription(realmSource.realmGet$strengthShortDescription());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
