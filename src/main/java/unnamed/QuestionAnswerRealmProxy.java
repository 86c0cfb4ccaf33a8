/*
 * Backs a QuestionAnswer with a Realm table row that holds an integer questionId and a nullable
 * questionText. Each instance takes its realm, row and column indices from the shared object
 * context in realm$injectObjectContext. Its getters and setters then go straight to that row after
 * a realm validity check. Static helpers build the expected schema and column lookup, copy
 * unmanaged objects into a realm through an identity cache, write rows with the native insert
 * calls, and make unmanaged copies bounded by depth. Equality and hashing rest on realm path,
 * table name and row index, not on field values.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.QuestionAnswer;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class QuestionAnswerRealmProxy extends QuestionAnswer
    implements RealmObjectProxy, QuestionAnswerRealmInterface {

    /**
     * Maps each persisted QuestionAnswer field to its column index in the open schema, so
     * accessors reach the row without looking up names.
     */
    public static final class QuestionAnswerColumnInfo extends ColumnInfo {
        long questionIdIndex;
        long questionTextIndex;
        /**
         * Highest column index in the QuestionAnswer schema; copy passes it to OsObjectBuilder
         * when it builds a new row.
         */
        long maxColumnIndexValue;

        QuestionAnswerColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two column entries registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuestionAnswer");
            // addColumnDetails resolves the column by name in the QuestionAnswer object schema and
            // returns the index that every accessor reads through.
            this.questionIdIndex = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.questionTextIndex = addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final QuestionAnswerColumnInfo srcInfo = (QuestionAnswerColumnInfo) src;
            final QuestionAnswerColumnInfo dstInfo = (QuestionAnswerColumnInfo) dst;
            dstInfo.questionIdIndex = srcInfo.questionIdIndex;
            dstInfo.questionTextIndex = srcInfo.questionTextIndex;
            dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; getExpectedObjectSchemaInfo
     * returns this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private QuestionAnswerColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the accessors, equals, hashCode and toString all
     * dereference it, so the object must be injected first.
     */
    private ProxyState<QuestionAnswer> proxyState;

    public QuestionAnswerRealmProxy() {
        // Requires proxyState to be set already by realm$injectObjectContext. Marking construction
        // finished sends later setter calls down the direct row-write path instead of the
        // under-construction one.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first realm and row, so repeating the injection changes nothing.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever newInstance stored in the object context just before constructing this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionAnswerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QuestionAnswer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$questionId() {
        // Every read first runs the realm's checkIfValid, and any exception it raises surfaces
        // from the getter.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits, so a value written from an
        // int reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionIdIndex);
    }

    @Override
    public void realmSet$questionId(int value) {
        // While the constructor is still running, writes happen only if the context accepted
        // default values; newInstance sets that flag to false, so setter calls during such
        // construction are dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the last flag set to true, marking it as a
            // default-value write while the object is not yet finished.
            row.getTable().setLong(columnInfo.questionIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction the write goes straight to the row, after the same realm check the
        // getters use.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.questionIdIndex, value);
    }

    @Override
    public String realmGet$questionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.questionTextIndex);
    }

    @Override
    public void realmSet$questionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The nullable text column gets an explicit null rather than a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.questionTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionTextIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two persisted properties and no computed ones under the table name
        // QuestionAnswer.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuestionAnswer", 2, 0);
        // The final true marks questionId as required, which matches its primitive int;
        // questionText below is left nullable.
        builder.addPersistedProperty("questionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QuestionAnswerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionAnswerColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    private static QuestionAnswerRealmProxy newInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no field is excluded, so the setters ignore any write
        // made while this proxy is being constructed.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QuestionAnswer.class), false, Collections.emptyList());
        QuestionAnswerRealmProxy obj = new QuestionAnswerRealmProxy();
        // Clearing right after the constructor keeps this realm and row from being picked up by
        // the next proxy that reads the context.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm with this path is returned as is. One managed on
     * another thread is rejected before the path is compared. Anything else is copied, or
     * reused from the cache.
     */
    public static QuestionAnswer copyOrUpdate(Realm realm, QuestionAnswerColumnInfo columnInfo, QuestionAnswer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already be managed; a plain QuestionAnswer, or a proxy whose realm is
        // null, goes on to the cache lookup and copy.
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
        // The cache maps each source object to the copy made during this operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionAnswer) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static QuestionAnswer copy(Realm realm, QuestionAnswerColumnInfo columnInfo, QuestionAnswer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so that direct callers of copy also reuse an existing copy.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (QuestionAnswer) realmObjectProxy;
        }

        QuestionAnswerRealmInterface realmObjectSource = (QuestionAnswerRealmInterface) newObject;

        Table table = realm.getTable(QuestionAnswer.class);
        // Values are gathered in the builder and become a row only when createNewObject runs;
        // flags are passed on unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.questionIdIndex, Integer.valueOf(realmObjectSource.realmGet$questionId()));
        builder.addString(columnInfo.questionTextIndex, realmObjectSource.realmGet$questionText());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newInstance wraps the new row in a proxy, and that copy is what the caller receives in
        // place of the source.
        QuestionAnswerRealmProxy realmObjectCopy = newInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, QuestionAnswer object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at this path is not written again and its existing
        // row index is returned; unlike copyOrUpdate, no thread check is made here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuestionAnswer.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerColumnInfo columnInfo = (QuestionAnswerColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswer.class);
        long questionIdIndex = columnInfo.questionIdIndex;
        // Creates an empty row and records its index in the cache before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, questionIdIndex, rowIndex, ((QuestionAnswerRealmInterface)object).realmGet$questionId(), false);
        String realmGet$questionText = ((QuestionAnswerRealmInterface)object).realmGet$questionText();
        // A null questionText leaves the new row's column as created, with no explicit null
        // written.
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
        }
        return rowIndex;
    }

    /**
     * Writes a new row just as insert does; the only difference in this body is that a null
     * questionText is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, QuestionAnswer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(QuestionAnswer.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerColumnInfo columnInfo = (QuestionAnswerColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswer.class);
        long questionIdIndex = columnInfo.questionIdIndex;
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, questionIdIndex, rowIndex, ((QuestionAnswerRealmInterface)object).realmGet$questionId(), false);
        String realmGet$questionText = ((QuestionAnswerRealmInterface)object).realmGet$questionText();
        if (realmGet$questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk version: the table, its native pointer and the column info are fetched once and reused
     * for every object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QuestionAnswer.class);
        long tableNativePtr = table.getNativePtr();
        QuestionAnswerColumnInfo columnInfo = (QuestionAnswerColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswer.class);
        long questionIdIndex = columnInfo.questionIdIndex;
        while (objects.hasNext()) {
            QuestionAnswer object = (QuestionAnswer) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or from a call
            // sharing the same map, are skipped, so duplicates produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object at this path gets a cache entry pointing at its own row and is not
            // copied.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, questionIdIndex, rowIndex, ((QuestionAnswerRealmInterface)object).realmGet$questionId(), false);
            String realmGet$questionText = ((QuestionAnswerRealmInterface)object).realmGet$questionText();
            if (realmGet$questionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, realmGet$questionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged QuestionAnswer holding the source's field values, or null when the
     * source is null or currentDepth exceeds maxDepth.
     */
    public static QuestionAnswer createDetachedCopy(QuestionAnswer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QuestionAnswer unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QuestionAnswer)cachedObject.object;
            } else {
                // Example: an object cached with minDepth 2 and now reached at depth 1 has the
                // same instance refilled, and minDepth is lowered to 1.
                unmanagedObject = (QuestionAnswer)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are set, tagged with the depth at which it
            // was first reached.
            unmanagedObject = new QuestionAnswer();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        QuestionAnswerRealmInterface unmanagedCopy = (QuestionAnswerRealmInterface) unmanagedObject;
        QuestionAnswerRealmInterface realmSource = (QuestionAnswerRealmInterface) realmObject;
        // Both fields are plain values, so nothing deeper is copied and the depth only matters to
        // the cache.
        unmanagedCopy.realmSet$questionId(realmSource.realmGet$questionId());
        unmanagedCopy.realmSet$questionText(realmSource.realmGet$questionText());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output when the text column holds null: QuestionAnswer =
        // proxy[{questionId:7},{questionText:null}].
        StringBuilder stringBuilder = new StringBuilder("QuestionAnswer = proxy[");
        stringBuilder.append("{questionId:");
        stringBuilder.append(realmGet$questionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionText:");
        stringBuilder.append(realmGet$questionText() != null ? realmGet$questionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the object's place in the realm, not its field values: realm path, table name and
        // row index, combined in the 17 and 31 scheme below.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while 2^32 + 3 gives (2^32 + 3) ^
        // 1, which casts to int as 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another QuestionAnswerRealmProxy can be equal; a plain QuestionAnswer with the same
        // fields is not.
        if (o == null || getClass() != o.getClass()) return false;

        QuestionAnswerRealmProxy aQuestionAnswer = (QuestionAnswerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQuestionAnswer.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison in which two null paths count as equal; table name and row
        // index must then match too, the same three values hashCode uses.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQuestionAnswer.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aQuestionAnswer.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
