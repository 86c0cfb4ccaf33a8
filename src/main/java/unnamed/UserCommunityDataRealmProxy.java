/*
 * Represents a UserCommunityData row in a Realm file: a userName primary key and two links to
 * SharingData rows. UserCommunityDataColumnInfo resolves column indices from the schema.
 * realm$injectObjectContext binds each proxy to its realm and row through a thread-local context,
 * which newProxyInstance and copyOrUpdate set just before construction and clear after.
 * copyOrUpdate, copy and update turn a Java object graph into managed rows through
 * OsObjectBuilder. insert and insertOrUpdate write rows directly through the native table pointer,
 * and createDetachedCopy goes the other way. Every path shares an identity cache, so an object
 * reached twice or in a cycle maps to one row or copy.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.UserCommunityData;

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
 * Managed view of a UserCommunityData row. Every accessor reads or writes the bound row, not Java
 * fields.
 */
public class UserCommunityDataRealmProxy extends UserCommunityData
    implements UserCommunityDataRealmProxyInterface, RealmObjectProxy {

  /**
   * Column indices of UserCommunityData, resolved once per schema.
   */
  public static final class UserCommunityDataColumnInfo extends ColumnInfo {
    /**
     * Column positions inside the UserCommunityData table. They are valid only for the schema they
     * were read from and are kept in step by copy below.
     */
    long userNameIndex;
    long sharingWithOthersIndex;
    long sharingWithMeIndex;
    long maxColumnIndexValue;

    UserCommunityDataColumnInfo(OsSchemaInfo schemaInfo) {
      // 3 matches the three columns registered below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserCommunityData");
      // These names must match the property names declared in createExpectedObjectSchemaInfo,
      // because the indices are looked up by name.
      this.userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
      this.sharingWithOthersIndex = addColumnDetails("sharingWithOthers", "sharingWithOthers", objectSchemaInfo);
      this.sharingWithMeIndex = addColumnDetails("sharingWithMe", "sharingWithMe", objectSchemaInfo);
      // Taken from the schema and passed to every OsObjectBuilder made for this table.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Every index field must be copied here; a field added to this class and missed here keeps a
     * stale column index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if handed the ColumnInfo of another table.
      final UserCommunityDataColumnInfo src = (UserCommunityDataColumnInfo) rawSrc;
      final UserCommunityDataColumnInfo dst = (UserCommunityDataColumnInfo) rawDst;
      dst.userNameIndex = src.userNameIndex;
      dst.sharingWithOthersIndex = src.sharingWithOthersIndex;
      dst.sharingWithMeIndex = src.sharingWithMeIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and shared by every caller.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them,
   * so a proxy used before binding throws NullPointerException.
   */
  private UserCommunityDataColumnInfo columnInfo;
  private ProxyState<UserCommunityData> proxyState;

  /**
   * This constructor never assigns proxyState, so it relies on realm$injectObjectContext having
   * set it already. Marking construction finished sends later setter calls down their managed
   * paths instead of the construction paths.
   */
  public UserCommunityDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call keeps the state already bound. The first call must run while the thread-local
    // object context holds this proxy's row.
    if (proxyState != null) {
      return;
    }

    // Copies everything from the context: the column info, the realm, the row, whether defaults
    // are accepted, and the excluded field names. The setters consult the last two while the proxy
    // is under construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UserCommunityDataColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<UserCommunityData>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  //region Getter & Setters
  @Override
  public String realmGet$userName() {
    // Every accessor calls checkIfValid on the realm before touching the row, so a read on an
    // unusable realm fails there.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userNameIndex);
  }

  @Override
  public void realmSet$userName(String value) {
    // Only the default value assigned during construction is skipped. The key is written through
    // the object builder or createRowWithPrimaryKey.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Once constructed, any attempt to set the key throws, even with the same value.
    proxyState.getRealm$realm().checkIfValid();
    // Primary Key
    throw new RealmException("Primary key field 'userName' cannot be changed after object was created.");
  }

  @Override
  public com.melvavik.strengthsfinder.models.SharingData realmGet$sharingWithOthers() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null rather than a proxy.
    if (proxyState.getRow$realm().isNullLink(columnInfo.sharingWithOthersIndex)) {
      return null;
    }
    // The linked row index is turned into a SharingData object through the realm. The flags match
    // newProxyInstance: defaults are rejected and no fields are excluded.
    return proxyState.getRealm$realm().get(com.melvavik.strengthsfinder.models.SharingData.class, proxyState.getRow$realm().getLink(columnInfo.sharingWithOthersIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$sharingWithOthers(com.melvavik.strengthsfinder.models.SharingData value) {
    if (proxyState.isUnderConstruction()) {
      // With default values rejected, initialisers in the model class leave an existing row
      // untouched.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Some inputs of the current field or other fields may be excluded from the transaction.
      // Don't touch Realm or sync with native for them.
      if (proxyState.getExcludeFields$realm().contains("sharingWithOthers")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();

      // NULL
      if (value == null) {
        row.nullifyLink(columnInfo.sharingWithOthersIndex);
        return;
      }

      // value's row index is used only after this check.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.sharingWithOthersIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    // Outside construction, the realm must be valid before any link is changed.
    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sharingWithOthersIndex);
      return;
    }

    // Outside construction an unmanaged value is not copied; it must already pass
    // checkValidObject.
    proxyState.checkValidObject(value);
    // Only the target's row index is stored in the link, and the cast assumes value is a proxy.
    proxyState.getRow$realm().setLink(columnInfo.sharingWithOthersIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public com.melvavik.strengthsfinder.models.SharingData realmGet$sharingWithMe() {
    proxyState.getRealm$realm().checkIfValid();
    // Same steps as realmGet$sharingWithOthers, read from the sharingWithMe column.
    if (proxyState.getRow$realm().isNullLink(columnInfo.sharingWithMeIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(com.melvavik.strengthsfinder.models.SharingData.class, proxyState.getRow$realm().getLink(columnInfo.sharingWithMeIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$sharingWithMe(com.melvavik.strengthsfinder.models.SharingData value) {
    // Same steps as realmSet$sharingWithOthers on the sharingWithMe column. The exclusion check
    // below uses the literal name, so renaming the field means changing that string too.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Some inputs of the current field or other fields may be excluded from the transaction.
      // Don't touch Realm or sync with native for them.
      if (proxyState.getExcludeFields$realm().contains("sharingWithMe")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();

      // NULL
      if (value == null) {
        row.nullifyLink(columnInfo.sharingWithMeIndex);
        return;
      }

      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.sharingWithMeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sharingWithMeIndex);
      return;
    }

    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.sharingWithMeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }
  //endregion

  //region Realm specific methods
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 is the number of persisted properties added below.
    final OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("UserCommunityData", 3, 0);
    // userName is declared with the primary-key and indexed flags set.
    builder.addPersistedProperty("userName", RealmFieldType.STRING, true, true, false);
    // The target name must match the SharingData table, or links resolve to the wrong class.
    builder.addPersistedLinkProperty("sharingWithOthers", RealmFieldType.OBJECT, "SharingData");
    builder.addPersistedLinkProperty("sharingWithMe", RealmFieldType.OBJECT, "SharingData");
    return builder.build();
  }

  /**
   * Always returns the one instance built when the class loads, never a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call resolves indices again against the given schema. The other static methods cast the
   * result back from realm.getSchema().getColumnInfo.
   */
  public static UserCommunityDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserCommunityDataColumnInfo(schemaInfo);
  }

  /**
   * copy calls this once the new row exists. The proxy constructor picks up the realm and row from
   * the context set here.
   */
  private static UserCommunityDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are rejected while the proxy is created for an existing row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserCommunityData.class), false, Collections.<String>emptyList());
    UserCommunityDataRealmProxy obj = new UserCommunityDataRealmProxy();
    // The context is cleared so the next proxy made on this thread does not inherit this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for object. It updates the row with the same userName when update is
   * set and such a row exists; otherwise it copies into a new row.
   */
  public static UserCommunityData copyOrUpdate(Realm realm, UserCommunityDataColumnInfo columnInfo, UserCommunityData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check comes before the path check, so an object from another thread throws
        // even when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by this same file is returned as is; nothing is copied or
        // updated.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object met earlier in this graph maps to the managed object already made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserCommunityData) cachedRealmObject;
    }

    UserCommunityData realmObject = null;
    // For update true and userName "ann" with no matching row, canUpdate turns false and copy runs
    // with update still true. Linked SharingData can therefore still be updated even though this
    // object is newly created.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(UserCommunityData.class);
      long pkColumnIndex = columnInfo.userNameIndex;
      String value = ((UserCommunityDataRealmProxyInterface) object).realmGet$userName();
      long rowIndex = Table.NO_MATCH;
      // Null is searched as a key value of its own, so at most one row can have a null userName.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No row has this key, so a requested update falls back to a plain copy.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy constructor reads the row from this thread-local context. The finally block
          // clears it even if construction throws, so no later proxy picks up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new UserCommunityDataRealmProxy();
          // Caching the proxy for the existing row before update runs lets a cycle that leads back
          // to object resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // realmObject is non-null exactly when canUpdate is still true, which is the only case in
    // which update receives it.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row, keyed by userName, from newObject. It then links, copies or updates both
   * SharingData references.
   */
  public static UserCommunityData copy(Realm realm, UserCommunityDataColumnInfo columnInfo, UserCommunityData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A second call for the same source returns the first copy, so reaching copy again through a
    // cycle creates no second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserCommunityData) cachedRealmObject;
    }

    UserCommunityDataRealmProxyInterface realmObjectSource = (UserCommunityDataRealmProxyInterface) newObject;
    Table table = realm.getTable(UserCommunityData.class);
    // The builder is sized by maxColumnIndexValue. flags go unchanged to it and to every nested
    // copyOrUpdate.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The returned proxy has finished construction, so the realmSet$ calls below write links
    // directly through its row.
    UserCommunityDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The cache entry must exist before recursing into SharingData, so a reference that leads back
    // to newObject resolves to this copy instead of creating a second row.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    com.melvavik.strengthsfinder.models.SharingData sharingWithOthersObj = realmObjectSource.realmGet$sharingWithOthers();
    if (sharingWithOthersObj == null) {
      realmObjectCopy.realmSet$sharingWithOthers(null);
    } else {
      // A SharingData already handled in this pass is linked as it is. Otherwise copyOrUpdate
      // copies or updates it, using the caller's update flag.
      com.melvavik.strengthsfinder.models.SharingData cachedsharingWithOthers = (com.melvavik.strengthsfinder.models.SharingData) cache.get(sharingWithOthersObj);
      if (cachedsharingWithOthers != null) {
        realmObjectCopy.realmSet$sharingWithOthers(cachedsharingWithOthers);
      } else {
        realmObjectCopy.realmSet$sharingWithOthers(SharingDataRealmProxy.copyOrUpdate(realm, (SharingDataRealmProxy.SharingDataColumnInfo) realm.getSchema().getColumnInfo(com.melvavik.strengthsfinder.models.SharingData.class), sharingWithOthersObj, update, cache, flags));
      }
    }

    // Same steps for sharingWithMe. If both links name the same SharingData, this lookup finds it
    // in cache and both links end up on one row.
    com.melvavik.strengthsfinder.models.SharingData sharingWithMeObj = realmObjectSource.realmGet$sharingWithMe();
    if (sharingWithMeObj == null) {
      realmObjectCopy.realmSet$sharingWithMe(null);
    } else {
      com.melvavik.strengthsfinder.models.SharingData cachedsharingWithMe = (com.melvavik.strengthsfinder.models.SharingData) cache.get(sharingWithMeObj);
      if (cachedsharingWithMe != null) {
        realmObjectCopy.realmSet$sharingWithMe(cachedsharingWithMe);
      } else {
        realmObjectCopy.realmSet$sharingWithMe(SharingDataRealmProxy.copyOrUpdate(realm, (SharingDataRealmProxy.SharingDataColumnInfo) realm.getSchema().getColumnInfo(com.melvavik.strengthsfinder.models.SharingData.class), sharingWithMeObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object and any SharingData it links to that is not cached yet, and returns the new row
   * index.
   */
  public static long insert(Realm realm, UserCommunityData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy)object;
      // An object already managed by this file is returned by its row index without any write.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(UserCommunityData.class);
    // The lookups and link writes below use this raw pointer with Table's static native methods
    // instead of Row objects.
    long tableNativePtr = table.getNativePtr();
    UserCommunityDataColumnInfo columnInfo = (UserCommunityDataColumnInfo) realm.getSchema().getColumnInfo(UserCommunityData.class);
    long pkColumnIndex = columnInfo.userNameIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((UserCommunityDataRealmProxyInterface) object).realmGet$userName();
    // A null key searches for the row whose userName is null, the same rule copyOrUpdate uses.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // The new row gets its key here, and its link columns start empty.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // insert treats an existing key as an error. insertOrUpdate reuses the row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the links are written, so a cyclic reference finds this row
    // instead of inserting again.
    cache.put(object, rowIndex);

    // Insert object and all referenced objects
    com.melvavik.strengthsfinder.models.SharingData sharingWithOthersObj = ((UserCommunityDataRealmProxyInterface) object).realmGet$sharingWithOthers();
    // A new row starts with empty links, so a null value needs no write here.
    if (sharingWithOthersObj != null) {
      // cache maps each source object to its row index, so a SharingData already written in this
      // call is linked without a second insert.
      Long cacheSharingWithOthers = cache.get(sharingWithOthersObj);
      if (cacheSharingWithOthers == null) {
        cacheSharingWithOthers = SharingDataRealmProxy.insert(realm, sharingWithOthersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sharingWithOthersIndex, rowIndex, cacheSharingWithOthers, false);
    }

    com.melvavik.strengthsfinder.models.SharingData sharingWithMeObj = ((UserCommunityDataRealmProxyInterface) object).realmGet$sharingWithMe();
    if (sharingWithMeObj != null) {
      Long cacheSharingWithMe = cache.get(sharingWithMeObj);
      if (cacheSharingWithMe == null) {
        cacheSharingWithMe = SharingDataRealmProxy.insert(realm, sharingWithMeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sharingWithMeIndex, rowIndex, cacheSharingWithMe, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, but an existing row with the same key is overwritten, including clearing links
   * that are now null.
   */
  public static long insertOrUpdate(Realm realm, UserCommunityData object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy)object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(UserCommunityData.class);
    long tableNativePtr = table.getNativePtr();
    UserCommunityDataColumnInfo columnInfo = (UserCommunityDataColumnInfo) realm.getSchema().getColumnInfo(UserCommunityData.class);
    long pkColumnIndex = columnInfo.userNameIndex;
    long rowIndex = Table.NO_MATCH;
    String primaryKeyValue = ((UserCommunityDataRealmProxyInterface) object).realmGet$userName();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Unlike insert, a found row is kept and rewritten. If "ann" is already stored at row 4,
    // rowIndex stays 4 and both links below are reset from object.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    // Update all object references
    com.melvavik.strengthsfinder.models.SharingData sharingWithOthersObj = ((UserCommunityDataRealmProxyInterface) object).realmGet$sharingWithOthers();
    if (sharingWithOthersObj != null) {
      Long cacheSharingWithOthers = cache.get(sharingWithOthersObj);
      if (cacheSharingWithOthers == null) {
        cacheSharingWithOthers = SharingDataRealmProxy.insertOrUpdate(realm, sharingWithOthersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sharingWithOthersIndex, rowIndex, cacheSharingWithOthers, false);
    } else {
      // A null link clears any link the existing row had. insert skips this step because its rows
      // are always new.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sharingWithOthersIndex, rowIndex);
    }

    com.melvavik.strengthsfinder.models.SharingData sharingWithMeObj = ((UserCommunityDataRealmProxyInterface) object).realmGet$sharingWithMe();
    if (sharingWithMeObj != null) {
      Long cacheSharingWithMe = cache.get(sharingWithMeObj);
      if (cacheSharingWithMe == null) {
        cacheSharingWithMe = SharingDataRealmProxy.insertOrUpdate(realm, sharingWithMeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sharingWithMeIndex, rowIndex, cacheSharingWithMe, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sharingWithMeIndex, rowIndex);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, pointer and column info are resolved once for the whole batch. Every element must
    // be a UserCommunityData, or the cast below throws ClassCastException.
    Table table = realm.getTable(UserCommunityData.class);
    long tableNativePtr = table.getNativePtr();
    UserCommunityDataColumnInfo columnInfo = (UserCommunityDataColumnInfo) realm.getSchema().getColumnInfo(UserCommunityData.class);
    long pkColumnIndex = columnInfo.userNameIndex;
    UserCommunityData object = null;
    while (objects.hasNext()) {
      object = (UserCommunityData) objects.next();
      // Each object is written once per call. A repeat in the iterator, or one already reached
      // through a link, is skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objProxy = (RealmObjectProxy)object;
          // An object already managed by this file is only recorded with its row index; its fields
          // are not rewritten.
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        // From here on each element goes through the same lookup, row creation and link steps as
        // the single-object insertOrUpdate.
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((UserCommunityDataRealmProxyInterface) object).realmGet$userName();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // As in insert, the row index is recorded before the links are written, so a cycle through
        // SharingData stops at this row.
        cache.put(object, rowIndex);
        com.melvavik.strengthsfinder.models.SharingData sharingWithOthersObj = ((UserCommunityDataRealmProxyInterface) object).realmGet$sharingWithOthers();
        if (sharingWithOthersObj != null) {
          Long cacheSharingWithOthers = cache.get(sharingWithOthersObj);
          if (cacheSharingWithOthers == null) {
            cacheSharingWithOthers = SharingDataRealmProxy.insertOrUpdate(realm, sharingWithOthersObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sharingWithOthersIndex, rowIndex, cacheSharingWithOthers, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.sharingWithOthersIndex, rowIndex);
        }

        com.melvavik.strengthsfinder.models.SharingData sharingWithMeObj = ((UserCommunityDataRealmProxyInterface) object).realmGet$sharingWithMe();
        if (sharingWithMeObj != null) {
          Long cacheSharingWithMe = cache.get(sharingWithMeObj);
          if (cacheSharingWithMe == null) {
            cacheSharingWithMe = SharingDataRealmProxy.insertOrUpdate(realm, sharingWithMeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.sharingWithMeIndex, rowIndex, cacheSharingWithMe, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.sharingWithMeIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy, following links down to maxDepth. Shared objects map to one copy
   * through cache.
   */
  public static UserCommunityData createDetachedCopy(UserCommunityData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past maxDepth the link is cut to null. With maxDepth 0 only userName is copied, because both
    // links are requested at depth 1.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserCommunityData unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserCommunityData)cachedObject.object;
      }
      unmanagedObject = (UserCommunityData)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new UserCommunityData();
      // The entry exists before any field is copied, so a cycle back to realmObject returns this
      // same object instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    // Deep copy of all fields.
    UserCommunityDataRealmProxyInterface unmanagedCopy = (UserCommunityDataRealmProxyInterface) unmanagedObject;
    UserCommunityDataRealmProxyInterface realmSource = (UserCommunityDataRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());

    // Deep copy of sharingWithOthers
    unmanagedCopy.realmSet$sharingWithOthers(SharingDataRealmProxy.createDetachedCopy(realmSource.realmGet$sharingWithOthers(), currentDepth + 1, maxDepth, cache));

    // Deep copy of sharingWithMe
    unmanagedCopy.realmSet$sharingWithMe(SharingDataRealmProxy.createDetachedCopy(realmSource.realmGet$sharingWithMe(), currentDepth + 1, maxDepth, cache));

    // When a cached object is refilled at a lower depth, the same instance is returned, so
    // references already handed out see the deeper copy.
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with the values of newObject and returns
   * realmObject.
   */
  static UserCommunityData update(Realm realm, UserCommunityDataColumnInfo columnInfo, UserCommunityData realmObject, UserCommunityData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // realmObject must already be bound to the row whose key equals newObject's userName.
    // copyOrUpdate only passes it in after finding that row.
    UserCommunityDataRealmProxyInterface realmObjectTarget = (UserCommunityDataRealmProxyInterface) realmObject;
    UserCommunityDataRealmProxyInterface realmObjectSource = (UserCommunityDataRealmProxyInterface) newObject;
    Table table = realm.getTable(UserCommunityData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The key is passed with the same value, so the builder rewrites every column of the matched
    // row.
    builder.addString(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());

    com.melvavik.strengthsfinder.models.SharingData sharingWithOthersObj = realmObjectSource.realmGet$sharingWithOthers();
    // A null source link becomes addNull, so update clears a link that the row had before.
    if (sharingWithOthersObj == null) {
      builder.addNull(columnInfo.sharingWithOthersIndex);
    } else {
      com.melvavik.strengthsfinder.models.SharingData cachesharingWithOthers = (com.melvavik.strengthsfinder.models.SharingData) cache.get(sharingWithOthersObj);
      // A SharingData already handled in this pass is linked through its managed object from
      // cache.
      if (cachesharingWithOthers != null) {
        builder.addObject(columnInfo.sharingWithOthersIndex, cachesharingWithOthers);
      } else {
        // Nested objects are always copied in update mode here, whatever mode the caller started
        // in.
        builder.addObject(columnInfo.sharingWithOthersIndex, SharingDataRealmProxy.copyOrUpdate(realm, (SharingDataRealmProxy.SharingDataColumnInfo) realm.getSchema().getColumnInfo(com.melvavik.strengthsfinder.models.SharingData.class), sharingWithOthersObj, true, cache, flags));
      }
    }

    com.melvavik.strengthsfinder.models.SharingData sharingWithMeObj = realmObjectSource.realmGet$sharingWithMe();
    if (sharingWithMeObj == null) {
      builder.addNull(columnInfo.sharingWithMeIndex);
    } else {
      com.melvavik.strengthsfinder.models.SharingData cachesharingWithMe = (com.melvavik.strengthsfinder.models.SharingData) cache.get(sharingWithMeObj);
      if (cachesharingWithMe != null) {
        builder.addObject(columnInfo.sharingWithMeIndex, cachesharingWithMe);
      } else {
        builder.addObject(columnInfo.sharingWithMeIndex, SharingDataRealmProxy.copyOrUpdate(realm, (SharingDataRealmProxy.SharingDataColumnInfo) realm.getSchema().getColumnInfo(com.melvavik.strengthsfinder.models.SharingData.class), sharingWithMeObj, true, cache, flags));
      }
    }

    // Nothing is written until this call, which applies all collected values to the existing row
    // at once.
    builder.updateExistingObject();
    // Returns the same managed object that was passed in, now holding newObject's values.
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted or closed object returns a marker instead of throwing from the getters' validity
    // check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For userName "ann" with no links, this builds UserCommunityData =
    // proxy[{userName:ann},{sharingWithOthers:null},{sharingWithMe:null}].
    StringBuilder stringBuilder = new StringBuilder("UserCommunityData = proxy[");
    stringBuilder.append("{userName:");
    stringBuilder.append(realmGet$userName() != null ? realmGet$userName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sharingWithOthers:");
    // Linked objects show only their type name, so printing never walks the object graph.
    stringBuilder.append(realmGet$sharingWithOthers() != null ? "SharingData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sharingWithMe:");
    stringBuilder.append(realmGet$sharingWithMe() != null ? "SharingData" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // copyOrUpdate, insert and the link setters read this state to get another object's realm and
    // row index.
    return proxyState;
  }

  /**
   * Identity is the file path, table name and row index, consistent with equals below.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Each part is folded in by multiplying by 31 and adding. With a null path, a null table name
    // and row 5, the steps are 17, then 527, then 16337, then 16337 × 31 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. For index 5 the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only the exact proxy class matches, so an unmanaged UserCommunityData never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    UserCommunityDataRealmProxy aUserCommunityData = (UserCommunityDataRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aUserCommunityData.proxyState.getRealm$realm().getPath();
    // A null-aware comparison: two null paths count as equal, while one null and one non-null do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserCommunityData.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared last, since the same index in another file or table has already
    // been rejected above.
    if (proxyState.getRow$realm().getIndex() != aUserCommunityData.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
  //endregion
}
