/*
 * Backs JwtToken objects with rows of a Realm table named JwtToken. Each getter and setter reads
 * or writes one column of the row held in proxyState, and finds that column through the indices
 * stored in JwtTokenColumnInfo. The static methods move plain objects into the table. copyOrUpdate
 * and copy build a managed proxy through OsObjectBuilder. insert and both insertOrUpdate methods
 * write columns straight through the table's native pointer and report row indices.
 * createDetachedCopy goes the other way and fills a new unmanaged JwtToken. The string column
 * originatorUserId is the primary key, so every write path searches for it first, and the setter
 * refuses to change it once construction has finished. Building a proxy depends on callers first
 * placing realm, row and column info in the thread-local BaseRealm.objectContext, as
 * newProxyInstance and copyOrUpdate do.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.JwtToken;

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
 * Each instance stands for one table row rather than holding values itself. Its state lives in
 * proxyState and columnInfo, both filled by realm$injectObjectContext, and equals and hashCode
 * depend on that row, not on field values.
 */
public class JwtTokenRealmProxy extends JwtToken
    implements RealmObjectProxy, JwtTokenRealmProxyInterface {

  /**
   * Maps each of the eleven persisted properties to its column index in the open schema, so
   * accessors never look columns up by name at run time. maxColumnIndex sizes the OsObjectBuilder
   * used by copy and update.
   */
  public static final class JwtTokenColumnInfo extends ColumnInfo {
    long uniqueNameIndex;
    long nameidIndex;
    long aidIndex;
    long roleIndex;
    long issueTimeIndex;
    long isMobileIndex;
    long originatorUserIdIndex;
    long issIndex;
    long audIndex;
    long expIndex;
    long nbfIndex;
    long maxColumnIndex;

    JwtTokenColumnInfo(OsSchemaInfo schemaInfo) {
      // The 11 passed to super must match the number of addColumnDetails calls that follow. Each
      // call registers a property name with its internal column name, identical here, and returns
      // that column's index.
      super(11);
      // Looks up the schema under the name JwtToken, the same name createExpectedObjectSchemaInfo
      // declares, so the two strings have to stay in step.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("JwtToken");
      this.uniqueNameIndex = addColumnDetails("unique_name", "unique_name", objectSchemaInfo);
      this.nameidIndex = addColumnDetails("nameid", "nameid", objectSchemaInfo);
      this.aidIndex = addColumnDetails("aid", "aid", objectSchemaInfo);
      this.roleIndex = addColumnDetails("role", "role", objectSchemaInfo);
      this.issueTimeIndex = addColumnDetails("issueTime", "issueTime", objectSchemaInfo);
      this.isMobileIndex = addColumnDetails("isMobile", "isMobile", objectSchemaInfo);
      this.originatorUserIdIndex = addColumnDetails("originatorUserId", "originatorUserId", objectSchemaInfo);
      this.issIndex = addColumnDetails("iss", "iss", objectSchemaInfo);
      this.audIndex = addColumnDetails("aud", "aud", objectSchemaInfo);
      this.expIndex = addColumnDetails("exp", "exp", objectSchemaInfo);
      this.nbfIndex = addColumnDetails("nbf", "nbf", objectSchemaInfo);
      // Taken from the schema rather than counted here, and passed to every OsObjectBuilder this
      // class creates.
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be JwtTokenColumnInfo or these casts throw ClassCastException. A new
      // index field has to be copied here as well as set in the constructor, or copied infos keep
      // a stale index.
      final JwtTokenColumnInfo srcInfo = (JwtTokenColumnInfo) src;
      final JwtTokenColumnInfo dstInfo = (JwtTokenColumnInfo) dst;
      dstInfo.uniqueNameIndex = srcInfo.uniqueNameIndex;
      dstInfo.nameidIndex = srcInfo.nameidIndex;
      dstInfo.aidIndex = srcInfo.aidIndex;
      dstInfo.roleIndex = srcInfo.roleIndex;
      dstInfo.issueTimeIndex = srcInfo.issueTimeIndex;
      dstInfo.isMobileIndex = srcInfo.isMobileIndex;
      dstInfo.originatorUserIdIndex = srcInfo.originatorUserIdIndex;
      dstInfo.issIndex = srcInfo.issIndex;
      dstInfo.audIndex = srcInfo.audIndex;
      dstInfo.expIndex = srcInfo.expIndex;
      dstInfo.nbfIndex = srcInfo.nbfIndex;
      dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
   * dereferences them without a null check.
   */
  private JwtTokenColumnInfo columnInfo;
  private ProxyState<JwtToken> proxyState;

  public JwtTokenRealmProxy() {
    // Relies on proxyState being set before this body runs. After setConstructionFinished, setters
    // stop taking the construction path: writes go straight to the row and the primary key setter
    // throws.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // This guard makes injection happen once per instance. A later call keeps the first realm and
    // row even if objectContext now holds others.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that newProxyInstance and copyOrUpdate fill just before calling
    // new JwtTokenRealmProxy() and clear right after.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (JwtTokenColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<JwtToken>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag decides whether setters called during construction write to the row
    // or are ignored. Both callers shown here pass false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$unique_name() {
    // checkIfValid runs before the row is touched, so an invalid realm fails here. A null column
    // comes back as null.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.uniqueNameIndex);
  }

  @Override
  public void realmSet$unique_name(String value) {
    // Two paths. While the object is still under construction, the write goes through the table
    // with the default flag set, and only if the context accepts defaults. Afterwards it goes to
    // the row once the realm is checked. For example, with acceptDefaultValue false, a value
    // assigned during construction is dropped and the column keeps what the row already holds.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null string is stored as a column null, not skipped, so the nullable STRING column can
      // hold it.
      if (value == null) {
        row.getTable().setNull(columnInfo.uniqueNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.uniqueNameIndex, row.getIndex(), value, true);
      return;
    }
    // Reached only after construction has finished, so each write here is an ordinary change to a
    // managed row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.uniqueNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.uniqueNameIndex, value);
  }

  @Override
  public String realmGet$nameid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameidIndex);
  }

  @Override
  public void realmSet$nameid(String value) {
    // Same two-path scheme as realmSet$unique_name, applied to nameidIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameidIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameidIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameidIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameidIndex, value);
  }

  @Override
  public String realmGet$aid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.aidIndex);
  }

  @Override
  public void realmSet$aid(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.aidIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.aidIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.aidIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.aidIndex, value);
  }

  @Override
  public String realmGet$role() {
    // Like every getter here, the realm check comes first and the row read second.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roleIndex);
  }

  @Override
  public void realmSet$role(String value) {
    // Same construction and managed paths as the other string setters, applied to roleIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.roleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.roleIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.roleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.roleIndex, value);
  }

  @Override
  public String realmGet$issueTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.issueTimeIndex);
  }

  @Override
  public void realmSet$issueTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.issueTimeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.issueTimeIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.issueTimeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.issueTimeIndex, value);
  }

  @Override
  public String realmGet$isMobile() {
    proxyState.getRealm$realm().checkIfValid();
    // isMobile is read as a string, matching the STRING type declared for it in
    // createExpectedObjectSchemaInfo.
    return proxyState.getRow$realm().getString(columnInfo.isMobileIndex);
  }

  @Override
  public void realmSet$isMobile(String value) {
    // Takes a String, so null is a legal value and is stored as a column null on both paths.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isMobileIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.isMobileIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isMobileIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.isMobileIndex, value);
  }

  @Override
  public String realmGet$originatorUserId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.originatorUserIdIndex);
  }

  @Override
  public void realmSet$originatorUserId(String value) {
    // During construction the call is ignored whatever the value, so the key stays as it was when
    // the row was created with it.
    if (proxyState.isUnderConstruction()) {
      // Fields that are part of the primary key are not allowed to be changed.
      return;
    }

    // After construction the realm is checked and then the call always throws, even when the new
    // value equals the current key.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'originatorUserId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$iss() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the primary key column; it may be null, since the schema does not mark the column
    // required.
    return proxyState.getRow$realm().getString(columnInfo.issIndex);
  }

  @Override
  public void realmSet$iss(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.issIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.issIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.issIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.issIndex, value);
  }

  @Override
  public String realmGet$aud() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.audIndex);
  }

  @Override
  public void realmSet$aud(String value) {
    // Identical structure to the other string setters, applied to audIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.audIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.audIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.audIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.audIndex, value);
  }

  @Override
  public long realmGet$exp() {
    proxyState.getRealm$realm().checkIfValid();
    // exp is a required INTEGER column, so this returns a primitive long and never null.
    return proxyState.getRow$realm().getLong(columnInfo.expIndex);
  }

  @Override
  public void realmSet$exp(long value) {
    // The value is a primitive, so unlike the string setters there is no null branch on either
    // path.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.expIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.expIndex, value);
  }

  @Override
  public long realmGet$nbf() {
    proxyState.getRealm$realm().checkIfValid();
    // Like exp, read as a primitive long from a required column.
    return proxyState.getRow$realm().getLong(columnInfo.nbfIndex);
  }

  @Override
  public void realmSet$nbf(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.nbfIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.nbfIndex, value);
  }

  /**
   * Declares the schema the realm is expected to hold: eleven persisted properties and no computed
   * ones. The three booleans of each property mark primary key, indexed and required.
   * originatorUserId is the only key and indexed column, and only exp and nbf are required. The
   * order matches the addColumnDetails calls in JwtTokenColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("JwtToken", 11, 0);
    builder.addPersistedProperty("unique_name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nameid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("aid", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("role", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("issueTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isMobile", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("originatorUserId", RealmFieldType.STRING, true, true, false);
    builder.addPersistedProperty("iss", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("aud", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("exp", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("nbf", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a fresh column info from the given schema; nothing is cached here.
   */
  public static JwtTokenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new JwtTokenColumnInfo(schemaInfo);
  }

  /**
   * Places realm, row and column info in this thread's context so the proxy's injection picks them
   * up, then clears the context so a later construction on the thread does not bind to this row.
   * Defaults are not accepted and no fields are excluded.
   */
  private static JwtTokenRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(JwtToken.class), false, Collections.emptyList());
    JwtTokenRealmProxy obj = new JwtTokenRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed JwtToken matching object. An object already managed by a realm at the same
   * path comes back unchanged. One from a realm on another thread is rejected. One already in
   * cache returns its earlier copy. With update true, a row with the same originatorUserId is
   * sought; if one exists a proxy is bound to it and overwritten by update. Otherwise a new row is
   * made by copy.
   */
  public static JwtToken copyOrUpdate(Realm realm, JwtTokenColumnInfo columnInfo, JwtToken object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Checked before the path comparison, so an object on another thread throws even when its
        // realm path is the same.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Maps source objects to their managed copies within one operation, so an object reached twice
    // ends up as one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (JwtToken) cachedRealmObject;
    }

    JwtTokenRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(JwtToken.class);
      long pkColumnIndex = columnInfo.originatorUserIdIndex;
      String value = ((JwtTokenRealmProxyInterface) object).realmGet$originatorUserId();
      long rowIndex;
      // A null key is searched for as a null cell, since the key column is nullable.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row holds the key. The object is then copied as new even though update was
      // requested.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally clause clears the thread's context even if building the proxy throws, so the
        // found row cannot leak into a later proxy on this thread.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new JwtTokenRealmProxy();
          // Cached before update runs, so the mapping already exists while update writes the
          // columns.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
        // Here update is true and in the else branch below it is false. canUpdate therefore ends
        // true only when an update was asked for and a matching row exists.
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding every field of newObject, the primary key included, then wraps that
   * row in a proxy. A cache hit returns the earlier copy without writing anything.
   */
  public static JwtToken copy(Realm realm, JwtTokenColumnInfo columnInfo, JwtToken newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (JwtToken) cachedRealmObject;
    }

    JwtTokenRealmProxyInterface realmObjectSource = (JwtTokenRealmProxyInterface) newObject;
    Table table = realm.getTable(JwtToken.class);
    // The builder collects values by column index and writes them together when the row is created
    // or updated; it is sized by maxColumnIndex.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    // Null strings are passed to the builder as they are; the two long fields cannot be null.
    builder.addString(columnInfo.uniqueNameIndex, realmObjectSource.realmGet$unique_name());
    builder.addString(columnInfo.nameidIndex, realmObjectSource.realmGet$nameid());
    builder.addString(columnInfo.aidIndex, realmObjectSource.realmGet$aid());
    builder.addString(columnInfo.roleIndex, realmObjectSource.realmGet$role());
    builder.addString(columnInfo.issueTimeIndex, realmObjectSource.realmGet$issueTime());
    builder.addString(columnInfo.isMobileIndex, realmObjectSource.realmGet$isMobile());
    builder.addString(columnInfo.originatorUserIdIndex, realmObjectSource.realmGet$originatorUserId());
    builder.addString(columnInfo.issIndex, realmObjectSource.realmGet$iss());
    builder.addString(columnInfo.audIndex, realmObjectSource.realmGet$aud());
    builder.addInteger(columnInfo.expIndex, realmObjectSource.realmGet$exp());
    builder.addInteger(columnInfo.nbfIndex, realmObjectSource.realmGet$nbf());

    // createNewObject creates the row from the collected values, and newProxyInstance binds a
    // fresh proxy to it.
    JwtTokenRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached so any later reference to newObject in the same operation resolves to this copy
    // instead of a second row.
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes object into a new row and returns the row index without creating a proxy. A managed
   * object from a realm at the same path is not written again; its current index is returned.
   * Unlike the insertOrUpdate methods, a key that is already present ends in the duplicate key
   * exception.
   */
  public static long insert(Realm realm, JwtToken object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Only the realm path is compared here, not the owning thread.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(JwtToken.class);
    // The native pointer serves the direct column writes below, which bypass the proxy accessors
    // and their realm checks.
    long tableNativePtr = table.getNativePtr();
    JwtTokenColumnInfo columnInfo = (JwtTokenColumnInfo) realm.getSchema().getColumnInfo(JwtToken.class);
    long pkColumnIndex = columnInfo.originatorUserIdIndex;
    JwtTokenRealmProxyInterface realmObjectSource = (JwtTokenRealmProxyInterface) object;
    String primaryKeyValue = realmObjectSource.realmGet$originatorUserId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // createRowWithPrimaryKey makes the row with the key already in place, which is why none of
      // the writes below touch originatorUserIdIndex.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // A row with this primary key already exists.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the column writes, so callers can find the index through the cache as well
    // as the return value.
    cache.put(object, rowIndex);
    // A null string is skipped rather than written, so on a new row that column keeps the value it
    // was created with.
    String uniqueNameValue = realmObjectSource.realmGet$unique_name();
    if (uniqueNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uniqueNameIndex, rowIndex, uniqueNameValue, false);
    }
    String nameidValue = realmObjectSource.realmGet$nameid();
    if (nameidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameidIndex, rowIndex, nameidValue, false);
    }
    String aidValue = realmObjectSource.realmGet$aid();
    if (aidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aidIndex, rowIndex, aidValue, false);
    }
    String roleValue = realmObjectSource.realmGet$role();
    if (roleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, roleValue, false);
    }
    String issueTimeValue = realmObjectSource.realmGet$issueTime();
    if (issueTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.issueTimeIndex, rowIndex, issueTimeValue, false);
    }
    String isMobileValue = realmObjectSource.realmGet$isMobile();
    if (isMobileValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMobileIndex, rowIndex, isMobileValue, false);
    }
    String issValue = realmObjectSource.realmGet$iss();
    if (issValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.issIndex, rowIndex, issValue, false);
    }
    String audValue = realmObjectSource.realmGet$aud();
    if (audValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.audIndex, rowIndex, audValue, false);
    }
    // exp and nbf are always written because they are primitive longs. The final false marks these
    // as ordinary writes, not defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.expIndex, rowIndex, realmObjectSource.realmGet$exp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nbfIndex, rowIndex, realmObjectSource.realmGet$nbf(), false);
    return rowIndex;
  }

  /**
   * Like insert, but a row that already holds the same key is reused and overwritten instead of
   * raising an error. For example, if the object's originatorUserId matches the row at index 3,
   * the method returns 3 and replaces every other column of that row.
   */
  public static long insertOrUpdate(Realm realm, JwtToken object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(JwtToken.class);
    long tableNativePtr = table.getNativePtr();
    JwtTokenColumnInfo columnInfo = (JwtTokenColumnInfo) realm.getSchema().getColumnInfo(JwtToken.class);
    long pkColumnIndex = columnInfo.originatorUserIdIndex;
    JwtTokenRealmProxyInterface realmObjectSource = (JwtTokenRealmProxyInterface) object;
    String primaryKeyValue = realmObjectSource.realmGet$originatorUserId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found row keeps its index.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String uniqueNameValue = realmObjectSource.realmGet$unique_name();
    if (uniqueNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.uniqueNameIndex, rowIndex, uniqueNameValue, false);
    } else {
      // Null is written explicitly here, unlike in insert, because the row may already exist.
      // Without this write, a field set to null on the object would keep the earlier stored value.
      Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNameIndex, rowIndex, false);
    }
    String nameidValue = realmObjectSource.realmGet$nameid();
    if (nameidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameidIndex, rowIndex, nameidValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameidIndex, rowIndex, false);
    }
    String aidValue = realmObjectSource.realmGet$aid();
    if (aidValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aidIndex, rowIndex, aidValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aidIndex, rowIndex, false);
    }
    String roleValue = realmObjectSource.realmGet$role();
    if (roleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, roleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
    }
    String issueTimeValue = realmObjectSource.realmGet$issueTime();
    if (issueTimeValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.issueTimeIndex, rowIndex, issueTimeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.issueTimeIndex, rowIndex, false);
    }
    String isMobileValue = realmObjectSource.realmGet$isMobile();
    if (isMobileValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.isMobileIndex, rowIndex, isMobileValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isMobileIndex, rowIndex, false);
    }
    String issValue = realmObjectSource.realmGet$iss();
    if (issValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.issIndex, rowIndex, issValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.issIndex, rowIndex, false);
    }
    String audValue = realmObjectSource.realmGet$aud();
    if (audValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.audIndex, rowIndex, audValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.audIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.expIndex, rowIndex, realmObjectSource.realmGet$exp(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.nbfIndex, rowIndex, realmObjectSource.realmGet$nbf(), false);
    return rowIndex;
  }

  /**
   * Applies the single-object insertOrUpdate steps to each element and fetches the table, pointer
   * and column info once for the whole batch. Every element must be a JwtToken or the cast throws
   * ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(JwtToken.class);
    long tableNativePtr = table.getNativePtr();
    JwtTokenColumnInfo columnInfo = (JwtTokenColumnInfo) realm.getSchema().getColumnInfo(JwtToken.class);
    long pkColumnIndex = columnInfo.originatorUserIdIndex;
    while (objects.hasNext()) {
      JwtToken object = (JwtToken) objects.next();
      // An object already in cache has been handled before, so it is skipped. When the iterator
      // yields the same object twice, only the first occurrence is written.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from a realm at the same path is recorded by its current row index,
          // and its columns are not rewritten.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      JwtTokenRealmProxyInterface realmObjectSource = (JwtTokenRealmProxyInterface) object;
      String primaryKeyValue = realmObjectSource.realmGet$originatorUserId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      // Cached before the column writes, as in the single-object version.
      cache.put(object, rowIndex);
      String uniqueNameValue = realmObjectSource.realmGet$unique_name();
      if (uniqueNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.uniqueNameIndex, rowIndex, uniqueNameValue, false);
      } else {
        // As in the single-object insertOrUpdate, nulls are written out to clear any value a
        // reused row held.
        Table.nativeSetNull(tableNativePtr, columnInfo.uniqueNameIndex, rowIndex, false);
      }
      String nameidValue = realmObjectSource.realmGet$nameid();
      if (nameidValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameidIndex, rowIndex, nameidValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameidIndex, rowIndex, false);
      }
      String aidValue = realmObjectSource.realmGet$aid();
      if (aidValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.aidIndex, rowIndex, aidValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.aidIndex, rowIndex, false);
      }
      String roleValue = realmObjectSource.realmGet$role();
      if (roleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, roleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
      }
      String issueTimeValue = realmObjectSource.realmGet$issueTime();
      if (issueTimeValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.issueTimeIndex, rowIndex, issueTimeValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.issueTimeIndex, rowIndex, false);
      }
      String isMobileValue = realmObjectSource.realmGet$isMobile();
      if (isMobileValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.isMobileIndex, rowIndex, isMobileValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isMobileIndex, rowIndex, false);
      }
      String issValue = realmObjectSource.realmGet$iss();
      if (issValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.issIndex, rowIndex, issValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.issIndex, rowIndex, false);
      }
      String audValue = realmObjectSource.realmGet$aud();
      if (audValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.audIndex, rowIndex, audValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.audIndex, rowIndex, false);
      }
      // The primitive columns are written for every element, with no null check.
      Table.nativeSetLong(tableNativePtr, columnInfo.expIndex, rowIndex, realmObjectSource.realmGet$exp(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.nbfIndex, rowIndex, realmObjectSource.realmGet$nbf(), false);
    }
  }

  /**
   * Builds an unmanaged JwtToken holding the values of a managed one, using cache to keep one copy
   * per source across a traversal. Returns null when realmObject is null or currentDepth exceeds
   * maxDepth; for example, with maxDepth 0 a call at depth 1 gets null.
   */
  public static JwtToken createDetachedCopy(JwtToken realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    JwtToken unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new JwtToken();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy already made at the same or a shallower depth is returned unchanged; for example,
        // one cached at depth 1 is returned to a call at depth 2.
        return (JwtToken)cachedObject.object;
      }
      // Otherwise the cached instance is refilled in place and its depth lowered, so holders of
      // that same instance see the new values.
      unmanagedObject = (JwtToken) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The target is a plain JwtToken, not a JwtTokenRealmProxy, so the proxy setters above are not
    // the ones called here.
    JwtTokenRealmProxyInterface unmanagedCopy = (JwtTokenRealmProxyInterface) unmanagedObject;
    JwtTokenRealmProxyInterface realmSource = (JwtTokenRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$unique_name(realmSource.realmGet$unique_name());
    unmanagedCopy.realmSet$nameid(realmSource.realmGet$nameid());
    unmanagedCopy.realmSet$aid(realmSource.realmGet$aid());
    unmanagedCopy.realmSet$role(realmSource.realmGet$role());
    unmanagedCopy.realmSet$issueTime(realmSource.realmGet$issueTime());
    unmanagedCopy.realmSet$isMobile(realmSource.realmGet$isMobile());
    // Copying the key is possible here because the call goes to the plain JwtToken, not to the
    // proxy setter that throws.
    unmanagedCopy.realmSet$originatorUserId(realmSource.realmGet$originatorUserId());
    unmanagedCopy.realmSet$iss(realmSource.realmGet$iss());
    unmanagedCopy.realmSet$aud(realmSource.realmGet$aud());
    unmanagedCopy.realmSet$exp(realmSource.realmGet$exp());
    unmanagedCopy.realmSet$nbf(realmSource.realmGet$nbf());
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with the values of newObject and returns realmObject
   * itself. The key column is passed too. When called from copyOrUpdate, that row was found by
   * this same key value.
   */
  static JwtToken update(Realm realm, JwtTokenColumnInfo columnInfo, JwtToken realmObject, JwtToken newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final JwtTokenRealmProxyInterface realmObjectTarget = (JwtTokenRealmProxyInterface) realmObject;
    final JwtTokenRealmProxyInterface realmObjectSource = (JwtTokenRealmProxyInterface) newObject;
    Table table = realm.getTable(JwtToken.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

    builder.addString(columnInfo.uniqueNameIndex, realmObjectSource.realmGet$unique_name());
    builder.addString(columnInfo.nameidIndex, realmObjectSource.realmGet$nameid());
    builder.addString(columnInfo.aidIndex, realmObjectSource.realmGet$aid());
    builder.addString(columnInfo.roleIndex, realmObjectSource.realmGet$role());
    builder.addString(columnInfo.issueTimeIndex, realmObjectSource.realmGet$issueTime());
    builder.addString(columnInfo.isMobileIndex, realmObjectSource.realmGet$isMobile());
    builder.addString(columnInfo.originatorUserIdIndex, realmObjectSource.realmGet$originatorUserId());
    builder.addString(columnInfo.issIndex, realmObjectSource.realmGet$iss());
    builder.addString(columnInfo.audIndex, realmObjectSource.realmGet$aud());
    builder.addInteger(columnInfo.expIndex, realmObjectSource.realmGet$exp());
    builder.addInteger(columnInfo.nbfIndex, realmObjectSource.realmGet$nbf());

    // Applies the collected values to an existing row instead of creating a new one.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Null until injection. The static methods read it on other proxies to reach their realm and
    // row.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row index, the three parts equals compares, so equal
    // proxies hash alike. For example, with a null path, a null table name and row 5: 31 * 17 + 0
    // = 527, then 31 * 527 + 0 = 16337, then 31 * 16337 + 5 = 506452.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. Below 2^32 the
    // high half is zero, so this term is the index itself.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they point at the same row of the same table in the same realm
    // file, whatever their field values. A plain JwtToken never equals a proxy because getClass
    // must match exactly.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    JwtTokenRealmProxy aJwtToken = (JwtTokenRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aJwtToken.proxyState.getRealm$realm().getPath();
    // Null-safe comparison: two null paths count as equal, and a null against a non-null path does
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aJwtToken.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after the realm path and table name.
    if (proxyState.getRow$realm().getIndex() != aJwtToken.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
