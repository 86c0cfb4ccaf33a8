/*
 * Maps the AuthResponse model onto a Realm table row. A managed instance reads and writes its row
 * through proxyState, using column indices held in AuthResponseColumnInfo and looked up by name
 * from the live schema. The static methods do four jobs: they declare the expected schema, bring
 * objects into a realm (copyOrUpdate, which goes to update or copy), write rows directly through
 * native table calls (insert, insertOrUpdate), and build unmanaged snapshots (createDetachedCopy).
 * A proxy is usable only after realm$injectObjectContext has read the thread-local
 * BaseRealm.objectContext, so callers fill that context just before constructing one and clear it
 * right after. userName is the primary key: it is written only when a row is created, and its
 * setter rejects any later change.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.AuthResponse;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every managed AuthResponse is an instance of this subclass. columnInfo and proxyState stay null
 * until realm$injectObjectContext runs, and each getter and setter below dereferences both.
 */
@SuppressWarnings("all")
public class AuthResponseRealmProxy extends AuthResponse implements RealmObjectProxy, AuthResponseRealmInterface {

    /**
     * Holds the column index of each persisted AuthResponse field, resolved by name against the
     * schema actually opened. Accessors and writers never hard-code column positions.
     */
    public static final class AuthResponseColumnInfo extends ColumnInfo {
        long userNameColIndex;
        long tokenColIndex;
        long tokenTypeColIndex;
        long expiresInColIndex;
        long issuedColIndex;
        long expiresColIndex;
        long errorCodeColIndex;
        long errorMessageColIndex;
        long isUserAgreementSignedColIndex;
        /**
         * Highest column index in the object schema. OsObjectBuilder in copy and update uses it to
         * size the set of values it collects.
         */
        long maxColumnIndexValue;

        AuthResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine matches both the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchema, so adding a field means changing all three
            // places.
            super(9);
            // The class name must match the one used in createExpectedObjectSchema; otherwise the
            // lookup targets a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AuthResponse");
            // Each call registers a field by its Java name and its stored name, which are
            // identical for every field here, and returns the column index that is kept in the
            // matching field.
            this.userNameColIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.tokenColIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.tokenTypeColIndex = addColumnDetails("token_type", "token_type", objectSchemaInfo);
            this.expiresInColIndex = addColumnDetails("expires_in", "expires_in", objectSchemaInfo);
            this.issuedColIndex = addColumnDetails("issued", "issued", objectSchemaInfo);
            this.expiresColIndex = addColumnDetails("expires", "expires", objectSchemaInfo);
            this.errorCodeColIndex = addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            this.errorMessageColIndex = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
            this.isUserAgreementSignedColIndex = addColumnDetails("isUserAgreementSigned", "isUserAgreementSigned", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the full table rather than
            // only these nine columns.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AuthResponseColumnInfo src1 = (AuthResponseColumnInfo) src;
            final AuthResponseColumnInfo dst1 = (AuthResponseColumnInfo) dst;
            dst1.userNameColIndex = src1.userNameColIndex;
            dst1.tokenColIndex = src1.tokenColIndex;
            dst1.tokenTypeColIndex = src1.tokenTypeColIndex;
            dst1.expiresInColIndex = src1.expiresInColIndex;
            dst1.issuedColIndex = src1.issuedColIndex;
            dst1.expiresColIndex = src1.expiresColIndex;
            dst1.errorCodeColIndex = src1.errorCodeColIndex;
            dst1.errorMessageColIndex = src1.errorMessageColIndex;
            dst1.isUserAgreementSignedColIndex = src1.isUserAgreementSignedColIndex;
            dst1.maxColumnIndexValue = src1.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared; getExpectedObjectSchemaInfo hands out this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Both start null in a freshly allocated object and are set together by
     * realm$injectObjectContext.
     */
    private AuthResponseColumnInfo columnInfo;
    private ProxyState<AuthResponse> proxyState;

    /**
     * Nothing here creates proxyState, so it must already hold the state that
     * realm$injectObjectContext builds from the thread-local context. Once construction is marked
     * finished, setters write through to the row instead of going down their construction-time
     * path.
     */
    public AuthResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early means a second call cannot replace the state of a proxy that is already
        // wired to a row.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so it only carries a realm and row set earlier on this same
        // thread, as newProxyInstance and copyOrUpdate do right before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AuthResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$userName() {
        // checkIfValid runs before every read, so a closed realm or wrong-thread access fails here
        // rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userNameColIndex);
    }

    @Override
    public void realmSet$userName(String value) {
        // While the proxy is being constructed, writes to the primary key are dropped, so an
        // assignment in the model's initializer cannot alter the key of the row being wrapped.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws after the validity check, even when the value
        // equals the current key. The key is written only at row creation, in copy, insert or
        // insertOrUpdate.
        throw new RealmException("Primary key field 'userName' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenColIndex);
    }

    @Override
    public void realmSet$token(String value) {
        // During construction a value is stored only when the context accepts defaults.
        // newProxyInstance and copyOrUpdate pass false, so initializer assignments leave the
        // wrapped row unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setters take the row index plus a final true flag, which marks these
            // writes as default values rather than ordinary edits.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenColIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tokenColIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null argument clears the column instead of storing a string; the schema declares this
        // column nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenColIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenColIndex, value);
        }
    }

    @Override
    public String realmGet$token_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenTypeColIndex);
    }

    @Override
    public void realmSet$token_type(String value) {
        // Follows the same construction-time and null rules as realmSet$token, applied to the
        // token_type column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenTypeColIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tokenTypeColIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenTypeColIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tokenTypeColIndex, value);
        }
    }

    @Override
    public String realmGet$expires_in() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiresInColIndex);
    }

    @Override
    public void realmSet$expires_in(String value) {
        // Follows the same construction-time and null rules as realmSet$token, applied to the
        // expires_in column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresInColIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.expiresInColIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresInColIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiresInColIndex, value);
        }
    }

    @Override
    public String realmGet$issued() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.issuedColIndex);
    }

    @Override
    public void realmSet$issued(String value) {
        // Follows the same construction-time and null rules as realmSet$token, applied to the
        // issued column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuedColIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.issuedColIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuedColIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.issuedColIndex, value);
        }
    }

    @Override
    public String realmGet$expires() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiresColIndex);
    }

    @Override
    public void realmSet$expires(String value) {
        // Follows the same construction-time and null rules as realmSet$token, applied to the
        // expires column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiresColIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.expiresColIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiresColIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expiresColIndex, value);
        }
    }

    @Override
    public int realmGet$errorCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits, so a stored 4294967297
        // (2^32 + 1) reads back as 1. Values written through realmSet$errorCode always fit,
        // because an int is only widened on the way in.
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorCodeColIndex);
    }

    @Override
    public void realmSet$errorCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // There is no null branch: the parameter is a primitive int, and the schema declares
            // errorCode required.
            row.getTable().setLong(columnInfo.errorCodeColIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorCodeColIndex, (long) value);
    }

    @Override
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorMessageColIndex);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        // Follows the same construction-time and null rules as realmSet$token, applied to the
        // errorMessage column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageColIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageColIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageColIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageColIndex, value);
        }
    }

    @Override
    public boolean realmGet$isUserAgreementSigned() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUserAgreementSignedColIndex);
    }

    @Override
    public void realmSet$isUserAgreementSigned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // As with errorCode, a primitive value needs no null handling; during construction it
            // is written as a default only when the context accepts defaults.
            row.getTable().setBoolean(columnInfo.isUserAgreementSignedColIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserAgreementSignedColIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AuthResponse", 9, 0);
        builder.addPersistedProperty("userName", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("token", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("token_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expires_in", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("issued", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expires", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("errorCode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("errorMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isUserAgreementSigned", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index table each time, resolving every column against the schema passed in.
     */
    public static AuthResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AuthResponseColumnInfo(schemaInfo);
    }

    // Wraps the given row in a new managed proxy.
    private static AuthResponseRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // acceptDefaultValue is false and no fields are excluded, so setters called during
        // construction leave the row's values alone. clear then empties the thread-local context,
        // so a later proxy on this thread cannot pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(AuthResponse.class), false, Collections.emptyList());
        AuthResponseRealmProxy proxy = new AuthResponseRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns a managed AuthResponse for the given object. It either passes through an object
     * already managed at this realm's path, reuses an object built earlier in the same operation
     * via the cache, overwrites an existing row with the same userName when update is true, or
     * creates a new row through copy.
     */
    public static AuthResponse copyOrUpdate(Realm realm, AuthResponseColumnInfo columnInfo, AuthResponse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy owned by a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path is returned unchanged. A
                // managed object from a realm at a different path falls through and is copied like
                // an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made from it in this operation,
        // so a source seen twice yields one managed object instead of two rows.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AuthResponse) cachedRealmObject;
        }

        AuthResponse realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by userName, and a null key is matched by
        // findFirstNull. Example: if key "alice" sits at row 3, row 3 is wrapped and passed to
        // update; if the key is not found, the search gives -1, canUpdate becomes false and the
        // copy path is taken.
        if (canUpdate) {
            Table table = realm.getTable(AuthResponse.class);
            long pkColumnIndex = columnInfo.userNameColIndex;
            String value = ((AuthResponseRealmInterface) object).realmGet$userName();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally clears the thread-local context even if construction throws, so the
                // context never leaks into the next proxy built on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new AuthResponseRealmProxy();
                    // The proxy is cached before update runs, so a repeated source in the same
                    // operation resolves to this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // copy still receives the caller's update flag, even on the path where no matching row was
        // found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source. The builder collects every field, userName included;
     * createNewObject inserts the row; the result is wrapped in a proxy and cached under the
     * source object.
     */
    public static AuthResponse copy(Realm realm, AuthResponseColumnInfo columnInfo, AuthResponse newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AuthResponse) cachedRealmObject;
        }

        AuthResponseRealmInterface unmanagedSource = (AuthResponseRealmInterface) newObject;

        Table table = realm.getTable(AuthResponse.class);
        // The builder is sized by maxColumnIndexValue and carries the caller's import flags into
        // row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userNameColIndex, unmanagedSource.realmGet$userName());
        builder.addString(columnInfo.tokenColIndex, unmanagedSource.realmGet$token());
        builder.addString(columnInfo.tokenTypeColIndex, unmanagedSource.realmGet$token_type());
        builder.addString(columnInfo.expiresInColIndex, unmanagedSource.realmGet$expires_in());
        builder.addString(columnInfo.issuedColIndex, unmanagedSource.realmGet$issued());
        builder.addString(columnInfo.expiresColIndex, unmanagedSource.realmGet$expires());
        // The primitive getters are boxed because the builder methods take object values.
        builder.addInteger(columnInfo.errorCodeColIndex, Integer.valueOf(unmanagedSource.realmGet$errorCode()));
        builder.addString(columnInfo.errorMessageColIndex, unmanagedSource.realmGet$errorMessage());
        builder.addBoolean(columnInfo.isUserAgreementSignedColIndex, Boolean.valueOf(unmanagedSource.realmGet$isUserAgreementSigned()));

        // The row exists only after this call; the addX calls before it only stage values in the
        // builder.
        Row row = builder.createNewObject();
        AuthResponseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the original source object, the same key copyOrUpdate checks on entry.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. If the
     * object is already managed at the same realm path, its existing index is returned and nothing
     * is written.
     */
    public static long insert(Realm realm, AuthResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnIndex = columnInfo.userNameColIndex;
        long rowIndex;
        String primaryKeyValue = ((AuthResponseRealmInterface) object).realmGet$userName();
        if (primaryKeyValue == null) {
            // A null key is matched with the null-specific search, and a non-null key with the
            // string search.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row matches, a row is created carrying the key. An existing match throws through
        // throwDuplicatePrimaryKeyException, so this method never overwrites a row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row's index is cached before its other fields are filled.
        cache.put(object, rowIndex);
        String realmGet$token = ((AuthResponseRealmInterface) object).realmGet$token();
        // Null strings are skipped, so those columns keep whatever the freshly created row holds.
        // The final false passed to each native setter marks the write as not a default value.
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColIndex, rowIndex, realmGet$token, false);
        }
        String realmGet$token_type = ((AuthResponseRealmInterface) object).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeColIndex, rowIndex, realmGet$token_type, false);
        }
        String realmGet$expires_in = ((AuthResponseRealmInterface) object).realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInColIndex, rowIndex, realmGet$expires_in, false);
        }
        String realmGet$issued = ((AuthResponseRealmInterface) object).realmGet$issued();
        if (realmGet$issued != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuedColIndex, rowIndex, realmGet$issued, false);
        }
        String realmGet$expires = ((AuthResponseRealmInterface) object).realmGet$expires();
        if (realmGet$expires != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresColIndex, rowIndex, realmGet$expires, false);
        }
        // errorCode and isUserAgreementSigned are primitives, so they are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColIndex, rowIndex, ((AuthResponseRealmInterface) object).realmGet$errorCode(), false);
        String realmGet$errorMessage = ((AuthResponseRealmInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColIndex, rowIndex, realmGet$errorMessage, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserAgreementSignedColIndex, rowIndex, ((AuthResponseRealmInterface) object).realmGet$isUserAgreementSigned(), false);
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing row with the same userName is reused instead of
     * rejected, and every column of that row is then overwritten.
     */
    public static long insertOrUpdate(Realm realm, AuthResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnIndex = columnInfo.userNameColIndex;
        long rowIndex;
        String primaryKeyValue = ((AuthResponseRealmInterface) object).realmGet$userName();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$token = ((AuthResponseRealmInterface) object).realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenColIndex, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenColIndex, rowIndex, false);
        }
        String realmGet$token_type = ((AuthResponseRealmInterface) object).realmGet$token_type();
        if (realmGet$token_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeColIndex, rowIndex, realmGet$token_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeColIndex, rowIndex, false);
        }
        String realmGet$expires_in = ((AuthResponseRealmInterface) object).realmGet$expires_in();
        if (realmGet$expires_in != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresInColIndex, rowIndex, realmGet$expires_in, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresInColIndex, rowIndex, false);
        }
        String realmGet$issued = ((AuthResponseRealmInterface) object).realmGet$issued();
        if (realmGet$issued != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issuedColIndex, rowIndex, realmGet$issued, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuedColIndex, rowIndex, false);
        }
        String realmGet$expires = ((AuthResponseRealmInterface) object).realmGet$expires();
        if (realmGet$expires != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiresColIndex, rowIndex, realmGet$expires, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiresColIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColIndex, rowIndex, ((AuthResponseRealmInterface) object).realmGet$errorCode(), false);
        String realmGet$errorMessage = ((AuthResponseRealmInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserAgreementSignedColIndex, rowIndex, ((AuthResponseRealmInterface) object).realmGet$isUserAgreementSigned(), false);
        return rowIndex;
    }

    /**
     * Inserts many objects with a single table pointer and column lookup. Objects already in the
     * cache are skipped, so a repeated element is written once. Every element must be an
     * AuthResponse, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AuthResponse.class);
        long tableNativePtr = table.getNativePtr();
        AuthResponseColumnInfo columnInfo = (AuthResponseColumnInfo) realm.getSchema().getColumnInfo(AuthResponse.class);
        long pkColumnIndex = columnInfo.userNameColIndex;
        AuthResponse object = null;
        while (objects.hasNext()) {
            object = (AuthResponse) objects.next();
            if(!cache.containsKey(object)) {
                // An element already managed at this realm's path is only recorded with its
                // existing row index; none of its fields are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((AuthResponseRealmInterface) object).realmGet$userName();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A key that already has a row fails, the same way as in the single-object insert.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$token = ((AuthResponseRealmInterface) object).realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenColIndex, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenColIndex, rowIndex, false);
                }
                String realmGet$token_type = ((AuthResponseRealmInterface) object).realmGet$token_type();
                if (realmGet$token_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenTypeColIndex, rowIndex, realmGet$token_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenTypeColIndex, rowIndex, false);
                }
                String realmGet$expires_in = ((AuthResponseRealmInterface) object).realmGet$expires_in();
                if (realmGet$expires_in != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresInColIndex, rowIndex, realmGet$expires_in, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresInColIndex, rowIndex, false);
                }
                String realmGet$issued = ((AuthResponseRealmInterface) object).realmGet$issued();
                if (realmGet$issued != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.issuedColIndex, rowIndex, realmGet$issued, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issuedColIndex, rowIndex, false);
                }
                String realmGet$expires = ((AuthResponseRealmInterface) object).realmGet$expires();
                if (realmGet$expires != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiresColIndex, rowIndex, realmGet$expires, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiresColIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColIndex, rowIndex, ((AuthResponseRealmInterface) object).realmGet$errorCode(), false);
                String realmGet$errorMessage = ((AuthResponseRealmInterface) object).realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColIndex, rowIndex, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserAgreementSignedColIndex, rowIndex, ((AuthResponseRealmInterface) object).realmGet$isUserAgreementSigned(), false);
            }
        }
    }

    /**
     * Builds an unmanaged AuthResponse holding the managed object's current values. The cache
     * shares copies across one traversal and tracks the shallowest depth at which each source was
     * reached.
     */
    public static AuthResponse createDetachedCopy(AuthResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returning null past maxDepth bounds the traversal; a null input also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AuthResponse unmanagedObject;
        // First visit: the empty copy is cached at the current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new AuthResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at depth 2 and reached again at depth 2 or deeper is
            // returned as is. Reached at depth 1, its copy is filled again and minDepth drops to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AuthResponse) cachedObject.object;
            }
            unmanagedObject = (AuthResponse) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$userName(((AuthResponseRealmInterface) realmObject).realmGet$userName());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$token(((AuthResponseRealmInterface) realmObject).realmGet$token());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$token_type(((AuthResponseRealmInterface) realmObject).realmGet$token_type());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$expires_in(((AuthResponseRealmInterface) realmObject).realmGet$expires_in());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$issued(((AuthResponseRealmInterface) realmObject).realmGet$issued());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$expires(((AuthResponseRealmInterface) realmObject).realmGet$expires());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$errorCode(((AuthResponseRealmInterface) realmObject).realmGet$errorCode());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$errorMessage(((AuthResponseRealmInterface) realmObject).realmGet$errorMessage());
        ((AuthResponseRealmInterface) unmanagedObject).realmSet$isUserAgreementSigned(((AuthResponseRealmInterface) realmObject).realmGet$isUserAgreementSigned());
        // The setters run on a plain AuthResponse, so these values are held in memory with no row
        // behind them.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the managed target with the source's values, userName included,
     * using one builder and updateExistingObject. It then returns the same target object.
     */
    static AuthResponse update(Realm realm, AuthResponseColumnInfo columnInfo, AuthResponse realmObject, AuthResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        AuthResponseRealmInterface realmObjectTarget = (AuthResponseRealmInterface) realmObject;
        AuthResponseRealmInterface realmObjectSource = (AuthResponseRealmInterface) newObject;
        Table table = realm.getTable(AuthResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // When reached from copyOrUpdate, the userName written here equals the key that located
        // this row, so the key stays the same.
        builder.addString(columnInfo.userNameColIndex, realmObjectSource.realmGet$userName());
        builder.addString(columnInfo.tokenColIndex, realmObjectSource.realmGet$token());
        builder.addString(columnInfo.tokenTypeColIndex, realmObjectSource.realmGet$token_type());
        builder.addString(columnInfo.expiresInColIndex, realmObjectSource.realmGet$expires_in());
        builder.addString(columnInfo.issuedColIndex, realmObjectSource.realmGet$issued());
        builder.addString(columnInfo.expiresColIndex, realmObjectSource.realmGet$expires());
        builder.addInteger(columnInfo.errorCodeColIndex, Integer.valueOf(realmObjectSource.realmGet$errorCode()));
        builder.addString(columnInfo.errorMessageColIndex, realmObjectSource.realmGet$errorMessage());
        builder.addBoolean(columnInfo.isUserAgreementSignedColIndex, Boolean.valueOf(realmObjectSource.realmGet$isUserAgreementSigned()));
        // All staged values are applied to the existing row matched through the builder, rather
        // than to a newly created row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthResponseRealmProxy aAuthResponse = (AuthResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAuthResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAuthResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAuthResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
