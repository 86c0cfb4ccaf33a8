/*
 * Maps LKM objects onto rows of the LKM table: six nullable string columns (content, heading, key,
 * languageCode, spaceCodeName, variant) and a required integer id that is not a primary key. A
 * proxy binds to its row only through realm$injectObjectContext, which reads the thread-local
 * object context that newProxyInstance fills around the constructor. copyOrUpdate and copy build a
 * new row and proxy from an unmanaged LKM, insert and insertOrUpdate write rows with no proxy, and
 * createDetachedCopy reads a row back into a plain LKM. Reads and writes on a proxy require an
 * open Realm on its own thread.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.LKM;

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
 * Managed view of a LKM: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class LkmRealmProxy extends LKM implements RealmObjectProxy, LkmRealmProxyInterface {

    /**
     * Column indices of the LKM table, resolved once by column name.
     */
    public static final class LkmColumnInfo extends ColumnInfo {
        /**
         * One index per stored field, found by column name in the live LKM schema, so adding a
         * field to LKM means a field here, a line in the constructor and a line in copy.
         */
        long contentIndex;
        long headingIndex;
        long idIndex;
        long keyIndex;
        long languageCodeIndex;
        long spaceCodeNameIndex;
        long variantIndex;
        /**
         * Highest column index of the table; copy hands it to OsObjectBuilder.
         */
        long maxColumnIndexValue;

        LkmColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the seven addColumnDetails calls and must change with them.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LKM");
            // The first name is the field's name in the class and the second the column's name in
            // the table; here they match for every field.
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.headingIndex = addColumnDetails("heading", "heading", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.languageCodeIndex = addColumnDetails("languageCode", "languageCode", objectSchemaInfo);
            this.spaceCodeNameIndex = addColumnDetails("spaceCodeName", "spaceCodeName", objectSchemaInfo);
            this.variantIndex = addColumnDetails("variant", "variant", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies all eight values; either argument that is not an LkmColumnInfo fails these
            // casts with a ClassCastException.
            final LkmColumnInfo src = (LkmColumnInfo) rawSrc;
            final LkmColumnInfo dst = (LkmColumnInfo) rawDst;
            dst.contentIndex = src.contentIndex;
            dst.headingIndex = src.headingIndex;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.languageCodeIndex = src.languageCodeIndex;
            dst.spaceCodeNameIndex = src.spaceCodeNameIndex;
            dst.variantIndex = src.variantIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Created when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LkmColumnInfo columnInfo;
    /**
     * proxyState and columnInfo are set together in realm$injectObjectContext and are null before
     * it.
     */
    private ProxyState<LKM> proxyState;

    public LkmRealmProxy() {
        // Requires proxyState to exist already; after this call, setters leave the construction
        // path and write through the row with validity checks.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once: a later call keeps the existing binding rather than reading the
        // context again.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance put in this thread's context just before the constructor
        // ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LkmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LKM>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stored so the setters can tell whether writes made during construction count.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$content() {
        // Every getter checks the Realm first, so a closed Realm or a foreign thread fails before
        // the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // During construction a write is kept only if the context allowed defaults;
        // newProxyInstance sets that to false, so field values assigned while the proxy is built
        // never reach the row that copy filled.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table-level writes with the default flag true, used only on this construction
                // path.
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // content is nullable in the schema, so null is stored as a cleared column instead of
        // being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    public String realmGet$heading() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headingIndex);
    }

    @Override
    public void realmSet$heading(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.headingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headingIndex, value);
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // id is a 64-bit column read back as int; values written by realmSet$id always fit, so the
        // cast keeps them exactly, e.g. 42 stays 42, while a value over 2147483647 stored
        // elsewhere would be cut to its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // id is an int, so there is no null branch; during construction it follows the same
        // default-value rule as the strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Duplicate ids are accepted, since the schema marks id required but neither primary key
        // nor indexed.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
    }

    @Override
    public String realmGet$languageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageCodeIndex);
    }

    @Override
    public void realmSet$languageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.languageCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageCodeIndex, value);
    }

    @Override
    public String realmGet$spaceCodeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.spaceCodeNameIndex);
    }

    @Override
    public void realmSet$spaceCodeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spaceCodeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.spaceCodeNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.spaceCodeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.spaceCodeNameIndex, value);
    }

    @Override
    public String realmGet$variant() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.variantIndex);
    }

    @Override
    public void realmSet$variant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.variantIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.variantIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.variantIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.variantIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and no computed ones, in the same order as the columns in
        // LkmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LKM", 7, 0);
        // Flags after the type read primary key, indexed, required: every string is optional and
        // unindexed.
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("heading", RealmFieldType.STRING, false, false, false);
        // id alone is required; the six strings accept null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("languageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("spaceCodeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("variant", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LkmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Reads the LKM entry of the given schema, looking up all seven columns by name.
        return new LkmColumnInfo(schemaInfo);
    }

    private static LkmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Supplies the row and LKM column info to the constructor's injection, refusing default
        // values and excluding no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LKM.class), false, Collections.<String>emptyList());
        LkmRealmProxy proxyObject = new LkmRealmProxy();
        // Cleared straight away so the next object built on this thread does not inherit this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static LKM copyOrUpdate(Realm realm, LkmColumnInfo columnInfo, LKM object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before anything else: an object managed on another thread is rejected
                // even if its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object already lives in this Realm, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Example: a batch holding the same unmanaged LKM twice copies it once; the second lookup
        // finds the proxy stored by copy and returns it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LKM) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static LKM copy(Realm realm, LkmColumnInfo columnInfo, LKM newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        LkmRealmProxyInterface realmObjectSource = (LkmRealmProxyInterface) newObject;
        Table table = realm.getTable(LKM.class);
        // The builder takes the table, its highest column index and the import flags, then
        // collects one value per column before a single createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.contentIndex, realmObjectSource.realmGet$content());
        builder.addString(columnInfo.headingIndex, realmObjectSource.realmGet$heading());
        // id is always written; the strings are passed as they are, null included.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.keyIndex, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.languageCodeIndex, realmObjectSource.realmGet$languageCode());
        builder.addString(columnInfo.spaceCodeNameIndex, realmObjectSource.realmGet$spaceCodeName());
        builder.addString(columnInfo.variantIndex, realmObjectSource.realmGet$variant());
        // The new row is wrapped through newProxyInstance so the proxy is bound before it is
        // returned.
        LkmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation, keyed by the unmanaged source, which is what copyOrUpdate looks
        // up.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, LKM object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in a Realm at this path returns its current row index: no new row,
            // no cache entry and no thread check.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LKM.class);
        long tableNativePtr = table.getNativePtr();
        LkmColumnInfo columnInfo = (LkmColumnInfo) realm.getSchema().getColumnInfo(LKM.class);
        LkmRealmProxyInterface realmObjectSource = (LkmRealmProxyInterface) object;
        // Every other call creates a new row, and the source is cached with its index first, so
        // callers can map it to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String contentValue = realmObjectSource.realmGet$content();
        // Null strings are not written, so the column keeps what the new row started with.
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        }
        String headingValue = realmObjectSource.realmGet$heading();
        if (headingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headingIndex, rowIndex, headingValue, false);
        }
        // id has no null case and is written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
        String keyValue = realmObjectSource.realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
        }
        String languageCodeValue = realmObjectSource.realmGet$languageCode();
        if (languageCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, languageCodeValue, false);
        }
        String spaceCodeNameValue = realmObjectSource.realmGet$spaceCodeName();
        if (spaceCodeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spaceCodeNameIndex, rowIndex, spaceCodeNameValue, false);
        }
        String variantValue = realmObjectSource.realmGet$variant();
        if (variantValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.variantIndex, rowIndex, variantValue, false);
        }
        // For example, an LKM with only key set, besides id, gets two column writes here: key and
        // id.
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, LKM object, Map<RealmModel, Long> cache) {
        // Same early return as insert: a proxy of a Realm at this path yields its own row index.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LKM.class);
        long tableNativePtr = table.getNativePtr();
        LkmColumnInfo columnInfo = (LkmColumnInfo) realm.getSchema().getColumnInfo(LKM.class);
        LkmRealmProxyInterface realmObjectSource = (LkmRealmProxyInterface) object;
        // No primary key exists to match on, so a row is created every time; what differs from
        // insert is the explicit null writes below.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String contentValue = realmObjectSource.realmGet$content();
        if (contentValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, contentValue, false);
        } else {
            // Null becomes an explicit null write rather than a skip.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String headingValue = realmObjectSource.realmGet$heading();
        if (headingValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headingIndex, rowIndex, headingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headingIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
        String keyValue = realmObjectSource.realmGet$key();
        if (keyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, keyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String languageCodeValue = realmObjectSource.realmGet$languageCode();
        if (languageCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, languageCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeIndex, rowIndex, false);
        }
        String spaceCodeNameValue = realmObjectSource.realmGet$spaceCodeName();
        if (spaceCodeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spaceCodeNameIndex, rowIndex, spaceCodeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spaceCodeNameIndex, rowIndex, false);
        }
        String variantValue = realmObjectSource.realmGet$variant();
        if (variantValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.variantIndex, rowIndex, variantValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.variantIndex, rowIndex, false);
        }
        // Each of the seven columns has received exactly one write, so the row reflects the source
        // completely.
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static LKM createDetachedCopy(LKM realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth check first: with maxDepth 1, calls at depth 0 and 1 copy, and a call at depth 2
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LKM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LKM();
            // Registered before the fields are copied, keyed by the managed source, with its depth
            // as minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 1, a visit at depth 1 or 2 returns the cached copy; a visit
            // at depth 0 refills it and lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (LKM) cachedObject.object;
            }
            unmanagedObject = (LKM) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LkmRealmProxyInterface unmanagedCopy = (LkmRealmProxyInterface) unmanagedObject;
        LkmRealmProxyInterface realmSource = (LkmRealmProxyInterface) realmObject;
        // When the source is a proxy, each getter checks its Realm before reading; the target is a
        // plain LKM, so each setter stores into its own field.
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$heading(realmSource.realmGet$heading());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$languageCode(realmSource.realmGet$languageCode());
        unmanagedCopy.realmSet$spaceCodeName(realmSource.realmGet$spaceCodeName());
        unmanagedCopy.realmSet$variant(realmSource.realmGet$variant());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }
}
