/*
 * Realm binding for RegistrationRequestPayload. The schema builder declares twelve persisted
 * columns, and the column-info class resolves each column name to an index. Each proxy holds that
 * info plus a ProxyState with its Realm and row. Within this class, proxies are built by
 * newProxyInstance, which stages realm and row in the thread-local object context that
 * realm$injectObjectContext then reads. copyOrUpdate and copy turn an unmanaged object into a
 * managed proxy, insert and insertOrUpdate write rows without proxies, and createDetachedCopy
 * reads a managed object back into a plain one.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;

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
 * Managed view of a RegistrationRequestPayload: its accessors read and write the current row instead of the inherited
 * fields. The static helpers copy objects into a Realm and back out.
 */
@SuppressWarnings("all")
public class RegistrationRequestPayloadRealmProxy extends RegistrationRequestPayload implements RealmObjectProxy, RegistrationRequestPayloadRealmProxyInterface {

    /**
     * Column indices of the RegistrationRequestPayload table, resolved once by column name.
     */
    public static final class RegistrationRequestPayloadColumnInfo extends ColumnInfo {
        /**
         * Each index is what addColumnDetails returned for the matching property name; the
         * accessors and copy helpers address columns only through these numbers.
         */
        long userIdIndex;
        long firstNameIndex;
        long lastNameIndex;
        long usernameIndex;
        long passwordIndex;
        long emailIndex;
        long statusIndex;
        long siteTermsIdIndex;
        long isUserAgreementAcceptedIndex;
        long signInUrlIndex;
        long resendVerificationUrlIndex;
        long verificationUrlIndex;
        /**
         * Highest column index reported by the object schema; copy hands it to OsObjectBuilder
         * together with the table.
         */
        long maxColumnIndexValue;

        RegistrationRequestPayloadColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 must match the addColumnDetails calls below and the property count given in
            // createExpectedObjectSchemaInfo, so adding a field means changing all three places.
            super(12);
            // The lookup uses the same class name that createExpectedObjectSchemaInfo registers,
            // so renaming one without the other makes the lookup fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RegistrationRequestPayload");
            // Field name and column name are passed as the same string because every property here
            // is stored under its Java name.
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", "username", objectSchemaInfo);
            this.passwordIndex = addColumnDetails("password", "password", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.siteTermsIdIndex = addColumnDetails("siteTermsId", "siteTermsId", objectSchemaInfo);
            this.isUserAgreementAcceptedIndex = addColumnDetails("isUserAgreementAccepted", "isUserAgreementAccepted", objectSchemaInfo);
            this.signInUrlIndex = addColumnDetails("signInUrl", "signInUrl", objectSchemaInfo);
            this.resendVerificationUrlIndex = addColumnDetails("resendVerificationUrl", "resendVerificationUrl", objectSchemaInfo);
            this.verificationUrlIndex = addColumnDetails("verificationUrl", "verificationUrl", objectSchemaInfo);
            // Taken from the schema itself rather than computed from the twelve indices above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if column info for another model class is
            // passed.
            final RegistrationRequestPayloadColumnInfo src = (RegistrationRequestPayloadColumnInfo) rawSrc;
            final RegistrationRequestPayloadColumnInfo dst = (RegistrationRequestPayloadColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.passwordIndex = src.passwordIndex;
            dst.emailIndex = src.emailIndex;
            dst.statusIndex = src.statusIndex;
            dst.siteTermsIdIndex = src.siteTermsIdIndex;
            dst.isUserAgreementAcceptedIndex = src.isUserAgreementAcceptedIndex;
            dst.signInUrlIndex = src.signInUrlIndex;
            dst.resendVerificationUrlIndex = src.resendVerificationUrlIndex;
            dst.verificationUrlIndex = src.verificationUrlIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once in the static initialiser; getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext and null until then; every accessor dereferences
     * it without a check.
     */
    private RegistrationRequestPayloadColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields; a non-null value also marks
     * injection as done.
     */
    private ProxyState<RegistrationRequestPayload> proxyState;

    public RegistrationRequestPayloadRealmProxy() {
        // proxyState must already be set through realm$injectObjectContext when this runs, or this
        // line throws NullPointerException. Once construction is finished, the setters take the
        // direct row-write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per object; a later call keeps the first context.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row and column info that newProxyInstance staged in the thread-local
        // object context just before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because newProxyInstance looks the column info up with
        // RegistrationRequestPayload.class.
        this.columnInfo = (RegistrationRequestPayloadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RegistrationRequestPayload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance stages false here, which makes the setters below ignore values assigned
        // while the object is still being constructed.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance stages an empty list here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$userId() {
        // checkIfValid throws if the Realm is closed or is used from a thread other than its own,
        // and it runs before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Read as a full long with no narrowing, unlike the int-typed siteTermsId getter.
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(long value) {
        // While the object is under construction, a write happens only if the context accepted
        // default values; otherwise the call returns and the row keeps its current value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with the default flag set to true, marking this as a
            // default-value write rather than an ordinary edit.
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, validity is checked first, so a write to a closed or foreign-thread
        // Realm throws before the row changes. The Realm also needs an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written with setNull; firstName is an optional column in the schema, so a
            // null value is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same construction rule as userId: without accepted defaults, the assignment is dropped
        // and the column stays as it was when the row was created.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null lastName clears the cell to null rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
    }

    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the username cell is null, since the column is optional.
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Checked after validity, so even a null write needs a valid Realm.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
    }

    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the cell contents unchanged, or null if the cell holds null.
        return proxyState.getRow$realm().getString(columnInfo.passwordIndex);
    }

    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passwordIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordIndex, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null email values both carry the default flag true during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
    }

    @Override
    public boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // status is a required boolean column, so getBoolean always has a value to return.
        return proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The parameter is primitive, so there is no null branch as there is in the string
            // setters.
            row.getTable().setBoolean(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, value);
    }

    @Override
    public int realmGet$siteTermsId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long; the int cast keeps only the low 32 bits, so a stored 4294967297 (2^32
        // + 1) would read back as 1. Values written by realmSet$siteTermsId start as int and
        // always round-trip.
        return (int) proxyState.getRow$realm().getLong(columnInfo.siteTermsIdIndex);
    }

    @Override
    public void realmSet$siteTermsId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for storage: for example, -5 is stored as -5L and reads back
            // as -5.
            row.getTable().setLong(columnInfo.siteTermsIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.siteTermsIdIndex, value);
    }

    @Override
    public boolean realmGet$isUserAgreementAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        // This column is required, like status, so the value cannot be null.
        return proxyState.getRow$realm().getBoolean(columnInfo.isUserAgreementAcceptedIndex);
    }

    @Override
    public void realmSet$isUserAgreementAccepted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time write of the agreement flag, marked as a default value.
            row.getTable().setBoolean(columnInfo.isUserAgreementAcceptedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUserAgreementAcceptedIndex, value);
    }

    @Override
    public String realmGet$signInUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // signInUrl is optional, so null comes back when nothing was stored.
        return proxyState.getRow$realm().getString(columnInfo.signInUrlIndex);
    }

    @Override
    public void realmSet$signInUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signInUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signInUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The same order, validity check first and then the null check, applies to all three URL
        // setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signInUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signInUrlIndex, value);
    }

    @Override
    public String realmGet$resendVerificationUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resendVerificationUrlIndex);
    }

    @Override
    public void realmSet$resendVerificationUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A construction-time null for resendVerificationUrl is written with the default
                // flag, like any other value.
                row.getTable().setNull(columnInfo.resendVerificationUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.resendVerificationUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resendVerificationUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resendVerificationUrlIndex, value);
    }

    @Override
    public String realmGet$verificationUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the twelve columns; its index comes from verificationUrlIndex in the column
        // info.
        return proxyState.getRow$realm().getString(columnInfo.verificationUrlIndex);
    }

    @Override
    public void realmSet$verificationUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verificationUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.verificationUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the verificationUrl cell instead of writing a string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verificationUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.verificationUrlIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, 12 persisted properties and 0 computed ones; the counts
        // must agree with the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RegistrationRequestPayload", 12, 0);
        // The flags after the type are primary key, indexed and required. No column is a primary
        // key or indexed, and only the four primitive columns are required.
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        // Every string column is optional (required false), which is why the setters and
        // insertOrUpdate can store null.
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("password", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("siteTermsId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isUserAgreementAccepted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("signInUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("resendVerificationUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("verificationUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info from the given schema on every call; nothing is cached here.
     */
    public static RegistrationRequestPayloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RegistrationRequestPayloadColumnInfo(schemaInfo);
    }

    private static RegistrationRequestPayloadRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Stages realm, row, this model's column info, acceptDefaultValue false and no excluded
        // fields, so the constructor that follows injects exactly these.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RegistrationRequestPayload.class), false, Collections.<String>emptyList());
        RegistrationRequestPayloadRealmProxy proxyObject = new RegistrationRequestPayloadRealmProxy();
        // Cleared at once so the staged row cannot be picked up by a later object created on this
        // thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * An object managed by a Realm at the same path is returned unchanged; anything else is copied,
     * or the copy already made during this operation is reused.
     */
    public static RegistrationRequestPayload copyOrUpdate(Realm realm, RegistrationRequestPayloadColumnInfo columnInfo, RegistrationRequestPayload object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy whose Realm is set is already managed. Objects from another thread's Realm are
        // rejected, and those from a Realm at the same path are returned without a copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so a same-path object owned by another thread
                // still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Reached by unmanaged objects and by managed ones from a Realm at another path. A cache
        // hit means this source was already copied in the same operation, so references to it
        // share one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RegistrationRequestPayload) cachedRealmObject;
        }
        // First encounter: copy creates the row and records the source in the cache.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a row from the source's values and wraps it in a proxy.
     */
    public static RegistrationRequestPayload copy(Realm realm, RegistrationRequestPayloadColumnInfo columnInfo, RegistrationRequestPayload newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cast throws ClassCastException if the source does not implement the proxy interface.
        RegistrationRequestPayloadRealmProxyInterface realmObjectSource = (RegistrationRequestPayloadRealmProxyInterface) newObject;
        Table table = realm.getTable(RegistrationRequestPayload.class);
        // Values are gathered by column index, and the row is created with all of them in the
        // single createNewObject call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The order of the add calls does not matter since each is keyed by index; null strings
        // from the source are passed along unchanged.
        builder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.usernameIndex, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.passwordIndex, realmObjectSource.realmGet$password());
        builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.siteTermsIdIndex, realmObjectSource.realmGet$siteTermsId());
        builder.addBoolean(columnInfo.isUserAgreementAcceptedIndex, realmObjectSource.realmGet$isUserAgreementAccepted());
        builder.addString(columnInfo.signInUrlIndex, realmObjectSource.realmGet$signInUrl());
        builder.addString(columnInfo.resendVerificationUrlIndex, realmObjectSource.realmGet$resendVerificationUrl());
        // Last of the twelve add calls; each persisted property appears once, and one left out
        // would leave its column at the row's initial value.
        builder.addString(columnInfo.verificationUrlIndex, realmObjectSource.realmGet$verificationUrl());
        // Wraps the new row through newProxyInstance, the only path in this class that constructs
        // proxies.
        RegistrationRequestPayloadRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Mapping the source to its copy lets copyOrUpdate return this proxy if the same source is
        // met again in the operation.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes the object without making a proxy and returns its row index. Null fields are not written.
     */
    public static long insert(Realm realm, RegistrationRequestPayload object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RegistrationRequestPayload.class);
        // The native pointer lets each field be written with a static native call instead of
        // through a Row object.
        long tableNativePtr = table.getNativePtr();
        RegistrationRequestPayloadColumnInfo columnInfo = (RegistrationRequestPayloadColumnInfo) realm.getSchema().getColumnInfo(RegistrationRequestPayload.class);
        RegistrationRequestPayloadRealmProxyInterface realmObjectSource = (RegistrationRequestPayloadRealmProxyInterface) object;
        // A new row is always created; the table has no primary key, so nothing is matched against
        // existing rows.
        long rowIndex = OsObject.createRow(table);
        // The source is cached against its row before any field is written.
        cache.put(object, rowIndex);
        // The final false marks each write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmObjectSource.realmGet$userId(), false);
        String firstNameValue = realmObjectSource.realmGet$firstName();
        // A null string is skipped, leaving the new row's initial value in that column.
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        }
        String lastNameValue = realmObjectSource.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        }
        String usernameValue = realmObjectSource.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, usernameValue, false);
        }
        String passwordValue = realmObjectSource.realmGet$password();
        if (passwordValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, passwordValue, false);
        }
        String emailValue = realmObjectSource.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        }
        // Primitive columns are always written, since their getters cannot return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmObjectSource.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.siteTermsIdIndex, rowIndex, realmObjectSource.realmGet$siteTermsId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserAgreementAcceptedIndex, rowIndex, realmObjectSource.realmGet$isUserAgreementAccepted(), false);
        String signInUrlValue = realmObjectSource.realmGet$signInUrl();
        if (signInUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signInUrlIndex, rowIndex, signInUrlValue, false);
        }
        String resendVerificationUrlValue = realmObjectSource.realmGet$resendVerificationUrl();
        if (resendVerificationUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resendVerificationUrlIndex, rowIndex, resendVerificationUrlValue, false);
        }
        String verificationUrlValue = realmObjectSource.realmGet$verificationUrl();
        if (verificationUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationUrlIndex, rowIndex, verificationUrlValue, false);
        }
        // The returned index is the newly created row, the same value stored in the cache above.
        return rowIndex;
    }

    /**
     * Writes the object without making a proxy and returns its row index. A null field is written as null.
     */
    public static long insertOrUpdate(Realm realm, RegistrationRequestPayload object, Map<RealmModel, Long> cache) {
        // Same managed-object shortcut as insert: a proxy from a Realm at this path just reports
        // its current row index.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(RegistrationRequestPayload.class);
        long tableNativePtr = table.getNativePtr();
        RegistrationRequestPayloadColumnInfo columnInfo = (RegistrationRequestPayloadColumnInfo) realm.getSchema().getColumnInfo(RegistrationRequestPayload.class);
        RegistrationRequestPayloadRealmProxyInterface realmObjectSource = (RegistrationRequestPayloadRealmProxyInterface) object;
        // Like insert, this always creates a new row; with no primary key there is no existing row
        // to look up and update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmObjectSource.realmGet$userId(), false);
        String firstNameValue = realmObjectSource.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstNameValue, false);
        } else {
            // Unlike insert, a null string is written as an explicit null, so this method sets
            // every column of the new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String lastNameValue = realmObjectSource.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String usernameValue = realmObjectSource.realmGet$username();
        if (usernameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, usernameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String passwordValue = realmObjectSource.realmGet$password();
        if (passwordValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, passwordValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        String emailValue = realmObjectSource.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        // The primitive columns are written exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmObjectSource.realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.siteTermsIdIndex, rowIndex, realmObjectSource.realmGet$siteTermsId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserAgreementAcceptedIndex, rowIndex, realmObjectSource.realmGet$isUserAgreementAccepted(), false);
        String signInUrlValue = realmObjectSource.realmGet$signInUrl();
        if (signInUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signInUrlIndex, rowIndex, signInUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signInUrlIndex, rowIndex, false);
        }
        String resendVerificationUrlValue = realmObjectSource.realmGet$resendVerificationUrl();
        if (resendVerificationUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resendVerificationUrlIndex, rowIndex, resendVerificationUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resendVerificationUrlIndex, rowIndex, false);
        }
        String verificationUrlValue = realmObjectSource.realmGet$verificationUrl();
        if (verificationUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verificationUrlIndex, rowIndex, verificationUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verificationUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null past maxDepth. A copy reached again at the same or a deeper depth is returned as
     * is; reached at a shallower depth, it is filled again.
     */
    public static RegistrationRequestPayload createDetachedCopy(RegistrationRequestPayload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at depth 0 copies the object and a call at depth 1
        // returns null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the shallowest depth at
        // which it was reached (minDepth).
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RegistrationRequestPayload unmanagedObject;
        if (cachedObject == null) {
            // First visit: a plain RegistrationRequestPayload is created and cached at the current
            // depth before its fields are filled.
            unmanagedObject = new RegistrationRequestPayload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Trace: an object cached at depth 2 and reached again at depth 1 fails 1 >= 2, so the
            // same copy is refilled and minDepth becomes 1. Reached at depth 3 instead, the copy
            // is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RegistrationRequestPayload) cachedObject.object;
            }
            unmanagedObject = (RegistrationRequestPayload) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads go through the source proxy to its row, and writes go through the plain object's
        // own setters.
        RegistrationRequestPayloadRealmProxyInterface unmanagedCopy = (RegistrationRequestPayloadRealmProxyInterface) unmanagedObject;
        RegistrationRequestPayloadRealmProxyInterface realmSource = (RegistrationRequestPayloadRealmProxyInterface) realmObject;
        // All twelve values are copied; the model has no link columns, so depth limits only this
        // top-level copy.
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$siteTermsId(realmSource.realmGet$siteTermsId());
        unmanagedCopy.realmSet$isUserAgreementAccepted(realmSource.realmGet$isUserAgreementAccepted());
        unmanagedCopy.realmSet$signInUrl(realmSource.realmGet$signInUrl());
        unmanagedCopy.realmSet$resendVerificationUrl(realmSource.realmGet$resendVerificationUrl());
        unmanagedCopy.realmSet$verificationUrl(realmSource.realmGet$verificationUrl());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
