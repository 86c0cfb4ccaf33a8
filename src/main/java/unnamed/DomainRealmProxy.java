/*
 * Maps the Domain model onto a row of a Realm table. Getters and setters read and write the row's
 * columns through indices that DomainColumnInfo resolves from the "Domain" object schema. A proxy
 * takes its realm, row and column info from the thread's object context in
 * realm$injectObjectContext, and each accessor then goes through that ProxyState. Static helpers
 * copy a Domain into a realm through an OsObjectBuilder, write it into the table with native
 * setters, or build an unmanaged copy of a managed one. Equality and hashing come from realm path,
 * table name and row index, not from field values.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Domain;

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

public class DomainRealmProxy extends Domain
    implements RealmObjectProxy, DomainRealmProxyInterface {

  /**
   * Holds the column index of each of the three persisted Domain properties, so accessors can
   * address columns without looking them up by name on every call.
   */
  public static final class DomainColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long descriptionIndex;
    /**
     * Highest column index in the object schema; copy passes it to OsObjectBuilder.
     */
    long maxColumnIndex;

    DomainColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Domain");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DomainColumnInfo src = (DomainColumnInfo) rawSrc;
      final DomainColumnInfo dst = (DomainColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.maxColumnIndex = src.maxColumnIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext fills them, and every accessor below
   * dereferences them.
   */
  private DomainColumnInfo columnInfo;
  private ProxyState<Domain> proxyState;

  public DomainRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // This is the context that newProxyInstance sets just before constructing a proxy and clears
    // just after, so it must be set at this point.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DomainColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Domain>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long and the cast narrows it to int, so a stored 4294967301 (2^32 + 5)
    // reads back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(int value) {
    // A proxy made by newProxyInstance has acceptDefaultValue false, so any set made while it is
    // still under construction is dropped.
    if (proxyState.isUnderConstruction()) {
      // While the object is being built, values go straight into the table as defaults.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }
    // Once construction is finished, the realm is validated first, then the value is written
    // through the row as a long.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Same construction rules as realmSet$id; null is sent to setNull instead of setString, which
    // the schema allows because name is not declared required.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }
    // Validates the realm before the write, as the getters do before a read.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    // Mirrors realmSet$name for the description column, including the null branch.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Three persisted properties and no computed ones; the last three flags say that no property
    // is a primary key or indexed, that id is required and that both strings may be null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Domain", 3, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves indices from the schema passed in, so they follow the table's actual column layout.
   */
  public static DomainColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DomainColumnInfo(schemaInfo);
  }

  private static DomainRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Sets acceptDefaultValue to false and excludes no fields; the context must be in place before
    // the constructor runs, and clearing it afterwards keeps a later construction on this thread
    // from binding to this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Domain.class), false, Collections.<String>emptyList());
    DomainRealmProxy obj = new DomainRealmProxy();
    objectContext.clear();
    return obj;
  }

  @SuppressWarnings("cast")
  public static Domain copyOrUpdate(Realm realm, DomainColumnInfo columnInfo, Domain object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Throws IllegalArgumentException when the object's realm differs from the target's in
        // threadId, even if the path is the same.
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
    // The cache maps each source object to the proxy made for it earlier in the same operation, so
    // an object reached twice is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Domain) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads the three fields through DomainRealmProxyInterface (the cast requires newObject to
   * implement it), collects them in a builder sized by maxColumnIndex, creates the row in one step
   * and wraps it in a new proxy.
   */
  public static Domain copy(Realm realm, DomainColumnInfo columnInfo, Domain newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Domain) cachedRealmObject;
    }

    DomainRealmProxyInterface realmObjectSource = (DomainRealmProxyInterface) newObject;

    Table table = realm.getTable(Domain.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());

    DomainRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Keyed by the source object, so the cache lookups at the top of this method and of
    // copyOrUpdate find this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns the existing row index for an object already in a realm with this path, without
   * writing anything. Otherwise it creates a row, records its index in the cache and writes the
   * fields natively; a null name or description is skipped, so that column keeps whatever value
   * the new row started with.
   */
  public static long insert(Realm realm, Domain object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Domain.class);
    long tableNativePtr = table.getNativePtr();
    DomainColumnInfo columnInfo = (DomainColumnInfo) realm.getSchema().getColumnInfo(Domain.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    DomainRealmProxyInterface realmObjectSource = (DomainRealmProxyInterface) object;
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
    String realmGet$name = realmObjectSource.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    String realmGet$description = realmObjectSource.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    return rowIndex;
  }

  /**
   * Same path as insert, including creating a new row for any object not already in this realm,
   * except that a null string is written explicitly as null instead of being skipped.
   */
  public static long insertOrUpdate(Realm realm, Domain object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Domain.class);
    long tableNativePtr = table.getNativePtr();
    DomainColumnInfo columnInfo = (DomainColumnInfo) realm.getSchema().getColumnInfo(Domain.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    DomainRealmProxyInterface realmObjectSource = (DomainRealmProxyInterface) object;
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
    String realmGet$name = realmObjectSource.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$description = realmObjectSource.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Looks up the table and column info once for the whole batch. Each element must be a Domain or
   * the cast throws.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Domain.class);
    long tableNativePtr = table.getNativePtr();
    DomainColumnInfo columnInfo = (DomainColumnInfo) realm.getSchema().getColumnInfo(Domain.class);
    Domain object = null;
    while (objects.hasNext()) {
      object = (Domain) objects.next();
      // Skipping cached objects means an object that appears twice in the iterator gets one row.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // An object already in this realm is recorded with its existing row index and nothing is
        // written.
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      DomainRealmProxyInterface realmObjectSource = (DomainRealmProxyInterface) object;
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, realmObjectSource.realmGet$id(), false);
      String realmGet$name = realmObjectSource.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      String realmGet$description = realmObjectSource.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
    }
  }

  /**
   * Fills an unmanaged Domain from a managed one, returning null past maxDepth: with maxDepth 0, a
   * call at depth 1 returns null. The cache stores the shallowest depth at which each object was
   * reached; if an object is first copied at depth 2 and then met at depth 1, its cached copy is
   * filled again and its minDepth set to 1, while meeting it again at depth 3 returns the cached
   * copy unchanged.
   */
  public static Domain createDetachedCopy(Domain realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Domain unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Domain();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Domain) cachedObject.object;
      } else {
        unmanagedObject = (Domain) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    DomainRealmProxyInterface unmanagedCopy = (DomainRealmProxyInterface) unmanagedObject;
    DomainRealmProxyInterface realmSource = (DomainRealmProxyInterface) realmObject;
    // Each field is copied by value through the interface; no field refers to another model, so
    // depth matters only for the null check and the cache.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    return unmanagedObject;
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
    // Comparing classes means only another DomainRealmProxy can be equal, never an unmanaged
    // Domain.
    if (o == null || getClass() != o.getClass()) return false;

    DomainRealmProxy aDomain = (DomainRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aDomain.proxyState.getRealm$realm().getPath();
    // Null-safe: two null paths count as equal, and a null and a non-null path do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDomain.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Proxies on the same realm path and table are equal only when they point at the same row
    // index.
    if (proxyState.getRow$realm().getIndex() != aDomain.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
