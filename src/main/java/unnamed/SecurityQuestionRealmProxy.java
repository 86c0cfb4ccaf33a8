/*
 * Backs SecurityQuestion objects with rows of a Realm table that has two columns, a required int
 * questionId and a nullable string questionText. The instance getters and setters read and write
 * the current row through a ProxyState, which realm$injectObjectContext fills from the shared
 * object context. newProxyInstance sets that context, constructs the proxy and clears it, so the
 * context must be in place before construction. copy builds a new row with OsObjectBuilder from an
 * unmanaged object, and insert and insertOrUpdate write rows through native table calls.
 * createDetachedCopy goes the other way, copying a row's values into a plain SecurityQuestion, and
 * caller-supplied caches map source objects to the rows or copies already made.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.SecurityQuestion;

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

@SuppressWarnings("all")
public class SecurityQuestionRealmProxy extends SecurityQuestion implements RealmObjectProxy, SecurityQuestionRealmProxyInterface {

    /**
     * Keeps the column indexes of the SecurityQuestion table as resolved against the open schema,
     * so accessors address columns by index rather than by name.
     */
    public static final class SecurityQuestionColumnInfo extends ColumnInfo {
        long questionIdIndex;
        long questionTextIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder.
         */
        long maxColumnIndexValue;

        SecurityQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            // Two matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SecurityQuestion");
            // The same string is passed as both the Java field name and the column name, and the
            // returned index is kept for the accessors.
            this.questionIdIndex = addColumnDetails("questionId", "questionId", objectSchemaInfo);
            this.questionTextIndex = addColumnDetails("questionText", "questionText", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SecurityQuestionColumnInfo src2 = (SecurityQuestionColumnInfo) src;
            final SecurityQuestionColumnInfo dst2 = (SecurityQuestionColumnInfo) dst;
            dst2.questionIdIndex = src2.questionIdIndex;
            dst2.questionTextIndex = src2.questionTextIndex;
            dst2.maxColumnIndexValue = src2.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    private SecurityQuestionColumnInfo columnInfo;
    private ProxyState<SecurityQuestion> proxyState;

    public SecurityQuestionRealmProxy() {
        // After this, setters write to the row directly instead of taking the under-construction
        // path; proxyState must already be set here, or this call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context instead of overwriting it.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SecurityQuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SecurityQuestion>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$questionId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps its low 32 bits; this class only ever writes
        // int values into it.
        return (int) proxyState.getRow$realm().getLong(columnInfo.questionIdIndex);
    }

    @Override
    public void realmSet$questionId(int value) {
        // During construction a write is applied only when default values are accepted, and is
        // dropped otherwise; the trailing true flags it as a default-value write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.questionIdIndex, row.getIndex(), value, true);
            return;

        }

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
            // The column is nullable, so null is stored with setNull rather than passed to
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.questionTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.questionTextIndex, row.getIndex(), value, true);
            }
            return;

        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column; setString is only ever given non-null text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionTextIndex);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.questionTextIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are two persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SecurityQuestion", 2, 0);
        // The three flags are primary key, indexed and required: questionId is required, while
        // questionText below is nullable, and neither is a key or indexed.
        builder.addPersistedProperty("questionId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("questionText", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SecurityQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SecurityQuestionColumnInfo(schemaInfo);
    }

    private static SecurityQuestionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made while the proxy is constructed are
        // ignored; the context is cleared afterwards so later constructions do not reuse this
        // realm and row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SecurityQuestion.class), false, Collections.<String>emptyList());
        SecurityQuestionRealmProxy proxyObject = new SecurityQuestionRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns managed objects from a Realm at the same path unchanged, rejects objects managed on
     * another thread, and otherwise copies, reusing any copy already in cache.
     */
    public static SecurityQuestion copyOrUpdate(Realm realm, SecurityQuestionColumnInfo columnInfo, SecurityQuestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread cause an IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm; a different path falls
                // through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation returns the earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SecurityQuestion) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both values through one OsObjectBuilder, wraps the new row in a proxy and records it
     * in cache so repeated references to newObject resolve to the same copy.
     */
    public static SecurityQuestion copy(Realm realm, SecurityQuestionColumnInfo columnInfo, SecurityQuestion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SecurityQuestion) cachedRealmObject;
        }
        // newObject must implement SecurityQuestionRealmProxyInterface for this cast to succeed.
        SecurityQuestionRealmProxyInterface realmObjectSource = (SecurityQuestionRealmProxyInterface) newObject;
        Table table = realm.getTable(SecurityQuestion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.questionIdIndex, Integer.valueOf(realmObjectSource.realmGet$questionId()));
        builder.addString(columnInfo.questionTextIndex, realmObjectSource.realmGet$questionText());
        // createNewObject creates the row, and newProxyInstance binds a fresh proxy to it.
        SecurityQuestionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a row index: the existing row for an object already managed at this Realm's path,
     * otherwise a newly created row filled from the object's fields.
     */
    public static long insert(Realm realm, SecurityQuestion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SecurityQuestion.class);
        long tableNativePtr = table.getNativePtr();
        SecurityQuestionColumnInfo columnInfo = (SecurityQuestionColumnInfo) realm.getSchema().getColumnInfo(SecurityQuestion.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written.
        cache.put(object, rowIndex);
        long questionIdIndex = columnInfo.questionIdIndex;
        SecurityQuestionRealmProxyInterface realmObjectSource = (SecurityQuestionRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, questionIdIndex, rowIndex, realmObjectSource.realmGet$questionId(), false);
        String questionText = realmObjectSource.realmGet$questionText();
        // Null text is skipped, leaving the new row's column as it was created.
        if (questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, questionText, false);
        }
        return rowIndex;
    }

    /**
     * Differs from insert only in writing null text explicitly with nativeSetNull; each object not
     * already managed here gets a new row, since no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, SecurityQuestion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SecurityQuestion.class);
        long tableNativePtr = table.getNativePtr();
        SecurityQuestionColumnInfo columnInfo = (SecurityQuestionColumnInfo) realm.getSchema().getColumnInfo(SecurityQuestion.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        long questionIdIndex = columnInfo.questionIdIndex;
        SecurityQuestionRealmProxyInterface realmObjectSource = (SecurityQuestionRealmProxyInterface) object;
        Table.nativeSetLong(tableNativePtr, questionIdIndex, rowIndex, realmObjectSource.realmGet$questionId(), false);
        String questionText = realmObjectSource.realmGet$questionText();
        if (questionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, questionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once for the whole batch; objects already
     * in cache are skipped, and managed objects at this path are only recorded with their existing
     * row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SecurityQuestion.class);
        long tableNativePtr = table.getNativePtr();
        SecurityQuestionColumnInfo columnInfo = (SecurityQuestionColumnInfo) realm.getSchema().getColumnInfo(SecurityQuestion.class);
        while (objects.hasNext()) {
            // Every element must be a SecurityQuestion, or this cast throws ClassCastException.
            SecurityQuestion object = (SecurityQuestion) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            long questionIdIndex = columnInfo.questionIdIndex;
            SecurityQuestionRealmProxyInterface realmObjectSource = (SecurityQuestionRealmProxyInterface) object;
            Table.nativeSetLong(tableNativePtr, questionIdIndex, rowIndex, realmObjectSource.realmGet$questionId(), false);
            String questionText = realmObjectSource.realmGet$questionText();
            if (questionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionTextIndex, rowIndex, questionText, false);
                // Skips the null write below once text has been stored.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, columnInfo.questionTextIndex, rowIndex, false);
        }
    }

    /**
     * Returns null past maxDepth or for null input; otherwise returns an unmanaged copy, with
     * cache tracking the shallowest depth at which each source was copied.
     */
    public static SecurityQuestion createDetachedCopy(SecurityQuestion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SecurityQuestion unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SecurityQuestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A hit at the same or a deeper depth reuses the cached copy; a shallower hit refills
            // it and lowers minDepth, for example cached at depth 2 and requested at depth 1
            // copies again and sets minDepth to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SecurityQuestion) cachedObject.object;
            } else {
                unmanagedObject = (SecurityQuestion) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // The unmanaged SecurityQuestion must implement the accessor interface, because its values
        // are set through realmSet$ calls.
        SecurityQuestionRealmProxyInterface unmanagedCopy = (SecurityQuestionRealmProxyInterface) unmanagedObject;
        SecurityQuestionRealmProxyInterface realmSource = (SecurityQuestionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$questionId(realmSource.realmGet$questionId());
        unmanagedCopy.realmSet$questionText(realmSource.realmGet$questionText());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Needs a managed proxy, since it reads the Realm path, table name and row index; it mixes
        // them in the 17/31 scheme so that equal proxies hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its halves; for row 5 the high half is 0,
        // giving 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check makes a plain SecurityQuestion never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SecurityQuestionRealmProxy aSecurityQuestion = (SecurityQuestionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSecurityQuestion.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSecurityQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aSecurityQuestion.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
