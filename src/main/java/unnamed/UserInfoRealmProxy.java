/*
 * Maps a UserInfo object onto one row of the UserInfo table in a Realm database, and moves
 * UserInfo data into and out of that table. A proxy takes its realm, row and column indices from
 * the shared object context while it is being constructed. Each realmGet$ or realmSet$ then reads
 * or writes that row through those indices. The static methods build the expected schema and the
 * column map. copyOrUpdate chooses between update and copy by the userName key, insert and
 * insertOrUpdate write through native table calls, and createDetachedCopy builds unmanaged copies
 * to a set depth. A cache map lets an object reached twice be reused.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.GeoLocation;
import com.melvavik.strengthsfinder.models.QuestionAnswer;
import com.melvavik.strengthsfinder.models.SecurityQuestion;
import com.melvavik.strengthsfinder.models.Timezone;
import com.melvavik.strengthsfinder.models.UserInfo;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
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

/**
 * Extends UserInfo so a proxy can be handed out wherever a UserInfo is expected, while its
 * realmGet$ and realmSet$ overrides go to the bound row instead of to plain fields. An instance is
 * usable only after realm$injectObjectContext has set columnInfo and proxyState, and the
 * constructor depends on that having happened. Equality and hashing are by row identity, not by
 * field values.
 */
public class UserInfoRealmProxy extends UserInfo
    implements UserRealmInterface, RealmObjectProxy {

    /**
     * Binds the proxy only once. Because of the early return on a non-null proxyState, a second
     * call is a no-op, so a proxy already bound to a row is never rebound to whatever the context
     * holds at that later moment. It copies five values out of the context: the column info, the
     * realm, the row, the accept-default flag and the exclude fields.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // In this file the context is filled just before a UserInfoRealmProxy is constructed and
        // cleared right after it (see newProxyInstance and copyOrUpdate). realm$injectObjectContext has to run during
        // that construction to read those values.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires that the context was filled with UserInfo column info, as
        // newProxyInstance and copyOrUpdate do. If the context holds column info for another
        // class, this line throws ClassCastException and the proxy is left unbound.
        this.columnInfo = (UserInfoColumnInfo) context.getColumnInfo();
        // The ProxyState is created around this proxy before any row data is attached. The four
        // calls after it fill in the realm, row and flags from the context, so all of them must
        // run before any accessor is used.
        this.proxyState = new ProxyState<UserInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and exclude fields copied here steer the under-construction
        // paths of the setters below. Both callers in this file pass false and an empty list. So
        // while their construction is running, every setter call returns at its first check
        // without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the column index of each persisted UserInfo field, found by name in the schema, plus
     * the largest column index. Every accessor and every static writer in this file reads columns
     * through these values. If an index here does not match the table, reads and writes land in
     * the wrong column.
     */
    public static final class UserInfoColumnInfo extends ColumnInfo {
        long aidIndex;
        long cityIndex;
        long companyIndex;
        long companyRoleTitleIndex;
        long countryIndex;
        long createdOnIndex;
        long emailIndex;
        long isEmailVerifiedIndex;
        long firstNameIndex;
        long idIndex;
        long lastLoginIndex;
        long lastNameIndex;
        long magentoCustomerIdIndex;
        long middleNameIndex;
        long omsUserNameIndex;
        long optInShownIndex;
        long phoneNumberIndex;
        long postalCodeIndex;
        long preferedSiteLanguageIndex;
        long profileImageIndex;
        long skypeUsernameIndex;
        long stateIndex;
        long timezoneIndex;
        long userNameIndex;
        long questionAnswerIndex;
        long securityQuestionArrayListIndex;
        long countriesIndex;
        long maxColumnIndexValue;

        /**
         * Each field is looked up by name in the UserInfo entry of schemaInfo. The two name
         * arguments are the same string for every field, so no field is stored under a different
         * name. The lookups run once per UserInfoColumnInfo built, and every createColumnInfo call
         * builds one.
         */
        UserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 is the number of field indices below, not counting maxColumnIndexValue.
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserInfo");
            this.aidIndex = addColumnDetails("aid", "aid", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.companyRoleTitleIndex = addColumnDetails("companyRoleTitle", "companyRoleTitle", objectSchemaInfo);
            this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
            this.createdOnIndex = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.isEmailVerifiedIndex = addColumnDetails("isEmailVerified", "isEmailVerified", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastLoginIndex = addColumnDetails("lastLogin", "lastLogin", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.magentoCustomerIdIndex = addColumnDetails("magentoCustomerId", "magentoCustomerId", objectSchemaInfo);
            this.middleNameIndex = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.omsUserNameIndex = addColumnDetails("omsUserName", "omsUserName", objectSchemaInfo);
            this.optInShownIndex = addColumnDetails("optInShown", "optInShown", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.postalCodeIndex = addColumnDetails("postalCode", "postalCode", objectSchemaInfo);
            this.preferedSiteLanguageIndex = addColumnDetails("preferedSiteLanguage", "preferedSiteLanguage", objectSchemaInfo);
            this.profileImageIndex = addColumnDetails("profileImage", "profileImage", objectSchemaInfo);
            this.skypeUsernameIndex = addColumnDetails("skypeUsername", "skypeUsername", objectSchemaInfo);
            this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.timezoneIndex = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.questionAnswerIndex = addColumnDetails("questionAnswer", "questionAnswer", objectSchemaInfo);
            this.securityQuestionArrayListIndex = addColumnDetails("securityQuestionArrayList", "securityQuestionArrayList", objectSchemaInfo);
            this.countriesIndex = addColumnDetails("countries", "countries", objectSchemaInfo);
            // maxColumnIndexValue is later passed to every OsObjectBuilder in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Overwrites every index of dst with the one in src, maxColumnIndexValue included. Both
         * arguments must be UserInfoColumnInfo, or the casts throw ClassCastException. A field
         * added to the class has to be added here as well, or dst keeps its old index for that
         * field after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserInfoColumnInfo src = (UserInfoColumnInfo) rawSrc;
            final UserInfoColumnInfo dst = (UserInfoColumnInfo) rawDst;
            dst.aidIndex = src.aidIndex;
            dst.cityIndex = src.cityIndex;
            dst.companyIndex = src.companyIndex;
            dst.companyRoleTitleIndex = src.companyRoleTitleIndex;
            dst.countryIndex = src.countryIndex;
            dst.createdOnIndex = src.createdOnIndex;
            dst.emailIndex = src.emailIndex;
            dst.isEmailVerifiedIndex = src.isEmailVerifiedIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.idIndex = src.idIndex;
            dst.lastLoginIndex = src.lastLoginIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.magentoCustomerIdIndex = src.magentoCustomerIdIndex;
            dst.middleNameIndex = src.middleNameIndex;
            dst.omsUserNameIndex = src.omsUserNameIndex;
            dst.optInShownIndex = src.optInShownIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.postalCodeIndex = src.postalCodeIndex;
            dst.preferedSiteLanguageIndex = src.preferedSiteLanguageIndex;
            dst.profileImageIndex = src.profileImageIndex;
            dst.skypeUsernameIndex = src.skypeUsernameIndex;
            dst.stateIndex = src.stateIndex;
            dst.timezoneIndex = src.timezoneIndex;
            dst.userNameIndex = src.userNameIndex;
            dst.questionAnswerIndex = src.questionAnswerIndex;
            dst.securityQuestionArrayListIndex = src.securityQuestionArrayListIndex;
            dst.countriesIndex = src.countriesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is initialized, by createExpectedObjectSchemaInfo. It is then
     * shared by every caller of getExpectedObjectSchemaInfo and is not rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext. Every getter, setter and list lookup of this instance
     * takes its column index from here.
     */
    private UserInfoColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * after that the early return there keeps it fixed for the life of the instance.
     */
    private ProxyState<UserInfo> proxyState;
    /**
     * Filled on the first call to realmGet$securityQuestionArrayList and returned as it is on
     * every later call. The setter writes to the stored list directly and never reads or resets
     * this field.
     */
    private RealmList<SecurityQuestion> securityQuestionArrayListRealmList;
    /**
     * Lazily filled by realmGet$countries in the same way as securityQuestionArrayListRealmList,
     * and left alone by realmSet$countries.
     */
    private RealmList<GeoLocation> countriesRealmList;

    public UserInfoRealmProxy() {
        // proxyState has no initializer, and this body runs only after the superclass constructor
        // has returned. realm$injectObjectContext must therefore already have set proxyState by this point. If it has
        // not, this dereference throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public int realmGet$aid() {
        // Every getter calls checkIfValid on the realm before touching the row. Keep that order when adding
        // fields.
        proxyState.getRealm$realm().checkIfValid();

        // The column is read as a long and narrowed to int, which keeps only the low 32 bits. For
        // example, a stored 4294967297 comes back as 1. Values written through realmSet$aid are
        // ints widened to long, so they always round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.aidIndex);
    }

    @Override
    public void realmSet$aid(int value) {
        // There are two write paths. When isUnderConstruction() is true, the value goes to the row's table at row
        // index getIndex(), and if getAcceptDefaultValue$realm() is false as well the call returns and the value is dropped without
        // error. Otherwise checkIfValid runs first and the value is written to the row directly.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The under-construction write goes through the row's table, using the row's index
            // within that table, rather than through the Row object itself as on the direct path
            // below.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.aidIndex, row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.aidIndex, (long) value);
    }

    /**
     * city is declared nullable in createExpectedObjectSchemaInfo, so null can come back from this
     * getter just as it can be passed to the setter.
     */
    @Override
    public java.lang.String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(java.lang.String value) {
        // Null goes to setNull and any other string goes to setString, on both paths. So passing
        // null clears the column instead of failing. The same split is repeated in each String
        // setter of this class.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.companyIndex);
    }

    @Override
    public void realmSet$company(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.companyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$companyRoleTitle() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.companyRoleTitleIndex);
    }

    @Override
    public void realmSet$companyRoleTitle(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyRoleTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.companyRoleTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyRoleTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyRoleTitleIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.createdOnIndex);
    }

    @Override
    public void realmSet$createdOn(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdOnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdOnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdOnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdOnIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        }
    }

    @Override
    public boolean realmGet$isEmailVerified() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getBoolean(columnInfo.isEmailVerifiedIndex);
    }

    /**
     * The value is a primitive and cannot be null, so unlike the String setters there is no
     * setNull branch on either path. The boolean columns are declared required in the schema.
     */
    @Override
    public void realmSet$isEmailVerified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEmailVerifiedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEmailVerifiedIndex, value);
    }

    @Override
    public java.lang.String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
        }
    }

    /**
     * Narrowed from long to int the same way as realmGet$aid. In this schema id is an ordinary
     * indexed-free column; the primary key is userName, not id.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();

        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    @Override
    public java.lang.String realmGet$lastLogin() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.lastLoginIndex);
    }

    @Override
    public void realmSet$lastLogin(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLoginIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastLoginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLoginIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastLoginIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(java.lang.String value) {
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
        }
    }

    @Override
    public int realmGet$magentoCustomerId() {
        proxyState.getRealm$realm().checkIfValid();

        return (int) proxyState.getRow$realm().getLong(columnInfo.magentoCustomerIdIndex);
    }

    @Override
    public void realmSet$magentoCustomerId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.magentoCustomerIdIndex, row.getIndex(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.magentoCustomerIdIndex, (long) value);
    }

    @Override
    public java.lang.String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.middleNameIndex);
    }

    @Override
    public void realmSet$middleName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.middleNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.middleNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.middleNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.middleNameIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$omsUserName() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.omsUserNameIndex);
    }

    @Override
    public void realmSet$omsUserName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.omsUserNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.omsUserNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.omsUserNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.omsUserNameIndex, value);
        }
    }

    @Override
    public boolean realmGet$optInShown() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getBoolean(columnInfo.optInShownIndex);
    }

    @Override
    public void realmSet$optInShown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.optInShownIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.optInShownIndex, value);
    }

    @Override
    public java.lang.String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNumberIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$postalCode() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.postalCodeIndex);
    }

    @Override
    public void realmSet$postalCode(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postalCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.postalCodeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postalCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postalCodeIndex, value);
        }
    }

    /**
     * preferedSiteLanguage is declared BOOLEAN in the schema, so only true or false can be read
     * back here, never a text value or null.
     */
    @Override
    public boolean realmGet$preferedSiteLanguage() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getBoolean(columnInfo.preferedSiteLanguageIndex);
    }

    @Override
    public void realmSet$preferedSiteLanguage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.preferedSiteLanguageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.preferedSiteLanguageIndex, value);
    }

    @Override
    public java.lang.String realmGet$profileImage() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.profileImageIndex);
    }

    @Override
    public void realmSet$profileImage(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profileImageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileImageIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$skypeUsername() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.skypeUsernameIndex);
    }

    @Override
    public void realmSet$skypeUsername(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skypeUsernameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.skypeUsernameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skypeUsernameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.skypeUsernameIndex, value);
        }
    }

    @Override
    public java.lang.String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.stateIndex);
    }

    @Override
    public void realmSet$state(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.stateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateIndex, value);
        }
    }

    /**
     * Unlike the two list getters, this getter keeps nothing in a field. Each call checks the link
     * and then goes to get with the link's current row index, so the result always follows what
     * the row holds at the time of the call.
     */
    @Override
    public Timezone realmGet$timezone() {
        proxyState.getRealm$realm().checkIfValid();
        // When isNullLink is true for the link column, no lookup is made and null is returned. Otherwise
        // the Timezone is fetched by the row index read with getLink.
        if (proxyState.getRow$realm().isNullLink(columnInfo.timezoneIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Timezone.class, proxyState.getRow$realm().getLink(columnInfo.timezoneIndex), false, Collections.<String>emptyList());
    }

    /**
     * Null always clears the link on either path. A non-null value ends up stored as the row index
     * of a managed Timezone, never as a reference to the object passed in.
     */
    @Override
    public void realmSet$timezone(Timezone value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in getExcludeFields$realm() is skipped entirely on this path, so the link keeps its
            // current target.
            if (proxyState.getExcludeFields$realm().contains("timezone")) {
                return;
            }
            // An unmanaged Timezone is first copied into the realm with a(value). The link needs
            // the row index of a managed object, which is read through realmGet$proxyState().getRow$realm().getIndex() below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.timezoneIndex);
            } else {
                // checkValidObject runs after the copy, so on this path it checks the managed copy
                // and not the caller's unmanaged object.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.timezoneIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // On this path a non-null value is not copied first, so it must already implement RealmObjectProxy. Any
        // other object fails the cast below with ClassCastException.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.timezoneIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's row index is stored. The link then points at that row, and later
        // changes made to that Timezone row are seen through realmGet$timezone.
        proxyState.getRow$realm().setLink(columnInfo.timezoneIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public java.lang.String realmGet$userName() {
        proxyState.getRealm$realm().checkIfValid();

        return proxyState.getRow$realm().getString(columnInfo.userNameIndex);
    }

    /**
     * userName cannot change through this accessor. Under construction the call is ignored, and
     * otherwise it throws RealmException after the validity check. The key is written only by the
     * OsObjectBuilder in copy and update, or by createRowWithPrimaryKey in the insert methods.
     */
    @Override
    public void realmSet$userName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key; it is set when the row is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userName' cannot be changed after object was created.");
    }

    /**
     * Read the same way as realmGet$timezone. An empty link gives null, and otherwise a
     * QuestionAnswer is fetched by the linked row index on each call, with nothing cached.
     */
    @Override
    public QuestionAnswer realmGet$questionAnswer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.questionAnswerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(QuestionAnswer.class, proxyState.getRow$realm().getLink(columnInfo.questionAnswerIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$questionAnswer(QuestionAnswer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Same rules as the timezone setter: fields named in getExcludeFields$realm() are skipped, unmanaged
            // values are copied in first, and null clears the link.
            if (proxyState.getExcludeFields$realm().contains("questionAnswer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.questionAnswerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.questionAnswerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.questionAnswerIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.questionAnswerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The first call wraps the row's list in a RealmList and stores it. Every later call returns
     * that same RealmList object, so all callers of this proxy work on one instance that refers to
     * the row's list.
     */
    @Override
    public RealmList<SecurityQuestion> realmGet$securityQuestionArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (securityQuestionArrayListRealmList != null) {
            return securityQuestionArrayListRealmList;
        } else {
            // getModelList gives the row's list column of linked SecurityQuestion rows. It is
            // asked for only once per proxy, because the RealmList built from it is kept in the
            // field.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.securityQuestionArrayListIndex);
            securityQuestionArrayListRealmList = new RealmList<SecurityQuestion>(SecurityQuestion.class, osList, proxyState.getRealm$realm());
            return securityQuestionArrayListRealmList;
        }
    }

    @Override
    public void realmSet$securityQuestionArrayList(RealmList<SecurityQuestion> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("securityQuestionArrayList")) {
                return;
            }
            // An unmanaged list is rebuilt into a new RealmList in which each unmanaged element is
            // replaced by its copy in the realm. Null and already managed elements are kept as
            // they are, and the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                // The cast needs the proxy's realm to be a Realm instance. With any other
                // BaseRealm kind, this branch throws ClassCastException before anything is
                // written.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SecurityQuestion> original = value;
                value = new RealmList<SecurityQuestion>();
                for (SecurityQuestion item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths end up here. The isUnderConstruction() branch above only prepares value and has no return of
        // its own.
        proxyState.getRealm$realm().checkIfValid();
        // The stored list is fetched from the row here rather than through the cached field. So
        // the setter works even if the getter has never been called, and it leaves the cache
        // untouched.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.securityQuestionArrayListIndex);
        // With equal sizes each slot is overwritten in place with setRow; otherwise the list is cleared
        // and rebuilt with addRow. Example: 3 stored and 3 given gives 3 overwrites; 3 stored and 2
        // given gives a clear and then 2 appends.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SecurityQuestion linkedObject = value.get(i);
                // Each element must be non-null and implement RealmObjectProxy, because its row index is read
                // through the cast. On the path where isUnderConstruction() is false, elements are not copied
                // first, so they must already be managed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll clears the stored list first. As a result, null empties it, and a list of
            // a different length replaces it completely. Elements then go in with addRow in the
            // order given.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SecurityQuestion linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Cached in countriesRealmList in the same way as the SecurityQuestion list, so repeated calls
     * return one RealmList over the row's countries column.
     */
    @Override
    public RealmList<GeoLocation> realmGet$countries() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countriesRealmList != null) {
            return countriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesIndex);
            countriesRealmList = new RealmList<GeoLocation>(GeoLocation.class, osList, proxyState.getRealm$realm());
            return countriesRealmList;
        }
    }

    @Override
    public void realmSet$countries(RealmList<GeoLocation> value) {
        // Same write rules as realmSet$securityQuestionArrayList: prepare on the isUnderConstruction() path, then
        // overwrite in place on equal size, or clear and rebuild.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countries")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GeoLocation> original = value;
                value = new RealmList<GeoLocation>();
                for (GeoLocation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countriesIndex);
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GeoLocation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GeoLocation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the 27 persisted properties in the same order as the index fields of
     * UserInfoColumnInfo. In each addPersistedProperty call, the three flags are primary key,
     * indexed and required. The int and boolean fields are required and the Strings are nullable.
     * userName alone is primary key and indexed, and it still allows null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 27 is the number of properties added below. It is the same count that UserInfoColumnInfo
        // passes to its super constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserInfo", 27, 0);
        builder.addPersistedProperty("aid", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyRoleTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEmailVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastLogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("magentoCustomerId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("omsUserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("optInShown", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("postalCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("preferedSiteLanguage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("profileImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("skypeUsername", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("state", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. OBJECT marks a single link, as for timezone and
        // questionAnswer, and LIST marks the two list links further down.
        builder.addPersistedLinkProperty("timezone", RealmFieldType.OBJECT, "Timezone");
        builder.addPersistedProperty("userName", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("questionAnswer", RealmFieldType.OBJECT, "QuestionAnswer");
        builder.addPersistedLinkProperty("securityQuestionArrayList", RealmFieldType.LIST, "SecurityQuestion");
        builder.addPersistedLinkProperty("countries", RealmFieldType.LIST, "GeoLocation");
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialized, not a new one, so every caller
     * shares the same schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new UserInfoColumnInfo, so the name lookups in its constructor run again
     * every time this is called.
     */
    public static UserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserInfoColumnInfo(schemaInfo);
    }

    /**
     * Builds a proxy bound to row, with the column info for UserInfo taken from realm.getSchema().getColumnInfo
     * through the context.
     */
    private static UserInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because realm$injectObjectContext reads it during
        // construction. It is cleared right after, so a later construction does not pick up this
        // row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserInfo.class), false, Collections.<String>emptyList());
        UserInfoRealmProxy proxy = new UserInfoRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * Links and list elements are resolved through the cache first. Otherwise they go through the
     * target type's copyOrUpdate, always with true as update, whatever the caller passed.
     */
    static UserInfo update(Realm realm, UserInfoColumnInfo columnInfo, UserInfo realmObject, UserInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        UserRealmInterface realmObjectSource = (UserRealmInterface) realmObject;
        UserRealmInterface realmObjectCopy = (UserRealmInterface) newObject;
        Table table = realm.getTable(UserInfo.class);
        // The builder collects column values and writes them only when updateExistingObject is
        // called at the end. So nothing reaches the row while nested objects are still being
        // copied or updated.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.aidIndex, realmObjectCopy.realmGet$aid());
        builder.addString(columnInfo.cityIndex, realmObjectCopy.realmGet$city());
        builder.addString(columnInfo.companyIndex, realmObjectCopy.realmGet$company());
        builder.addString(columnInfo.companyRoleTitleIndex, realmObjectCopy.realmGet$companyRoleTitle());
        builder.addString(columnInfo.countryIndex, realmObjectCopy.realmGet$country());
        builder.addString(columnInfo.createdOnIndex, realmObjectCopy.realmGet$createdOn());
        builder.addString(columnInfo.emailIndex, realmObjectCopy.realmGet$email());
        builder.addBoolean(columnInfo.isEmailVerifiedIndex, realmObjectCopy.realmGet$isEmailVerified());
        builder.addString(columnInfo.firstNameIndex, realmObjectCopy.realmGet$firstName());
        builder.addInteger(columnInfo.idIndex, realmObjectCopy.realmGet$id());
        builder.addString(columnInfo.lastLoginIndex, realmObjectCopy.realmGet$lastLogin());
        builder.addString(columnInfo.lastNameIndex, realmObjectCopy.realmGet$lastName());
        builder.addInteger(columnInfo.magentoCustomerIdIndex, realmObjectCopy.realmGet$magentoCustomerId());
        builder.addString(columnInfo.middleNameIndex, realmObjectCopy.realmGet$middleName());
        builder.addString(columnInfo.omsUserNameIndex, realmObjectCopy.realmGet$omsUserName());
        builder.addBoolean(columnInfo.optInShownIndex, realmObjectCopy.realmGet$optInShown());
        builder.addString(columnInfo.phoneNumberIndex, realmObjectCopy.realmGet$phoneNumber());
        builder.addString(columnInfo.postalCodeIndex, realmObjectCopy.realmGet$postalCode());
        builder.addBoolean(columnInfo.preferedSiteLanguageIndex, realmObjectCopy.realmGet$preferedSiteLanguage());
        builder.addString(columnInfo.profileImageIndex, realmObjectCopy.realmGet$profileImage());
        builder.addString(columnInfo.skypeUsernameIndex, realmObjectCopy.realmGet$skypeUsername());
        builder.addString(columnInfo.stateIndex, realmObjectCopy.realmGet$state());
        Timezone timezoneObj = realmObjectCopy.realmGet$timezone();
        // A null timezone still goes to the builder, through addNull, so the column is part of this
        // write rather than left out of it.
        if (timezoneObj == null) {
            builder.addNull(columnInfo.timezoneIndex);
        } else {
            // The cache maps source objects to their managed counterparts. A Timezone already
            // handled in this run is linked again without being copied a second time.
            Timezone cachetimezone = (Timezone) cache.get(timezoneObj);
            if (cachetimezone != null) {
                builder.addObject(columnInfo.timezoneIndex, cachetimezone);
            } else {
                // The column info for Timezone comes from realm.getSchema(), not from the UserInfo
                // columnInfo argument, which covers only this class.
                builder.addObject(columnInfo.timezoneIndex, TimezoneRealmProxy.copyOrUpdate(realm, (TimezoneRealmProxy.TimezoneColumnInfo) realm.getSchema().getColumnInfo(Timezone.class), timezoneObj, true, cache, flags));
            }
        }
        // userName is written back as well. The row was found by this same value in copyOrUpdate,
        // so the key is set to what it already holds.
        builder.addString(columnInfo.userNameIndex, realmObjectCopy.realmGet$userName());
        QuestionAnswer questionAnswerObj = realmObjectCopy.realmGet$questionAnswer();
        if (questionAnswerObj == null) {
            builder.addNull(columnInfo.questionAnswerIndex);
        } else {
            QuestionAnswer cachequestionAnswer = (QuestionAnswer) cache.get(questionAnswerObj);
            if (cachequestionAnswer != null) {
                builder.addObject(columnInfo.questionAnswerIndex, cachequestionAnswer);
            } else {
                builder.addObject(columnInfo.questionAnswerIndex, QuestionAnswerRealmProxy.copyOrUpdate(realm, (QuestionAnswerRealmProxy.QuestionAnswerColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswer.class), questionAnswerObj, true, cache, flags));
            }
        }

        RealmList<SecurityQuestion> securityQuestionArrayListList = realmObjectCopy.realmGet$securityQuestionArrayList();
        if (securityQuestionArrayListList != null) {
            // A fresh RealmList collects the managed elements in source order, taken from the
            // cache or from copyOrUpdate, before the builder takes the whole list.
            RealmList<SecurityQuestion> securityQuestionArrayListManagedList = new RealmList<SecurityQuestion>();
            for (int i = 0; i < securityQuestionArrayListList.size(); i++) {
                SecurityQuestion securityQuestionArrayListItem = securityQuestionArrayListList.get(i);
                SecurityQuestion cachesecurityQuestionArrayList = (SecurityQuestion) cache.get(securityQuestionArrayListItem);
                if (cachesecurityQuestionArrayList != null) {
                    securityQuestionArrayListManagedList.add(cachesecurityQuestionArrayList);
                } else {
                    securityQuestionArrayListManagedList.add(SecurityQuestionRealmProxy.copyOrUpdate(realm, (SecurityQuestionRealmProxy.SecurityQuestionColumnInfo) realm.getSchema().getColumnInfo(SecurityQuestion.class), securityQuestionArrayListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.securityQuestionArrayListIndex, securityQuestionArrayListManagedList);
        } else {
            // A null source list is written as an empty list. So update empties the stored list
            // rather than leaving the old elements in place.
            builder.addObjectList(columnInfo.securityQuestionArrayListIndex, new RealmList<SecurityQuestion>());
        }

        RealmList<GeoLocation> countriesList = realmObjectCopy.realmGet$countries();
        if (countriesList != null) {
            RealmList<GeoLocation> countriesManagedList = new RealmList<GeoLocation>();
            for (int i = 0; i < countriesList.size(); i++) {
                GeoLocation countriesItem = countriesList.get(i);
                GeoLocation cachecountries = (GeoLocation) cache.get(countriesItem);
                if (cachecountries != null) {
                    countriesManagedList.add(cachecountries);
                } else {
                    countriesManagedList.add(GeoLocationRealmProxy.copyOrUpdate(realm, (GeoLocationRealmProxy.GeoLocationColumnInfo) realm.getSchema().getColumnInfo(GeoLocation.class), countriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.countriesIndex, countriesManagedList);
        } else {
            builder.addObjectList(columnInfo.countriesIndex, new RealmList<GeoLocation>());
        }
        // Every column, including both lists, is handed to the builder before updateExistingObject. The method
        // returns the existing proxy, not a new one.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged UserInfo from a managed one, following links and lists only while
     * currentDepth stays within maxDepth. It returns null when realmObject is null or currentDepth
     * is already past maxDepth. Example: with maxDepth 0, a call at depth 0 copies the scalar
     * fields, sets both lists to null, and asks for the link copies at depth 1.
     */
    public static UserInfo createDetachedCopy(UserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source object, the cache holds the copy made and the smallest depth at which it
        // was reached. Shared or cyclic references therefore reuse one copy instead of making
        // several.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserInfo();
            // The new copy is cached before its fields are filled. A cycle that leads back to this
            // object finds it in the cache and returns it, instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserInfo) cachedObject.object;
            }
            // The object is reached again at a smaller depth, so the existing copy is refilled and
            // more levels below it fit within maxDepth. Example: first seen at depth 2 with
            // maxDepth 2, its lists are null. Seen again at depth 1, minDepth drops to 1 and the
            // lists are filled.
            unmanagedObject = (UserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through UserRealmInterface, so the same realmGet$ and realmSet$
        // calls work for the managed source and for the plain copy.
        UserRealmInterface unmanagedCopy = (UserRealmInterface) unmanagedObject;
        UserRealmInterface realmSource = (UserRealmInterface) realmObject;
        unmanagedCopy.realmSet$aid(realmSource.realmGet$aid());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$company(realmSource.realmGet$company());
        unmanagedCopy.realmSet$companyRoleTitle(realmSource.realmGet$companyRoleTitle());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$isEmailVerified(realmSource.realmGet$isEmailVerified());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$lastLogin(realmSource.realmGet$lastLogin());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$magentoCustomerId(realmSource.realmGet$magentoCustomerId());
        unmanagedCopy.realmSet$middleName(realmSource.realmGet$middleName());
        unmanagedCopy.realmSet$omsUserName(realmSource.realmGet$omsUserName());
        unmanagedCopy.realmSet$optInShown(realmSource.realmGet$optInShown());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$postalCode(realmSource.realmGet$postalCode());
        unmanagedCopy.realmSet$preferedSiteLanguage(realmSource.realmGet$preferedSiteLanguage());
        unmanagedCopy.realmSet$profileImage(realmSource.realmGet$profileImage());
        unmanagedCopy.realmSet$skypeUsername(realmSource.realmGet$skypeUsername());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());

        // Deep copy of timezone
        unmanagedCopy.realmSet$timezone(TimezoneRealmProxy.createDetachedCopy(realmSource.realmGet$timezone(), currentDepth + 1, maxDepth, cache));
        // The copy is a plain UserInfo. This call therefore goes to UserInfo's own setter and not
        // to the throwing realmSet$userName of this class.
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());

        // Deep copy of questionAnswer
        unmanagedCopy.realmSet$questionAnswer(QuestionAnswerRealmProxy.createDetachedCopy(realmSource.realmGet$questionAnswer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of securityQuestionArrayList
        if (currentDepth == maxDepth) {
            // At the deepest level, lists are set to null instead of copied, because their
            // elements would sit at maxDepth + 1.
            unmanagedCopy.realmSet$securityQuestionArrayList(null);
        } else {
            RealmList<SecurityQuestion> managedsecurityQuestionArrayListList = realmSource.realmGet$securityQuestionArrayList();
            RealmList<SecurityQuestion> unmanagedsecurityQuestionArrayListList = new RealmList<SecurityQuestion>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the recursive calls for its elements run.
            unmanagedCopy.realmSet$securityQuestionArrayList(unmanagedsecurityQuestionArrayListList);
            int nextDepth = currentDepth + 1;
            int size = managedsecurityQuestionArrayListList.size();
            for (int i = 0; i < size; i++) {
                SecurityQuestion item = SecurityQuestionRealmProxy.createDetachedCopy(managedsecurityQuestionArrayListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsecurityQuestionArrayListList.add(item);
            }
        }

        // Deep copy of countries
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$countries(null);
        } else {
            RealmList<GeoLocation> managedcountriesList = realmSource.realmGet$countries();
            RealmList<GeoLocation> unmanagedcountriesList = new RealmList<GeoLocation>();
            unmanagedCopy.realmSet$countries(unmanagedcountriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcountriesList.size();
            for (int i = 0; i < size; i++) {
                GeoLocation item = GeoLocationRealmProxy.createDetachedCopy(managedcountriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a managed UserInfo in realm for object. That is object itself if it already lives at
     * the same path, or a cached result if this run already made one. It is an updated existing
     * row when update is true and the userName is found, and a new row from copy otherwise.
     */
    public static UserInfo copyOrUpdate(Realm realm, UserInfoColumnInfo columnInfo, UserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check runs before the same-path shortcut below. An object whose realm has a
        // different threadId is rejected even when the paths match, instead of being returned as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            // The check compares threadId only. A realm on the same thread passes even when its
            // path differs, and such an object then goes on to the cache, update or copy steps
            // below.
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Two realms with the same path are treated as the same database, so an object already
        // managed there is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The context is fetched here but filled and cleared only inside the update branch, around
        // the construction of the proxy for the found row.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        } else {
            UserInfo realmObject = null;
            // canUpdate starts as update and drops to false when no row matches. So update with an
            // unknown key falls through to copy and creates a new row.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserInfo.class);
                // userName is the primary key declared in createExpectedObjectSchemaInfo, so its
                // column is the one searched for the existing row.
                long pkColumnIndex = columnInfo.userNameIndex;
                String value = ((UserRealmInterface) object).realmGet$userName();
                long rowIndex;
                // A null userName is looked up with findFirstNull and a non-null one with findFirstString. The code below
                // treats -1 from either as "no row holds this key".
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The row is bound with the columnInfo passed in, not with the one from
                        // the schema. The try/finally clears the context even if the constructor
                        // throws.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new UserInfoRealmProxy();
                        // Caching the proxy before update runs lets nested objects that point back
                        // to this UserInfo find it, instead of copying it again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // copy still gets the caller's update flag and passes it on to the nested copyOrUpdate
            // calls for links and list elements.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalars and userName go into the builder first and become
     * the row in a single createNewObject call. Links and lists are set afterwards through this proxy's own
     * setters.
     */
    public static UserInfo copy(Realm realm, UserInfoColumnInfo columnInfo, UserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // A cached result is returned as is, so newObject is turned into a row at most once
            // per cache map.
            return (UserInfo) cachedRealmObject;
        } else {
            UserRealmInterface realmObjectSource = (UserRealmInterface) newObject;
            Table table = realm.getTable(UserInfo.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.aidIndex, realmObjectSource.realmGet$aid());
            builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
            builder.addString(columnInfo.companyIndex, realmObjectSource.realmGet$company());
            builder.addString(columnInfo.companyRoleTitleIndex, realmObjectSource.realmGet$companyRoleTitle());
            builder.addString(columnInfo.countryIndex, realmObjectSource.realmGet$country());
            builder.addString(columnInfo.createdOnIndex, realmObjectSource.realmGet$createdOn());
            builder.addString(columnInfo.emailIndex, realmObjectSource.realmGet$email());
            builder.addBoolean(columnInfo.isEmailVerifiedIndex, realmObjectSource.realmGet$isEmailVerified());
            builder.addString(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
            builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.lastLoginIndex, realmObjectSource.realmGet$lastLogin());
            builder.addString(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
            builder.addInteger(columnInfo.magentoCustomerIdIndex, realmObjectSource.realmGet$magentoCustomerId());
            builder.addString(columnInfo.middleNameIndex, realmObjectSource.realmGet$middleName());
            builder.addString(columnInfo.omsUserNameIndex, realmObjectSource.realmGet$omsUserName());
            builder.addBoolean(columnInfo.optInShownIndex, realmObjectSource.realmGet$optInShown());
            builder.addString(columnInfo.phoneNumberIndex, realmObjectSource.realmGet$phoneNumber());
            builder.addString(columnInfo.postalCodeIndex, realmObjectSource.realmGet$postalCode());
            builder.addBoolean(columnInfo.preferedSiteLanguageIndex, realmObjectSource.realmGet$preferedSiteLanguage());
            builder.addString(columnInfo.profileImageIndex, realmObjectSource.realmGet$profileImage());
            builder.addString(columnInfo.skypeUsernameIndex, realmObjectSource.realmGet$skypeUsername());
            builder.addString(columnInfo.stateIndex, realmObjectSource.realmGet$state());
            // userName is added with the other scalars, so the key is already present when
            // createNewObject makes the row in one step.
            builder.addString(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            // newProxyInstance returns a proxy whose construction has finished. The link and list
            // setters below therefore take their direct-write path, which needs managed values.
            UserInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The entry is made after the row exists and before any link is followed. A link cycle
            // back to newObject then gets this proxy from the cache.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            Timezone timezoneObj = realmObjectSource.realmGet$timezone();
            // Null clears the link on the new row through the setter's direct path.
            if (timezoneObj == null) {
                realmObjectCopy.realmSet$timezone(null);
            } else {
                Timezone cachetimezone = (Timezone) cache.get(timezoneObj);
                if (cachetimezone != null) {
                    realmObjectCopy.realmSet$timezone(cachetimezone);
                } else {
                    // Uncached links are copied through TimezoneRealmProxy.copyOrUpdate with the
                    // same update flag. The returned object is managed, which the direct path of
                    // realmSet$timezone relies on for its cast.
                    realmObjectCopy.realmSet$timezone(TimezoneRealmProxy.copyOrUpdate(realm, (TimezoneRealmProxy.TimezoneColumnInfo) realm.getSchema().getColumnInfo(Timezone.class), timezoneObj, update, cache, flags));
                }
            }

            QuestionAnswer questionAnswerObj = realmObjectSource.realmGet$questionAnswer();
            if (questionAnswerObj == null) {
                realmObjectCopy.realmSet$questionAnswer(null);
            } else {
                QuestionAnswer cachequestionAnswer = (QuestionAnswer) cache.get(questionAnswerObj);
                if (cachequestionAnswer != null) {
                    realmObjectCopy.realmSet$questionAnswer(cachequestionAnswer);
                } else {
                    realmObjectCopy.realmSet$questionAnswer(QuestionAnswerRealmProxy.copyOrUpdate(realm, (QuestionAnswerRealmProxy.QuestionAnswerColumnInfo) realm.getSchema().getColumnInfo(QuestionAnswer.class), questionAnswerObj, update, cache, flags));
                }
            }

            RealmList<SecurityQuestion> securityQuestionArrayListList = realmObjectSource.realmGet$securityQuestionArrayList();
            // A null source list leaves the new row's list untouched. Only a non-null list is
            // cleared and refilled.
            if (securityQuestionArrayListList != null) {
                // This is the managed list of the new row, taken through the caching getter. So
                // clear and add here work on the row's stored list.
                RealmList<SecurityQuestion> securityQuestionArrayListManagedList = realmObjectCopy.realmGet$securityQuestionArrayList();
                // clear runs even though the row is new, so afterwards the list holds exactly the
                // source elements in source order.
                securityQuestionArrayListManagedList.clear();
                for (int i = 0; i < securityQuestionArrayListList.size(); i++) {
                    SecurityQuestion securityQuestionArrayListItem = securityQuestionArrayListList.get(i);
                    SecurityQuestion cachesecurityQuestionArrayList = (SecurityQuestion) cache.get(securityQuestionArrayListItem);
                    if (cachesecurityQuestionArrayList != null) {
                        securityQuestionArrayListManagedList.add(cachesecurityQuestionArrayList);
                    } else {
                        securityQuestionArrayListManagedList.add(SecurityQuestionRealmProxy.copyOrUpdate(realm, (SecurityQuestionRealmProxy.SecurityQuestionColumnInfo) realm.getSchema().getColumnInfo(SecurityQuestion.class), securityQuestionArrayListItem, update, cache, flags));
                    }
                }
            }

            RealmList<GeoLocation> countriesList = realmObjectSource.realmGet$countries();
            if (countriesList != null) {
                RealmList<GeoLocation> countriesManagedList = realmObjectCopy.realmGet$countries();
                countriesManagedList.clear();
                for (int i = 0; i < countriesList.size(); i++) {
                    GeoLocation countriesItem = countriesList.get(i);
                    GeoLocation cachecountries = (GeoLocation) cache.get(countriesItem);
                    if (cachecountries != null) {
                        countriesManagedList.add(cachecountries);
                    } else {
                        countriesManagedList.add(GeoLocationRealmProxy.copyOrUpdate(realm, (GeoLocationRealmProxy.GeoLocationColumnInfo) realm.getSchema().getColumnInfo(GeoLocation.class), countriesItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row without building a proxy and returns the row index. Null
     * Strings and null links are skipped, so those columns keep the values the new row was created
     * with. Each int and boolean column is always written, since primitives cannot be null.
     */
    public static long insert(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        // An object already managed in a realm at this path is not written again. Its current row
        // index is returned as the result.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo.class);
        // The native pointer is fetched once and then used for every Table.native call below,
        // instead of going back to the Table object each time.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the realm's schema here, since insert takes no columnInfo
        // parameter.
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class);
        long pkColumnIndex = columnInfo.userNameIndex;
        String primaryKeyValue = ((UserRealmInterface) object).realmGet$userName();
        long rowIndex;
        // The key lookup mirrors copyOrUpdate: findFirstNull for a null userName, findFirstString
        // otherwise, with -1 meaning no row matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey makes the row with the key already set. On this path, that
            // is the only place userName is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is already taken. throwDuplicatePrimaryKeyException is given
            // the key value, and no new row is created here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before links are followed, so a cycle through linked objects back to
        // this one resolves to rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aidIndex, rowIndex, ((UserRealmInterface) object).realmGet$aid(), false);
        java.lang.String realmGet$city = ((UserRealmInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        java.lang.String realmGet$company = ((UserRealmInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        }
        java.lang.String realmGet$companyRoleTitle = ((UserRealmInterface) object).realmGet$companyRoleTitle();
        if (realmGet$companyRoleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyRoleTitleIndex, rowIndex, realmGet$companyRoleTitle, false);
        }
        java.lang.String realmGet$country = ((UserRealmInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        java.lang.String realmGet$createdOn = ((UserRealmInterface) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn, false);
        }
        java.lang.String realmGet$email = ((UserRealmInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmailVerifiedIndex, rowIndex, ((UserRealmInterface) object).realmGet$isEmailVerified(), false);
        java.lang.String realmGet$firstName = ((UserRealmInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserRealmInterface) object).realmGet$id(), false);
        java.lang.String realmGet$lastLogin = ((UserRealmInterface) object).realmGet$lastLogin();
        if (realmGet$lastLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, realmGet$lastLogin, false);
        }
        java.lang.String realmGet$lastName = ((UserRealmInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.magentoCustomerIdIndex, rowIndex, ((UserRealmInterface) object).realmGet$magentoCustomerId(), false);
        java.lang.String realmGet$middleName = ((UserRealmInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        }
        java.lang.String realmGet$omsUserName = ((UserRealmInterface) object).realmGet$omsUserName();
        if (realmGet$omsUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.omsUserNameIndex, rowIndex, realmGet$omsUserName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optInShownIndex, rowIndex, ((UserRealmInterface) object).realmGet$optInShown(), false);
        java.lang.String realmGet$phoneNumber = ((UserRealmInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        }
        java.lang.String realmGet$postalCode = ((UserRealmInterface) object).realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.preferedSiteLanguageIndex, rowIndex, ((UserRealmInterface) object).realmGet$preferedSiteLanguage(), false);
        java.lang.String realmGet$profileImage = ((UserRealmInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
        }
        java.lang.String realmGet$skypeUsername = ((UserRealmInterface) object).realmGet$skypeUsername();
        if (realmGet$skypeUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skypeUsernameIndex, rowIndex, realmGet$skypeUsername, false);
        }
        java.lang.String realmGet$state = ((UserRealmInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        }

        Timezone timezoneObj = ((UserRealmInterface) object).realmGet$timezone();
        if (timezoneObj != null) {
            // In these insert methods the cache maps objects to row indices, not to proxies. A
            // miss inserts the Timezone through its own proxy and yields its new row index.
            Long cachetimezone = cache.get(timezoneObj);
            if (cachetimezone == null) {
                cachetimezone = TimezoneRealmProxy.insert(realm, timezoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timezoneIndex, rowIndex, cachetimezone, false);
        }

        QuestionAnswer questionAnswerObj = ((UserRealmInterface) object).realmGet$questionAnswer();
        if (questionAnswerObj != null) {
            Long cachequestionAnswer = cache.get(questionAnswerObj);
            if (cachequestionAnswer == null) {
                cachequestionAnswer = QuestionAnswerRealmProxy.insert(realm, questionAnswerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.questionAnswerIndex, rowIndex, cachequestionAnswer, false);
        }

        RealmList<SecurityQuestion> securityQuestionArrayListList = ((UserRealmInterface) object).realmGet$securityQuestionArrayList();
        if (securityQuestionArrayListList != null) {
            // The OsList is opened on the new row's list column and filled with addRow in source
            // order. A null source list adds nothing.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityQuestionArrayListIndex);
            for (SecurityQuestion securityQuestionArrayListItem : securityQuestionArrayListList) {
                Long cachesecurityQuestionArrayList = cache.get(securityQuestionArrayListItem);
                if (cachesecurityQuestionArrayList == null) {
                    cachesecurityQuestionArrayList = SecurityQuestionRealmProxy.insert(realm, securityQuestionArrayListItem, cache);
                }
                osList.addRow(cachesecurityQuestionArrayList);
            }
        }

        RealmList<GeoLocation> countriesList = ((UserRealmInterface) object).realmGet$countries();
        if (countriesList != null) {
            OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
            for (GeoLocation countriesItem : countriesList) {
                Long cachecountries = cache.get(countriesItem);
                if (cachecountries == null) {
                    cachecountries = GeoLocationRealmProxy.insert(realm, countriesItem, cache);
                }
                countriesOsList.addRow(cachecountries);
            }
        }

        // Callers linking to this row use the returned index, just as this method links to the
        // indices returned by TimezoneRealmProxy.insert and the other nested inserts.
        return rowIndex;
    }

    /**
     * Works like insert, except that a row with the same userName is reused instead of rejected.
     * Every column is then written, so values left over in a reused row are replaced.
     */
    public static long insertOrUpdate(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class);
        long pkColumnIndex = columnInfo.userNameIndex;
        String primaryKeyValue = ((UserRealmInterface) object).realmGet$userName();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before links are written, as in insert, so a cycle back to this object resolves
        // to rowIndex.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.aidIndex, rowIndex, ((UserRealmInterface) object).realmGet$aid(), false);
        java.lang.String realmGet$city = ((UserRealmInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            // Unlike insert, null is written explicitly here, because a reused row may still hold
            // an older value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        java.lang.String realmGet$company = ((UserRealmInterface) object).realmGet$company();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
        }
        java.lang.String realmGet$companyRoleTitle = ((UserRealmInterface) object).realmGet$companyRoleTitle();
        if (realmGet$companyRoleTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyRoleTitleIndex, rowIndex, realmGet$companyRoleTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyRoleTitleIndex, rowIndex, false);
        }
        java.lang.String realmGet$country = ((UserRealmInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        java.lang.String realmGet$createdOn = ((UserRealmInterface) object).realmGet$createdOn();
        if (realmGet$createdOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
        }
        java.lang.String realmGet$email = ((UserRealmInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmailVerifiedIndex, rowIndex, ((UserRealmInterface) object).realmGet$isEmailVerified(), false);
        java.lang.String realmGet$firstName = ((UserRealmInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserRealmInterface) object).realmGet$id(), false);
        java.lang.String realmGet$lastLogin = ((UserRealmInterface) object).realmGet$lastLogin();
        if (realmGet$lastLogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, realmGet$lastLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, false);
        }
        java.lang.String realmGet$lastName = ((UserRealmInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.magentoCustomerIdIndex, rowIndex, ((UserRealmInterface) object).realmGet$magentoCustomerId(), false);
        java.lang.String realmGet$middleName = ((UserRealmInterface) object).realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
        }
        java.lang.String realmGet$omsUserName = ((UserRealmInterface) object).realmGet$omsUserName();
        if (realmGet$omsUserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.omsUserNameIndex, rowIndex, realmGet$omsUserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.omsUserNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.optInShownIndex, rowIndex, ((UserRealmInterface) object).realmGet$optInShown(), false);
        java.lang.String realmGet$phoneNumber = ((UserRealmInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        java.lang.String realmGet$postalCode = ((UserRealmInterface) object).realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.preferedSiteLanguageIndex, rowIndex, ((UserRealmInterface) object).realmGet$preferedSiteLanguage(), false);
        java.lang.String realmGet$profileImage = ((UserRealmInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageIndex, rowIndex, false);
        }
        java.lang.String realmGet$skypeUsername = ((UserRealmInterface) object).realmGet$skypeUsername();
        if (realmGet$skypeUsername != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skypeUsernameIndex, rowIndex, realmGet$skypeUsername, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skypeUsernameIndex, rowIndex, false);
        }
        java.lang.String realmGet$state = ((UserRealmInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
        }

        Timezone timezoneObj = ((UserRealmInterface) object).realmGet$timezone();
        if (timezoneObj != null) {
            Long cachetimezone = cache.get(timezoneObj);
            if (cachetimezone == null) {
                cachetimezone = TimezoneRealmProxy.insertOrUpdate(realm, timezoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.timezoneIndex, rowIndex, cachetimezone, false);
        } else {
            // A null link is cleared for the same reason as the null Strings, since an existing
            // row may still point to an older Timezone.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.timezoneIndex, rowIndex);
        }

        QuestionAnswer questionAnswerObj = ((UserRealmInterface) object).realmGet$questionAnswer();
        if (questionAnswerObj != null) {
            Long cachequestionAnswer = cache.get(questionAnswerObj);
            if (cachequestionAnswer == null) {
                cachequestionAnswer = QuestionAnswerRealmProxy.insertOrUpdate(realm, questionAnswerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.questionAnswerIndex, rowIndex, cachequestionAnswer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.questionAnswerIndex, rowIndex);
        }

        // The list is opened on the row before the source list is read. Its current size decides
        // between in-place writes and a full rebuild.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityQuestionArrayListIndex);
        RealmList<SecurityQuestion> securityQuestionArrayListList = ((UserRealmInterface) object).realmGet$securityQuestionArrayList();
        // Same-size lists are overwritten slot by slot with setRow; any other size is cleared and
        // rebuilt with addRow. Example: 4 stored and 4 given gives 4 in-place writes; 4 stored and 1
        // given gives a clear and then 1 append.
        if (securityQuestionArrayListList != null && securityQuestionArrayListList.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = securityQuestionArrayListList.size();
            for (int i = 0; i < objects; i++) {
                SecurityQuestion securityQuestionArrayListItem = securityQuestionArrayListList.get(i);
                Long cachesecurityQuestionArrayList = cache.get(securityQuestionArrayListItem);
                if (cachesecurityQuestionArrayList == null) {
                    // An element missing from the cache is written first by
                    // SecurityQuestionRealmProxy.insertOrUpdate, which yields the row index to
                    // link at this position.
                    cachesecurityQuestionArrayList = SecurityQuestionRealmProxy.insertOrUpdate(realm, securityQuestionArrayListItem, cache);
                }
                // setRow replaces the link at position i and keeps the list length. Example:
                // stored rows 5 and 7, given elements with row indices 7 and 9, gives 7 and 9.
                osList.setRow(i, cachesecurityQuestionArrayList);
            }
        } else {
            osList.removeAll();
            if (securityQuestionArrayListList != null) {
                for (SecurityQuestion securityQuestionArrayListItem : securityQuestionArrayListList) {
                    Long cachesecurityQuestionArrayList = cache.get(securityQuestionArrayListItem);
                    if (cachesecurityQuestionArrayList == null) {
                        cachesecurityQuestionArrayList = SecurityQuestionRealmProxy.insertOrUpdate(realm, securityQuestionArrayListItem, cache);
                    }
                    // addRow appends, so after removeAll the list ends up holding exactly the
                    // given elements, in order.
                    osList.addRow(cachesecurityQuestionArrayList);
                }
            }
        }

        // The countries list follows the same size rule as the SecurityQuestion list above, with
        // GeoLocationRealmProxy.insertOrUpdate filling cache misses.
        OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
        RealmList<GeoLocation> countriesList = ((UserRealmInterface) object).realmGet$countries();
        if (countriesList != null && countriesList.size() == countriesOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = countriesList.size();
            for (int i = 0; i < objects; i++) {
                GeoLocation countriesItem = countriesList.get(i);
                Long cachecountries = cache.get(countriesItem);
                if (cachecountries == null) {
                    cachecountries = GeoLocationRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                }
                countriesOsList.setRow(i, cachecountries);
            }
        } else {
            countriesOsList.removeAll();
            if (countriesList != null) {
                for (GeoLocation countriesItem : countriesList) {
                    Long cachecountries = cache.get(countriesItem);
                    if (cachecountries == null) {
                        cachecountries = GeoLocationRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                    }
                    countriesOsList.addRow(cachecountries);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Runs the single-object insertOrUpdate logic over many objects, but looks up the table, its
     * native pointer and the column info only once. Each element is cast to UserInfo, so any other
     * RealmModel fails with ClassCastException at that element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfo.class);
        long tableNativePtr = table.getNativePtr();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.getSchema().getColumnInfo(UserInfo.class);
        long pkColumnIndex = columnInfo.userNameIndex;
        UserInfo object = null;
        // object is reassigned on each pass, and only the current element is used within the body.
        while (objects.hasNext()) {
            object = (UserInfo) objects.next();
            // Objects already in the cache are skipped entirely. A UserInfo that appears twice, or
            // that a link of an earlier element already wrote, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object at the same path only has its row index recorded. None of
                    // its columns are rewritten and its links are not followed.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    String primaryKeyValue = ((UserRealmInterface) object).realmGet$userName();
                    long rowIndex;
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    // A missing key creates the row. A found key reuses the row without a
                    // duplicate error, as in the single-object insertOrUpdate.
                    if (rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.aidIndex, rowIndex, ((UserRealmInterface) object).realmGet$aid(), false);
                    java.lang.String realmGet$city = ((UserRealmInterface) object).realmGet$city();
                    if (realmGet$city != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$company = ((UserRealmInterface) object).realmGet$company();
                    if (realmGet$company != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, rowIndex, realmGet$company, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$companyRoleTitle = ((UserRealmInterface) object).realmGet$companyRoleTitle();
                    if (realmGet$companyRoleTitle != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.companyRoleTitleIndex, rowIndex, realmGet$companyRoleTitle, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.companyRoleTitleIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$country = ((UserRealmInterface) object).realmGet$country();
                    if (realmGet$country != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$createdOn = ((UserRealmInterface) object).realmGet$createdOn();
                    if (realmGet$createdOn != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.createdOnIndex, rowIndex, realmGet$createdOn, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.createdOnIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$email = ((UserRealmInterface) object).realmGet$email();
                    if (realmGet$email != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEmailVerifiedIndex, rowIndex, ((UserRealmInterface) object).realmGet$isEmailVerified(), false);
                    java.lang.String realmGet$firstName = ((UserRealmInterface) object).realmGet$firstName();
                    if (realmGet$firstName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((UserRealmInterface) object).realmGet$id(), false);
                    java.lang.String realmGet$lastLogin = ((UserRealmInterface) object).realmGet$lastLogin();
                    if (realmGet$lastLogin != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, realmGet$lastLogin, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastLoginIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$lastName = ((UserRealmInterface) object).realmGet$lastName();
                    if (realmGet$lastName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.magentoCustomerIdIndex, rowIndex, ((UserRealmInterface) object).realmGet$magentoCustomerId(), false);
                    java.lang.String realmGet$middleName = ((UserRealmInterface) object).realmGet$middleName();
                    if (realmGet$middleName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$omsUserName = ((UserRealmInterface) object).realmGet$omsUserName();
                    if (realmGet$omsUserName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.omsUserNameIndex, rowIndex, realmGet$omsUserName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.omsUserNameIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.optInShownIndex, rowIndex, ((UserRealmInterface) object).realmGet$optInShown(), false);
                    java.lang.String realmGet$phoneNumber = ((UserRealmInterface) object).realmGet$phoneNumber();
                    if (realmGet$phoneNumber != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$postalCode = ((UserRealmInterface) object).realmGet$postalCode();
                    if (realmGet$postalCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.preferedSiteLanguageIndex, rowIndex, ((UserRealmInterface) object).realmGet$preferedSiteLanguage(), false);
                    java.lang.String realmGet$profileImage = ((UserRealmInterface) object).realmGet$profileImage();
                    if (realmGet$profileImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.profileImageIndex, rowIndex, realmGet$profileImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.profileImageIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$skypeUsername = ((UserRealmInterface) object).realmGet$skypeUsername();
                    if (realmGet$skypeUsername != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.skypeUsernameIndex, rowIndex, realmGet$skypeUsername, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.skypeUsernameIndex, rowIndex, false);
                    }
                    java.lang.String realmGet$state = ((UserRealmInterface) object).realmGet$state();
                    if (realmGet$state != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, realmGet$state, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
                    }

                    Timezone timezoneObj = ((UserRealmInterface) object).realmGet$timezone();
                    if (timezoneObj != null) {
                        Long cachetimezone = cache.get(timezoneObj);
                        if (cachetimezone == null) {
                            cachetimezone = TimezoneRealmProxy.insertOrUpdate(realm, timezoneObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.timezoneIndex, rowIndex, cachetimezone, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.timezoneIndex, rowIndex);
                    }

                    QuestionAnswer questionAnswerObj = ((UserRealmInterface) object).realmGet$questionAnswer();
                    if (questionAnswerObj != null) {
                        Long cachequestionAnswer = cache.get(questionAnswerObj);
                        if (cachequestionAnswer == null) {
                            cachequestionAnswer = QuestionAnswerRealmProxy.insertOrUpdate(realm, questionAnswerObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.questionAnswerIndex, rowIndex, cachequestionAnswer, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.questionAnswerIndex, rowIndex);
                    }

                    // Both list columns of each element get the same size-based choice between
                    // setRow and removeAll plus addRow as in the single-object method.
                    OsList securityQuestionArrayListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.securityQuestionArrayListIndex);
                    RealmList<SecurityQuestion> securityQuestionArrayListList = ((UserRealmInterface) object).realmGet$securityQuestionArrayList();
                    if (securityQuestionArrayListList != null && securityQuestionArrayListList.size() == securityQuestionArrayListOsList.size()) {
                        // Lists of equal length are updated element by element.
                        int objectsCount = securityQuestionArrayListList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            SecurityQuestion securityQuestionArrayListItem = securityQuestionArrayListList.get(i);
                            Long cachesecurityQuestionArrayList = cache.get(securityQuestionArrayListItem);
                            if (cachesecurityQuestionArrayList == null) {
                                cachesecurityQuestionArrayList = SecurityQuestionRealmProxy.insertOrUpdate(realm, securityQuestionArrayListItem, cache);
                            }
                            securityQuestionArrayListOsList.setRow(i, cachesecurityQuestionArrayList);
                        }
                    } else {
                        securityQuestionArrayListOsList.removeAll();
                        if (securityQuestionArrayListList != null) {
                            for (SecurityQuestion securityQuestionArrayListItem : securityQuestionArrayListList) {
                                Long cachesecurityQuestionArrayList = cache.get(securityQuestionArrayListItem);
                                if (cachesecurityQuestionArrayList == null) {
                                    cachesecurityQuestionArrayList = SecurityQuestionRealmProxy.insertOrUpdate(realm, securityQuestionArrayListItem, cache);
                                }
                                securityQuestionArrayListOsList.addRow(cachesecurityQuestionArrayList);
                            }
                        }
                    }

                    OsList countriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countriesIndex);
                    RealmList<GeoLocation> countriesList = ((UserRealmInterface) object).realmGet$countries();
                    if (countriesList != null && countriesList.size() == countriesOsList.size()) {
                        // Lists of equal length are updated element by element.
                        int objectsCount = countriesList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            GeoLocation countriesItem = countriesList.get(i);
                            Long cachecountries = cache.get(countriesItem);
                            if (cachecountries == null) {
                                cachecountries = GeoLocationRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                            }
                            countriesOsList.setRow(i, cachecountries);
                        }
                    } else {
                        countriesOsList.removeAll();
                        if (countriesList != null) {
                            for (GeoLocation countriesItem : countriesList) {
                                Long cachecountries = cache.get(countriesItem);
                                if (cachecountries == null) {
                                    cachecountries = GeoLocationRealmProxy.insertOrUpdate(realm, countriesItem, cache);
                                }
                                countriesOsList.addRow(cachecountries);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the state set by realm$injectObjectContext. The static methods use it to reach
     * another object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: the realm path, the table name and the row
     * index. The long index is folded to int. For example, rowIndex 4294967296 gives 4294967297,
     * which casts to 1, the same as rowIndex 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // A null path or null table name contributes 0 at its step. The other steps still run, so
        // the result is always defined.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in a realm at the
     * same path. These are the three values that hashCode combines. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so a plain UserInfo, or any other subclass,
        // is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        UserInfoRealmProxy aUserInfo = (UserInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last. Two proxies on different rows of the same table are
        // unequal here even if their data matches.
        if (proxyState.getRow$realm().getIndex() != aUserInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
