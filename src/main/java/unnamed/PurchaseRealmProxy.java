/*
 * Backs a Purchase entity with a row in a Realm table and moves Purchase data between plain
 * objects and that table. The nested column-info class resolves each column's index from the live
 * schema. Outside construction, every accessor checks the Realm and then reads or writes the bound
 * row through those indexes. The static copy, copyOrUpdate, update, insert and insertOrUpdate
 * paths look up a Purchase's row by the primary key column mSku. Depending on the path, they
 * create a row, reject a duplicate or overwrite the existing row, and an identity-keyed cache map
 * stops one source object from being written twice in a single call. createDetachedCopy goes the
 * other way and fills a plain Purchase from a managed one.
 */
package unnamed;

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
 * Managed form of Purchase: each getter and setter is redirected from Java fields to the row held
 * in proxyState. columnInfo and proxyState stay null until realm$injectObjectContext binds them.
 */
public class PurchaseRealmProxy extends Purchase
    implements RealmObjectProxy, PurchaseFields {

  /**
   * Holds the table column index for each persisted Purchase field, looked up by column name so
   * accessors don't depend on declaration order. Each index field pairs with one name in
   * createExpectedObjectSchemaInfo, and the names must match exactly or addColumnDetails resolves
   * the wrong column.
   */
  public static final class PurchaseColumnInfo extends ColumnInfo {
    /**
     * Several index fields map accessors whose names differ from the column: getItemType2 reads
     * mItemType, getProductIdValue reads mSku, getPurchaseToken reads mToken, isAutoRenewing reads
     * isLogged and getTierValue reads sortOrder.
     */
    long mItemTypeIndex;
    long mOrderIdIndex;
    long mPackageNameIndex;
    long mSkuIndex;
    long mPurchaseTimeIndex;
    long mPurchaseStateIndex;
    long mDeveloperPayloadIndex;
    long mTokenIndex;
    long mOriginalJsonIndex;
    long mSignatureIndex;
    long isLoggedIndex;
    long sortOrderIndex;
    /**
     * Highest column index in the Purchase object schema, passed to OsObjectBuilder in copy and
     * update so the builder can size its value buffer.
     */
    long maxColumnIndexValue;

    /**
     * Resolves every index from the "Purchase" object schema of the opened Realm. A column missing
     * from that schema makes addColumnDetails fail here rather than later in an accessor.
     */
    PurchaseColumnInfo(OsSchemaInfo schemaInfo) {
      // 12 is the number of columns registered below; adding a persisted field means raising this
      // count, adding an addColumnDetails call and extending copy.
      super(12);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Purchase");
      this.mItemTypeIndex = addColumnDetails("mItemType", "mItemType", objectSchemaInfo);
      this.mOrderIdIndex = addColumnDetails("mOrderId", "mOrderId", objectSchemaInfo);
      this.mPackageNameIndex = addColumnDetails("mPackageName", "mPackageName", objectSchemaInfo);
      this.mSkuIndex = addColumnDetails("mSku", "mSku", objectSchemaInfo);
      this.mPurchaseTimeIndex = addColumnDetails("mPurchaseTime", "mPurchaseTime", objectSchemaInfo);
      this.mPurchaseStateIndex = addColumnDetails("mPurchaseState", "mPurchaseState", objectSchemaInfo);
      this.mDeveloperPayloadIndex = addColumnDetails("mDeveloperPayload", "mDeveloperPayload", objectSchemaInfo);
      this.mTokenIndex = addColumnDetails("mToken", "mToken", objectSchemaInfo);
      this.mOriginalJsonIndex = addColumnDetails("mOriginalJson", "mOriginalJson", objectSchemaInfo);
      this.mSignatureIndex = addColumnDetails("mSignature", "mSignature", objectSchemaInfo);
      this.isLoggedIndex = addColumnDetails("isLogged", "isLogged", objectSchemaInfo);
      this.sortOrderIndex = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
      // Taken after all columns are registered, so it covers every index assigned above.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Transfers every index from one column-info instance to another of the same class. A field
     * left out here would keep a stale index in the destination after the copy.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PurchaseColumnInfo src = (PurchaseColumnInfo) rawSrc;
      final PurchaseColumnInfo dst = (PurchaseColumnInfo) rawDst;
      dst.mItemTypeIndex = src.mItemTypeIndex;
      dst.mOrderIdIndex = src.mOrderIdIndex;
      dst.mPackageNameIndex = src.mPackageNameIndex;
      dst.mSkuIndex = src.mSkuIndex;
      dst.mPurchaseTimeIndex = src.mPurchaseTimeIndex;
      dst.mPurchaseStateIndex = src.mPurchaseStateIndex;
      dst.mDeveloperPayloadIndex = src.mDeveloperPayloadIndex;
      dst.mTokenIndex = src.mTokenIndex;
      dst.mOriginalJsonIndex = src.mOriginalJsonIndex;
      dst.mSignatureIndex = src.mSignatureIndex;
      dst.isLoggedIndex = src.isLoggedIndex;
      dst.sortOrderIndex = src.sortOrderIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Set only in realm$injectObjectContext; each accessor dereferences it, so none may run before
   * binding.
   */
  private PurchaseColumnInfo columnInfo;
  /**
   * Carries the Realm, the row, the default-value flag and the construction state. It is null
   * before binding, which realm$injectObjectContext uses as its "not yet bound" test.
   */
  private ProxyState<Purchase> proxyState;

  /**
   * Marks construction as finished, after which setters stop treating writes as defaults and
   * instead validate the Realm and write normally. This relies on proxyState already having been
   * created through the object context when this line runs.
   */
  public PurchaseRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to whatever realm, row and column info the shared object context currently
   * holds. Callers such as newProxyInstance and copyOrUpdate set that context just before
   * constructing a proxy and clear it afterwards.
   */
  @Override
  public void realm$injectObjectContext() {
    // Makes binding idempotent: a proxy already bound keeps its first row even if the context is
    // later set again.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PurchaseColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Purchase>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Field names listed here are handed to the proxy state unchanged; both creation paths in this
    // class pass an empty list.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the mItemType column. checkIfValid runs before the row is touched, on every getter below
   * as well.
   */
  @Override
  public String getItemType2() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mItemTypeIndex);
  }

  /**
   * Setter pattern shared by the nullable string columns. During construction, a write is kept
   * only when default values are accepted and is passed to the table with the trailing true
   * marking it as a default. After construction, the Realm is validated and null is stored as a
   * real null.
   */
  @Override
  public void setItemType(String value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, initial values assigned while the proxy is being built are
      // dropped so they can't overwrite the data already in the row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table with an explicit row index because the default-value flag is only
      // available on the table-level setters.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mItemTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mItemTypeIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Post-construction path: the Realm is validated before the row is changed.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mItemTypeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mItemTypeIndex, value);
    }
  }

  @Override
  public String getOrderIdValue() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mOrderIdIndex);
  }

  @Override
  public void setOrderId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mOrderIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mOrderIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mOrderIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mOrderIdIndex, value);
    }
  }

  @Override
  public String getPackageName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mPackageNameIndex);
  }

  @Override
  public void setPackageName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mPackageNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mPackageNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mPackageNameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mPackageNameIndex, value);
    }
  }

  /**
   * Returns the primary key; a null result is possible because mSku is declared nullable in the
   * schema.
   */
  @Override
  public String getProductIdValue() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mSkuIndex);
  }

  /**
   * The primary key is fixed once a row exists. During construction the call is a silent no-op,
   * and afterwards it always throws, even when the new value equals the current one.
   */
  @Override
  public void setProductId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }
    // Validation still runs first, so a closed or invalid Realm reports that problem instead of
    // the primary key error.
    proxyState.getRealm$realm().checkIfValid();
    // This is the primary key and it has already been set
    throw new RealmException("Primary key field 'mSku' cannot be changed after object was created.");
  }

  /**
   * Integer columns are required, so these getters never see null and return the stored number
   * directly.
   */
  @Override
  public long getPurchaseTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.mPurchaseTimeIndex);
  }

  @Override
  public void setPurchaseTime(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mPurchaseTimeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mPurchaseTimeIndex, value);
  }

  /**
   * Stored as a 64-bit integer and narrowed to int. A value written through setPurchaseState
   * round-trips unchanged; for example, 3 is stored as 3L and read back as 3.
   */
  @Override
  public int getPurchaseStateValue() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.mPurchaseStateIndex);
  }

  @Override
  public void setPurchaseState(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.mPurchaseStateIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.mPurchaseStateIndex, value);
  }

  @Override
  public String getDeveloperPayload() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mDeveloperPayloadIndex);
  }

  @Override
  public void setDeveloperPayload(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mDeveloperPayloadIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mDeveloperPayloadIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mDeveloperPayloadIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mDeveloperPayloadIndex, value);
    }
  }

  @Override
  public String getPurchaseToken() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mTokenIndex);
  }

  @Override
  public void setPurchaseToken(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mTokenIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mTokenIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mTokenIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mTokenIndex, value);
    }
  }

  @Override
  public String getOriginalJson() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mOriginalJsonIndex);
  }

  @Override
  public void setOriginalJson(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mOriginalJsonIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mOriginalJsonIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mOriginalJsonIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mOriginalJsonIndex, value);
    }
  }

  @Override
  public String getSignature() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.mSignatureIndex);
  }

  @Override
  public void setSignature(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.mSignatureIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.mSignatureIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.mSignatureIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.mSignatureIndex, value);
    }
  }

  /**
   * Reads the isLogged boolean column, which is required, so an unset row reads false.
   */
  @Override
  public boolean isAutoRenewing() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isLoggedIndex);
  }

  @Override
  public void setAutoRenewing(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isLoggedIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isLoggedIndex, value);
  }

  /**
   * Reads the sortOrder column with the same long-to-int narrowing as getPurchaseStateValue.
   */
  @Override
  public int getTierValue() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderIndex);
  }

  @Override
  public void setTier(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.sortOrderIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.sortOrderIndex, value);
  }

  /**
   * Builds the schema this class expects for "Purchase". Each call passes name, type, and then the
   * primary key, indexed and required flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // 12 persisted properties and 0 computed ones, matching the count given to PurchaseColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Purchase", 12, 0);
    builder.addPersistedProperty("mItemType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mOrderId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mPackageName", RealmFieldType.STRING, false, false, false);
    // mSku is the primary key and is indexed but not required, so null is an allowed key value;
    // this is why the lookups below branch on null.
    builder.addPersistedProperty("mSku", RealmFieldType.STRING, true, true, false);
    // Integer and boolean columns are required (last flag true) while every string column except
    // the key's index settings is plain and nullable.
    builder.addPersistedProperty("mPurchaseTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("mPurchaseState", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("mDeveloperPayload", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mToken", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mOriginalJson", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("mSignature", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("isLogged", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("sortOrder", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh index map for the given schema; each call re-runs all name lookups.
   */
  public static PurchaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PurchaseColumnInfo(schemaInfo);
  }

  /**
   * Wraps an existing row in a new proxy by setting the object context first, constructing, then
   * clearing the context. acceptDefaultValue is false, so field initializers run during
   * construction don't overwrite the row.
   */
  private static PurchaseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The column info comes from the Realm's schema cache rather than a caller argument, so it
    // matches the Realm that owns the row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Purchase.class), false, Collections.<String> emptyList());
    PurchaseRealmProxy obj = new PurchaseRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed Purchase for object. It returns the object itself if it already lives in
   * this Realm file, or a cached result. Otherwise, when update is true and a row with the same
   * mSku exists, it overwrites that row; in every other case it copies object into a new row.
   */
  public static Purchase copyOrUpdate(Realm realm, PurchaseColumnInfo columnInfo, Purchase object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checks whether the source is already managed. Unmanaged objects skip straight to the cache
    // lookup.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A managed object from a Realm opened on another thread is rejected before any write.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file path means the object already lives here, so it is returned
        // as-is with no copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results, so one source reached twice in the
    // same operation yields the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Purchase) cachedRealmObject;
    }

    Purchase realmObject = null;
    // Starts as the caller's update flag and turns false when no row matches the key, so a missing
    // row falls through to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Purchase.class);
      long pkColumnIndex = columnInfo.mSkuIndex;
      String value = ((PurchaseFields) object).getProductIdValue();
      long rowIndex = Table.NO_MATCH;
      // A null key is searched with findFirstNull because mSku is nullable; for example, a source
      // with no mSku matches an existing row whose mSku is null.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context is set so that the proxy constructed next is bound to the matching row.
          // The finally block clears it even if construction throws, so the next construction
          // can't pick up this row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new PurchaseRealmProxy();
          // Cached before update runs so the source is already mapped to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    // Chooses the path. For example, with update true and key "a" already stored, the existing row
    // is overwritten; with update true and no row for "a", the object is copied into a new row.
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row holding every field of newObject and returns a proxy bound to it. When
   * newObject is already in the cache, the cached proxy is returned and nothing is written.
   */
  public static Purchase copy(Realm realm, PurchaseColumnInfo columnInfo, Purchase newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Purchase) cachedRealmObject;
    }

    // Reads go through the PurchaseFields accessors, so the source can be a plain Purchase or a
    // proxy from another Realm.
    PurchaseFields realmSource = (PurchaseFields) newObject;

    Table table = realm.getTable(Purchase.class);
    // All values are collected in the builder first and then applied in one createNewObject call.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.mItemTypeIndex, realmSource.getItemType2());
    builder.addString(columnInfo.mOrderIdIndex, realmSource.getOrderIdValue());
    builder.addString(columnInfo.mPackageNameIndex, realmSource.getPackageName());
    // The primary key travels in the same builder as the other columns, so the new row gets its
    // key at creation.
    builder.addString(columnInfo.mSkuIndex, realmSource.getProductIdValue());
    builder.addInteger(columnInfo.mPurchaseTimeIndex, realmSource.getPurchaseTime());
    builder.addInteger(columnInfo.mPurchaseStateIndex, realmSource.getPurchaseStateValue());
    builder.addString(columnInfo.mDeveloperPayloadIndex, realmSource.getDeveloperPayload());
    builder.addString(columnInfo.mTokenIndex, realmSource.getPurchaseToken());
    builder.addString(columnInfo.mOriginalJsonIndex, realmSource.getOriginalJson());
    builder.addString(columnInfo.mSignatureIndex, realmSource.getSignature());
    builder.addBoolean(columnInfo.isLoggedIndex, realmSource.isAutoRenewing());
    builder.addInteger(columnInfo.sortOrderIndex, realmSource.getTierValue());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // acceptDefaultValue is false inside newProxyInstance, so building the proxy leaves the
    // just-written values intact.
    PurchaseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recorded so later references to the same source within this operation reuse this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object into the table without creating a managed proxy and returns its row index. An
   * existing row with the same mSku causes a duplicate primary key exception.
   */
  public static long insert(Realm realm, Purchase object, Map<RealmModel,Long> cache) {
    // An object already managed by a Realm at the same path is not written again; its current row
    // index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    PurchaseColumnInfo columnInfo = (PurchaseColumnInfo) realm.getSchema().getColumnInfo(Purchase.class);
    long pkColumnIndex = columnInfo.mSkuIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = null;
    primaryKeyValue = ((PurchaseFields)object).getProductIdValue();
    // As in copyOrUpdate, a null key is matched against rows whose mSku is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // The row is created with its key already set, so the key column is never written separately
    // below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Any match on the key is an error here; insertOrUpdate is the variant that reuses the row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the columns are filled, so the caller's map already holds the index even if a
    // later write throws.
    cache.put(object, rowIndex);
    String realmGet$mItemType = ((PurchaseFields) object).getItemType2();
    // On a new row, nullable strings that are null are skipped, leaving those columns at the row's
    // initial value.
    if (realmGet$mItemType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mItemTypeIndex, rowIndex, realmGet$mItemType, false);
    }
    String realmGet$mOrderId = ((PurchaseFields) object).getOrderIdValue();
    if (realmGet$mOrderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOrderIdIndex, rowIndex, realmGet$mOrderId, false);
    }
    String realmGet$mPackageName = ((PurchaseFields) object).getPackageName();
    if (realmGet$mPackageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mPackageNameIndex, rowIndex, realmGet$mPackageName, false);
    }
    // Required integer and boolean columns are always written, since they have no null case to
    // skip.
    Table.nativeSetLong(tableNativePtr, columnInfo.mPurchaseTimeIndex, rowIndex, ((PurchaseFields) object).getPurchaseTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mPurchaseStateIndex, rowIndex, ((PurchaseFields) object).getPurchaseStateValue(), false);
    String realmGet$mDeveloperPayload = ((PurchaseFields) object).getDeveloperPayload();
    if (realmGet$mDeveloperPayload != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mDeveloperPayloadIndex, rowIndex, realmGet$mDeveloperPayload, false);
    }
    String realmGet$mToken = ((PurchaseFields) object).getPurchaseToken();
    if (realmGet$mToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mTokenIndex, rowIndex, realmGet$mToken, false);
    }
    String realmGet$mOriginalJson = ((PurchaseFields) object).getOriginalJson();
    if (realmGet$mOriginalJson != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOriginalJsonIndex, rowIndex, realmGet$mOriginalJson, false);
    }
    String realmGet$mSignature = ((PurchaseFields) object).getSignature();
    if (realmGet$mSignature != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mSignatureIndex, rowIndex, realmGet$mSignature, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedIndex, rowIndex, ((PurchaseFields) object).isAutoRenewing(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((PurchaseFields) object).getTierValue(), false);
    return rowIndex;
  }

  /**
   * Like insert, except that a row with the same mSku is reused and overwritten instead of raising
   * a duplicate key error.
   */
  public static long insertOrUpdate(Realm realm, Purchase object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    PurchaseColumnInfo columnInfo = (PurchaseColumnInfo) realm.getSchema().getColumnInfo(Purchase.class);
    long pkColumnIndex = columnInfo.mSkuIndex;
    long rowIndex = Table.NO_MATCH;
    // The key selects the target row; it is not rewritten below because the matching or created
    // row already holds it.
    Object primaryKeyValue = ((PurchaseFields)object).getProductIdValue();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    }
    else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
    }
    // No match creates a row; a match is silently reused.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before any column is written, as in insert.
    cache.put(object, rowIndex);
    String realmGet$mItemType = ((PurchaseFields) object).getItemType2();
    if (realmGet$mItemType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mItemTypeIndex, rowIndex, realmGet$mItemType, false);
    } else {
      // Null is written explicitly here, unlike in insert, because a reused row may still hold an
      // older non-null value that must be cleared.
      Table.nativeSetNull(tableNativePtr, columnInfo.mItemTypeIndex, rowIndex, false);
    }
    String realmGet$mOrderId = ((PurchaseFields) object).getOrderIdValue();
    if (realmGet$mOrderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOrderIdIndex, rowIndex, realmGet$mOrderId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mOrderIdIndex, rowIndex, false);
    }
    String realmGet$mPackageName = ((PurchaseFields) object).getPackageName();
    if (realmGet$mPackageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mPackageNameIndex, rowIndex, realmGet$mPackageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mPackageNameIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.mPurchaseTimeIndex, rowIndex, ((PurchaseFields) object).getPurchaseTime(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.mPurchaseStateIndex, rowIndex, ((PurchaseFields) object).getPurchaseStateValue(), false);
    String realmGet$mDeveloperPayload = ((PurchaseFields) object).getDeveloperPayload();
    if (realmGet$mDeveloperPayload != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mDeveloperPayloadIndex, rowIndex, realmGet$mDeveloperPayload, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mDeveloperPayloadIndex, rowIndex, false);
    }
    String realmGet$mToken = ((PurchaseFields) object).getPurchaseToken();
    if (realmGet$mToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mTokenIndex, rowIndex, realmGet$mToken, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mTokenIndex, rowIndex, false);
    }
    String realmGet$mOriginalJson = ((PurchaseFields) object).getOriginalJson();
    if (realmGet$mOriginalJson != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mOriginalJsonIndex, rowIndex, realmGet$mOriginalJson, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mOriginalJsonIndex, rowIndex, false);
    }
    String realmGet$mSignature = ((PurchaseFields) object).getSignature();
    if (realmGet$mSignature != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mSignatureIndex, rowIndex, realmGet$mSignature, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mSignatureIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedIndex, rowIndex, ((PurchaseFields) object).isAutoRenewing(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((PurchaseFields) object).getTierValue(), false);
    return rowIndex;
  }

  /**
   * Batch version of insertOrUpdate that resolves the table, native pointer and column info once
   * and reuses them for every element. Each object is written the same way as in the single-object
   * version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    PurchaseColumnInfo columnInfo = (PurchaseColumnInfo) realm.getSchema().getColumnInfo(Purchase.class);
    long pkColumnIndex = columnInfo.mSkuIndex;
    Purchase object = null;
    while (objects.hasNext()) {
      object = (Purchase) objects.next();
      // Objects already in the cache are skipped, so an object repeated in the iterator, or one
      // written earlier with the same map, is written at most once.
      if (!cache.containsKey(object)) {
        // An object already in this Realm file is recorded with its own row index and not
        // rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = null;
        primaryKeyValue = ((PurchaseFields)object).getProductIdValue();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Missing key creates a row; an existing key reuses that row, and every column is then
        // overwritten, with nulls written explicitly.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$mItemType = ((PurchaseFields) object).getItemType2();
        if (realmGet$mItemType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mItemTypeIndex, rowIndex, realmGet$mItemType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mItemTypeIndex, rowIndex, false);
        }
        String realmGet$mOrderId = ((PurchaseFields) object).getOrderIdValue();
        if (realmGet$mOrderId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mOrderIdIndex, rowIndex, realmGet$mOrderId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mOrderIdIndex, rowIndex, false);
        }
        String realmGet$mPackageName = ((PurchaseFields) object).getPackageName();
        if (realmGet$mPackageName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mPackageNameIndex, rowIndex, realmGet$mPackageName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mPackageNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mPurchaseTimeIndex, rowIndex, ((PurchaseFields) object).getPurchaseTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mPurchaseStateIndex, rowIndex, ((PurchaseFields) object).getPurchaseStateValue(), false);
        String realmGet$mDeveloperPayload = ((PurchaseFields) object).getDeveloperPayload();
        if (realmGet$mDeveloperPayload != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mDeveloperPayloadIndex, rowIndex, realmGet$mDeveloperPayload, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mDeveloperPayloadIndex, rowIndex, false);
        }
        String realmGet$mToken = ((PurchaseFields) object).getPurchaseToken();
        if (realmGet$mToken != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mTokenIndex, rowIndex, realmGet$mToken, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mTokenIndex, rowIndex, false);
        }
        String realmGet$mOriginalJson = ((PurchaseFields) object).getOriginalJson();
        if (realmGet$mOriginalJson != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mOriginalJsonIndex, rowIndex, realmGet$mOriginalJson, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mOriginalJsonIndex, rowIndex, false);
        }
        String realmGet$mSignature = ((PurchaseFields) object).getSignature();
        if (realmGet$mSignature != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mSignatureIndex, rowIndex, realmGet$mSignature, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mSignatureIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoggedIndex, rowIndex, ((PurchaseFields) object).isAutoRenewing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderIndex, rowIndex, ((PurchaseFields) object).getTierValue(), false);
      }
    }
  }

  /**
   * Builds an unmanaged Purchase holding the values of realmObject. Depth is tracked in the cache
   * so each source is copied once at its shallowest depth; beyond maxDepth, or for a null source,
   * null is returned.
   */
  public static Purchase createDetachedCopy(Purchase realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // With currentDepth 2 and maxDepth 1 the result is null; with both 0 the object is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Purchase unmanagedObject;
    // First visit: the new object is cached with its depth before the fields are filled.
    if (cachedObject == null) {
      unmanagedObject = new Purchase();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or shallower. For example, cached at depth 1 and reached
        // again at depth 2 returns the cached copy unchanged.
        return (Purchase)cachedObject.object;
      }
      // Reached at a shallower depth than before, for example cached at 3 and now reached at 1.
      // The same instance is refilled and its recorded depth lowered to 1.
      unmanagedObject = (Purchase)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    ((PurchaseFields) unmanagedObject).setItemType(((PurchaseFields) realmObject).getItemType2());
    ((PurchaseFields) unmanagedObject).setOrderId(((PurchaseFields) realmObject).getOrderIdValue());
    ((PurchaseFields) unmanagedObject).setPackageName(((PurchaseFields) realmObject).getPackageName());
    ((PurchaseFields) unmanagedObject).setProductId(((PurchaseFields) realmObject).getProductIdValue());
    ((PurchaseFields) unmanagedObject).setPurchaseTime(((PurchaseFields) realmObject).getPurchaseTime());
    ((PurchaseFields) unmanagedObject).setPurchaseState(((PurchaseFields) realmObject).getPurchaseStateValue());
    ((PurchaseFields) unmanagedObject).setDeveloperPayload(((PurchaseFields) realmObject).getDeveloperPayload());
    ((PurchaseFields) unmanagedObject).setPurchaseToken(((PurchaseFields) realmObject).getPurchaseToken());
    ((PurchaseFields) unmanagedObject).setOriginalJson(((PurchaseFields) realmObject).getOriginalJson());
    ((PurchaseFields) unmanagedObject).setSignature(((PurchaseFields) realmObject).getSignature());
    ((PurchaseFields) unmanagedObject).setAutoRenewing(((PurchaseFields) realmObject).isAutoRenewing());
    ((PurchaseFields) unmanagedObject).setTier(((PurchaseFields) realmObject).getTierValue());
    // Every column is copied through the plain object's setters, including the primary key, since
    // the target is not a proxy.
    return unmanagedObject;
  }

  /**
   * Overwrites every column of the existing managed row for realmObject with values from
   * newObject, then returns realmObject. The primary key is included, but its value is the same
   * because copyOrUpdate found this row by that key.
   */
  static Purchase update(Realm realm, PurchaseColumnInfo columnInfo, Purchase realmObject, Purchase newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    PurchaseFields realmObjectTarget = (PurchaseFields) realmObject;
    PurchaseFields realmObjectSource = (PurchaseFields) newObject;
    Table table = realm.getTable(Purchase.class);
    // Values are staged in the builder and applied together by updateExistingObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.mItemTypeIndex, realmObjectSource.getItemType2());
    builder.addString(columnInfo.mOrderIdIndex, realmObjectSource.getOrderIdValue());
    builder.addString(columnInfo.mPackageNameIndex, realmObjectSource.getPackageName());
    builder.addString(columnInfo.mSkuIndex, realmObjectSource.getProductIdValue());
    builder.addInteger(columnInfo.mPurchaseTimeIndex, realmObjectSource.getPurchaseTime());
    builder.addInteger(columnInfo.mPurchaseStateIndex, realmObjectSource.getPurchaseStateValue());
    builder.addString(columnInfo.mDeveloperPayloadIndex, realmObjectSource.getDeveloperPayload());
    builder.addString(columnInfo.mTokenIndex, realmObjectSource.getPurchaseToken());
    builder.addString(columnInfo.mOriginalJsonIndex, realmObjectSource.getOriginalJson());
    builder.addString(columnInfo.mSignatureIndex, realmObjectSource.getSignature());
    builder.addBoolean(columnInfo.isLoggedIndex, realmObjectSource.isAutoRenewing());
    builder.addInteger(columnInfo.sortOrderIndex, realmObjectSource.getTierValue());
    // Applies the staged values to the existing row that has the same primary key, rather than
    // creating a new row.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Exposes the binding so static paths can read another object's realm and row; it returns null
   * for a proxy not yet bound.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the file path, table name and row index, so two proxies for the same row in the same
   * file hash alike, consistent with equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    // Each part is folded in with the usual 17/31 scheme; a null path or name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits into the low ones before narrowing. For example, index 0x100000001
    // gives 0x100000001 ^ 1 = 0x100000000, which casts to 0, while index 5 gives 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Identity is the stored row, not the field values: two proxies are equal when they share a file
   * path, table name and row index.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain Purchase with the same values is never equal to
    // a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    PurchaseRealmProxy aPurchase = (PurchaseRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aPurchase.proxyState.getRealm$realm().getPath();
    // Null-tolerant comparison: two null paths count as equal, and null against a non-null path
    // does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPurchase.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Checked last; it is reached only when the file and table already match.
    if (proxyState.getRow$realm().getIndex() != aPurchase.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
