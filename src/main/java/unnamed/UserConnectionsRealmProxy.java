/*
 * Binds the UserConnections model to a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column indexes resolved once into
 * UserConnectionsColumnInfo. The static methods move objects into the database in two ways: as
 * proxies, through copyOrUpdate and copy with OsObjectBuilder, or as bare row indexes, through
 * insert and insertOrUpdate. Both ways recurse into ThemeRealmProxy for the userStrengths link
 * list, and a caller-supplied identity map stops a shared or circular object from being written
 * twice. createDetachedCopy goes the other way, building plain UserConnections objects down to a
 * depth limit.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Theme;
import com.melvavik.strengthsfinder.models.UserConnections;

import io.realm.RealmFieldType;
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

public class UserConnectionsRealmProxy extends UserConnections
    implements RealmObjectProxy, UserConnectionsRealmInterface {

  /**
   * Maps each persisted field to its column index in the open file's schema, so accessors index
   * the row directly instead of looking columns up by name.
   */
  public static final class UserConnectionsColumnInfo extends ColumnInfo {
    long useConnectionIdColumnIndex;
    long userIdColumnIndex;
    long firstNameColumnIndex;
    long lastNameColumnIndex;
    long emailColumnIndex;
    long roleColumnIndex;
    long userStrengthsColumnIndex;
    long userStrengthsAsListColumnIndex;
    /**
     * Highest column index in the schema; copy passes it to OsObjectBuilder together with the
     * table.
     */
    long maxColumnIndexValue;

    UserConnectionsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight addColumnDetails calls below and the eight properties declared in
      // createExpectedObjectSchemaInfo.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserConnections");
      this.useConnectionIdColumnIndex = addColumnDetails("useConnectionId", "useConnectionId", objectSchemaInfo);
      this.userIdColumnIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.firstNameColumnIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
      this.lastNameColumnIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
      this.emailColumnIndex = addColumnDetails("email", "email", objectSchemaInfo);
      this.roleColumnIndex = addColumnDetails("role", "role", objectSchemaInfo);
      this.userStrengthsColumnIndex = addColumnDetails("userStrengths", "userStrengths", objectSchemaInfo);
      this.userStrengthsAsListColumnIndex = addColumnDetails("userStrengthsAsList", "userStrengthsAsList", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies every index, including maxColumnIndexValue, from src to dst; both arguments must
     * really be UserConnectionsColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final UserConnectionsColumnInfo srcInfo = (UserConnectionsColumnInfo) src;
      final UserConnectionsColumnInfo dstInfo = (UserConnectionsColumnInfo) dst;
      dstInfo.useConnectionIdColumnIndex = srcInfo.useConnectionIdColumnIndex;
      dstInfo.userIdColumnIndex = srcInfo.userIdColumnIndex;
      dstInfo.firstNameColumnIndex = srcInfo.firstNameColumnIndex;
      dstInfo.lastNameColumnIndex = srcInfo.lastNameColumnIndex;
      dstInfo.emailColumnIndex = srcInfo.emailColumnIndex;
      dstInfo.roleColumnIndex = srcInfo.roleColumnIndex;
      dstInfo.userStrengthsColumnIndex = srcInfo.userStrengthsColumnIndex;
      dstInfo.userStrengthsAsListColumnIndex = srcInfo.userStrengthsAsListColumnIndex;
      dstInfo.maxColumnIndexValue = srcInfo.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs; every accessor dereferences it to find its column.
   */
  private UserConnectionsColumnInfo columnInfo;
  private ProxyState<UserConnections> proxyState;
  /**
   * Lazily created wrapper around the row's link list; realmGet$userStrengths fills it on first
   * call and returns the same instance afterwards.
   */
  private RealmList<Theme> userStrengthsRealmList;

  public UserConnectionsRealmProxy() {
    // Ends the construction phase, after which each setter skips its default-value branch and
    // writes through the managed path with a validity check.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes the injection one-shot: once a proxy state exists, later calls leave the original
    // realm and row in place.
    if (this.proxyState != null) {
      return;
    }

    // The realm, row, column info, default-value flag and excluded fields all come from the
    // thread-local context that createFromRow fills just before it constructs the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserConnectionsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserConnections>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$useConnectionId() {
    // Fails before the row is read if the Realm instance is no longer usable on this thread.
    proxyState.getRealm$realm().checkIfValid();
    // Integer columns store a long, and the int cast keeps only its low 32 bits, so a stored
    // 4294967297 would read back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.useConnectionIdColumnIndex);
  }

  @Override
  public void realmSet$useConnectionId(int value) {
    // Writes made while the object is still being constructed are treated as field defaults.
    // createFromRow passes false as the accept flag, so a proxy built over an existing row keeps
    // its stored values rather than these writes.
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The trailing true marks the value as a default. Table.setLong with an explicit row index
      // is used here, rather than Row.setLong as on the managed path below.
      row.getTable().setLong(columnInfo.useConnectionIdColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Managed path: the int widens to long with no loss of value.
    proxyState.getRow$realm().setLong(columnInfo.useConnectionIdColumnIndex, (long) value);
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColumnIndex);
  }

  @Override
  public void realmSet$userId(int value) {
    // Same default-value handling as realmSet$useConnectionId, applied to the userId column.
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.userIdColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.userIdColumnIndex, (long) value);
  }

  @Override
  public String realmGet$firstName() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null when the column holds null, since string columns are declared not required in
    // createExpectedObjectSchemaInfo.
    return proxyState.getRow$realm().getString(columnInfo.firstNameColumnIndex);
  }

  @Override
  public void realmSet$firstName(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null needs its own call, because setString takes a value; the default flag is still passed
      // so the null counts as a default.
      if (value == null) {
        row.getTable().setNull(columnInfo.firstNameColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.firstNameColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // On a managed row a null is written with setNull instead of being passed to setString.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.firstNameColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.firstNameColumnIndex, value);
  }

  @Override
  public String realmGet$lastName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.lastNameColumnIndex);
  }

  @Override
  public void realmSet$lastName(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.lastNameColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.lastNameColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Same null split as firstName; lastName, email and role are all nullable string columns.
      proxyState.getRow$realm().setNull(columnInfo.lastNameColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.lastNameColumnIndex, value);
  }

  @Override
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.emailColumnIndex);
  }

  @Override
  public void realmSet$email(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.emailColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.emailColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.emailColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.emailColumnIndex, value);
  }

  @Override
  public String realmGet$role() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.roleColumnIndex);
  }

  @Override
  public void realmSet$role(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.roleColumnIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.roleColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.roleColumnIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.roleColumnIndex, value);
  }

  @Override
  public RealmList<Theme> realmGet$userStrengths() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (userStrengthsRealmList != null) {
      return userStrengthsRealmList;
    } else {
      // The wrapper is bound to the row's native link list, so changes through it go straight to
      // the stored links.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userStrengthsColumnIndex);
      userStrengthsRealmList = new RealmList<Theme>(Theme.class, osList, proxyState.getRealm$realm());
      return userStrengthsRealmList;
    }
  }

  @Override
  public void realmSet$userStrengths(RealmList<Theme> value) {

    // During construction the incoming list is first turned into one that holds only managed
    // items; it then falls through to the shared write code below.
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("userStrengths")) {
        return;
      }
      // Builds a new list so the caller's list is never changed. Items that are null or already
      // managed are kept as they are, and each unmanaged Theme is replaced by its
      // realm.copyToRealm result.
      if (value != null && !value.isManaged()) {
        // The cast assumes the proxy lives in a typed Realm, which copyToRealm requires.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Theme> original = value;
        value = new RealmList<Theme>();
        for (Theme item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.userStrengthsColumnIndex);
    // For lists of equal lengths, set each element in place.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Theme linkedObject = value.get(i);
        // Rejects an item that is not a managed object of this same realm, which is what makes the
        // cast to RealmObjectProxy on the next line valid.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      // A null value leaves the link list empty after removeAll, rather than leaving it untouched.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Theme linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public boolean realmGet$userStrengthsAsList() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.userStrengthsAsListColumnIndex);
  }

  @Override
  public void realmSet$userStrengthsAsList(boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.userStrengthsAsListColumnIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.userStrengthsAsListColumnIndex, (boolean) value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 8 persisted and 0 computed properties, matching the columns that
    // UserConnectionsColumnInfo resolves.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserConnections", 8, 0);
    // The three flags are primary key, indexed and required; the int and boolean fields are
    // required, and the four string fields below may hold null.
    builder.addPersistedProperty("useConnectionId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("role", RealmFieldType.STRING, false, false, false);
    // userStrengths is a list of links into the Theme table rather than a column of values.
    builder.addPersistedLinkProperty("userStrengths", RealmFieldType.LIST, "Theme");
    builder.addPersistedProperty("userStrengthsAsList", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static UserConnectionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserConnectionsColumnInfo(schemaInfo);
  }

  private static UserConnectionsRealmProxy createFromRow(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false tells the new proxy to ignore default writes from its constructor, and the empty
    // list means no field is excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserConnections.class), false, Collections.<String> emptyList());
    UserConnectionsRealmProxy obj = new UserConnectionsRealmProxy();
    // Clears the thread-local context so the next proxy built on this thread cannot pick up this
    // row by mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the input unchanged when it is already managed by a Realm at the same path, and
   * returns the earlier copy when the cache already maps this object. Anything else goes to copy.
   * The update flag is only passed along.
   */
  @SuppressWarnings("cast")
  public static UserConnections copyOrUpdate(Realm realm, UserConnectionsColumnInfo columnInfo, UserConnections object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // A managed object from a Realm instance on another thread is refused with an
        // IllegalArgumentException before its path is compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserConnections) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes every plain field of newObject into a new row through OsObjectBuilder, wraps the row in
   * a proxy, and then copies the Theme links.
   */
  public static UserConnections copy(Realm realm, UserConnectionsColumnInfo columnInfo, UserConnections newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserConnections) cachedRealmObject;
    }

    // Reads the source through the interface, so it works for a plain UserConnections as well as
    // for a proxy from another Realm.
    UserConnectionsRealmInterface realmObjectSource = (UserConnectionsRealmInterface) newObject;

    Table table = realm.getTable(UserConnections.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.useConnectionIdColumnIndex, realmObjectSource.realmGet$useConnectionId());
    builder.addInteger(columnInfo.userIdColumnIndex, realmObjectSource.realmGet$userId());
    builder.addString(columnInfo.firstNameColumnIndex, realmObjectSource.realmGet$firstName());
    builder.addString(columnInfo.lastNameColumnIndex, realmObjectSource.realmGet$lastName());
    builder.addString(columnInfo.emailColumnIndex, realmObjectSource.realmGet$email());
    builder.addString(columnInfo.roleColumnIndex, realmObjectSource.realmGet$role());
    builder.addBoolean(columnInfo.userStrengthsAsListColumnIndex, realmObjectSource.realmGet$userStrengthsAsList());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to correctly handle circular references.
    UserConnectionsRealmProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    RealmList<Theme> userStrengthsList = realmObjectSource.realmGet$userStrengths();
    if (userStrengthsList != null) {
      RealmList<Theme> userStrengthsRealmList = realmObjectCopy.realmGet$userStrengths();
      // Clears the new row's list so that it ends up holding exactly the source's items, in the
      // source's order.
      userStrengthsRealmList.clear();
      for (int i = 0; i < userStrengthsList.size(); i++) {
        Theme userStrengthsItem = userStrengthsList.get(i);
        // Each Theme already copied during this call is linked again rather than copied a second
        // time; the others go through ThemeRealmProxy.copyOrUpdate with the same cache.
        Theme cacheuserStrengths = (Theme) cache.get(userStrengthsItem);
        if (cacheuserStrengths != null) {
          userStrengthsRealmList.add(cacheuserStrengths);
        } else {
          userStrengthsRealmList.add(ThemeRealmProxy.copyOrUpdate(realm, (ThemeRealmProxy.ThemeColumnInfo) realm.getSchema().getColumnInfo(Theme.class), userStrengthsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object straight into a new row and returns that row's index, without creating a
   * proxy. An object already managed by a Realm at this path returns its existing index and writes
   * nothing.
   */
  public static long insert(Realm realm, UserConnections object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(UserConnections.class);
    long tableNativePtr = table.getNativePtr();
    UserConnectionsColumnInfo columnInfo = (UserConnectionsColumnInfo) realm.getSchema().getColumnInfo(UserConnections.class);
    long rowIndex = OsObject.createRow(table);
    // Caching the row index before the links are followed lets a cycle back to this object reuse
    // the row.
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.useConnectionIdColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$useConnectionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$userId(), false);
    String realmGet$firstName = ((UserConnectionsRealmInterface) object).realmGet$firstName();
    // Null strings are skipped here, so the column keeps whatever the newly created row holds,
    // whereas insertOrUpdate writes an explicit null.
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
    }
    String realmGet$lastName = ((UserConnectionsRealmInterface) object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
    }
    String realmGet$email = ((UserConnectionsRealmInterface) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
    }
    String realmGet$role = ((UserConnectionsRealmInterface) object).realmGet$role();
    if (realmGet$role != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.roleColumnIndex, rowIndex, realmGet$role, false);
    }

    RealmList<Theme> userStrengthsList = ((UserConnectionsRealmInterface) object).realmGet$userStrengths();
    if (userStrengthsList != null) {
      OsList userStrengthsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userStrengthsColumnIndex);
      for (Theme userStrengthsItem : userStrengthsList) {
        // A Theme already written during this call is linked by its cached index; the others are
        // added through ThemeRealmProxy.insert, which receives the same cache.
        Long cacheItemIndexuserStrengths = cache.get(userStrengthsItem);
        if (cacheItemIndexuserStrengths == null) {
          cacheItemIndexuserStrengths = ThemeRealmProxy.insert(realm, userStrengthsItem, cache);
        }
        userStrengthsOsList.addRow(cacheItemIndexuserStrengths);
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.userStrengthsAsListColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$userStrengthsAsList(), false);
    return rowIndex;
  }

  /**
   * Also creates a fresh row with OsObject.createRow. It differs from insert in writing explicit
   * nulls for null strings, in reusing list slots when the sizes match, and in adding Themes
   * through ThemeRealmProxy.insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, UserConnections object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(UserConnections.class);
    long tableNativePtr = table.getNativePtr();
    UserConnectionsColumnInfo columnInfo = (UserConnectionsColumnInfo) realm.getSchema().getColumnInfo(UserConnections.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.useConnectionIdColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$useConnectionId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$userId(), false);
    String realmGet$firstName = ((UserConnectionsRealmInterface) object).realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
    }
    String realmGet$lastName = ((UserConnectionsRealmInterface) object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
    }
    String realmGet$email = ((UserConnectionsRealmInterface) object).realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
    }
    String realmGet$role = ((UserConnectionsRealmInterface) object).realmGet$role();
    if (realmGet$role != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.roleColumnIndex, rowIndex, realmGet$role, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.roleColumnIndex, rowIndex, false);
    }

    OsList userStrengthsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userStrengthsColumnIndex);
    RealmList<Theme> userStrengthsList = ((UserConnectionsRealmInterface) object).realmGet$userStrengths();
    // With equal sizes each slot is overwritten in place; for example, an empty source list over
    // an empty stored list runs no iterations and clears nothing.
    if (userStrengthsList != null && userStrengthsList.size() == userStrengthsOsList.size()) {
      // For lists of equal lengths, set each element in place.
      int objectCount = userStrengthsList.size();
      for (int i = 0; i < objectCount; i++) {
        Theme userStrengthsItem = userStrengthsList.get(i);
        Long cacheItemIndexuserStrengths = cache.get(userStrengthsItem);
        if (cacheItemIndexuserStrengths == null) {
          cacheItemIndexuserStrengths = ThemeRealmProxy.insertOrUpdate(realm, userStrengthsItem, cache);
        }
        userStrengthsOsList.setRow(i, cacheItemIndexuserStrengths);
      }
    } else {
      // Any size mismatch, or a null source list, clears the stored links; the list is refilled
      // only when the source is not null.
      userStrengthsOsList.removeAll();
      if (userStrengthsList != null) {
        for (Theme userStrengthsItem : userStrengthsList) {
          Long cacheItemIndexuserStrengths = cache.get(userStrengthsItem);
          if (cacheItemIndexuserStrengths == null) {
            cacheItemIndexuserStrengths = ThemeRealmProxy.insertOrUpdate(realm, userStrengthsItem, cache);
          }
          userStrengthsOsList.addRow(cacheItemIndexuserStrengths);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.userStrengthsAsListColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$userStrengthsAsList(), false);
    return rowIndex;
  }

  /**
   * Bulk form for many objects that share one table lookup and one column info. Objects already in
   * the cache are skipped, and same-realm managed objects are cached with their existing row
   * index. Each remaining object is written like insertOrUpdate, and no index is returned; callers
   * read the indexes from the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UserConnections.class);
    long tableNativePtr = table.getNativePtr();
    UserConnectionsColumnInfo columnInfo = (UserConnectionsColumnInfo) realm.getSchema().getColumnInfo(UserConnections.class);
    UserConnections object = null;
    while (objects.hasNext()) {
      object = (UserConnections) objects.next();
      // Skips an object already written earlier in this batch or by a recursive Theme insert, so
      // it cannot get a second row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.useConnectionIdColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$useConnectionId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$userId(), false);
      String realmGet$firstName = ((UserConnectionsRealmInterface) object).realmGet$firstName();
      if (realmGet$firstName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
      }
      String realmGet$lastName = ((UserConnectionsRealmInterface) object).realmGet$lastName();
      if (realmGet$lastName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
      }
      String realmGet$email = ((UserConnectionsRealmInterface) object).realmGet$email();
      if (realmGet$email != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, realmGet$email, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.emailColumnIndex, rowIndex, false);
      }
      String realmGet$role = ((UserConnectionsRealmInterface) object).realmGet$role();
      if (realmGet$role != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.roleColumnIndex, rowIndex, realmGet$role, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.roleColumnIndex, rowIndex, false);
      }

      OsList userStrengthsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userStrengthsColumnIndex);
      RealmList<Theme> userStrengthsList = ((UserConnectionsRealmInterface) object).realmGet$userStrengths();
      if (userStrengthsList != null && userStrengthsList.size() == userStrengthsOsList.size()) {
        // For lists of equal lengths, set each element in place.
        int objectCount = userStrengthsList.size();
        for (int i = 0; i < objectCount; i++) {
          Theme userStrengthsItem = userStrengthsList.get(i);
          Long cacheItemIndexuserStrengths = cache.get(userStrengthsItem);
          if (cacheItemIndexuserStrengths == null) {
            cacheItemIndexuserStrengths = ThemeRealmProxy.insertOrUpdate(realm, userStrengthsItem, cache);
          }
          userStrengthsOsList.setRow(i, cacheItemIndexuserStrengths);
        }
      } else {
        userStrengthsOsList.removeAll();
        if (userStrengthsList != null) {
          for (Theme userStrengthsItem : userStrengthsList) {
            Long cacheItemIndexuserStrengths = cache.get(userStrengthsItem);
            if (cacheItemIndexuserStrengths == null) {
              cacheItemIndexuserStrengths = ThemeRealmProxy.insertOrUpdate(realm, userStrengthsItem, cache);
            }
            userStrengthsOsList.addRow(cacheItemIndexuserStrengths);
          }
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.userStrengthsAsListColumnIndex, rowIndex, ((UserConnectionsRealmInterface) object).realmGet$userStrengthsAsList(), false);
    }
  }

  public static UserConnections createDetachedCopy(UserConnections realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null input, the result is null, which is how deeper links are
    // cut off.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserConnections unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UserConnections();
      // Records the depth at which this object was first copied, so a later encounter can tell
      // whether its links were copied deeply enough.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserConnections)cachedObject.object;
      }
      unmanagedObject = (UserConnections)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    UserConnectionsRealmInterface unmanagedCopy = (UserConnectionsRealmInterface) unmanagedObject;
    UserConnectionsRealmInterface realmSource = (UserConnectionsRealmInterface) realmObject;
    unmanagedCopy.realmSet$useConnectionId(realmSource.realmGet$useConnectionId());
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
    unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
    unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$role(realmSource.realmGet$role());

    // Deep copy of userStrengths
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$userStrengths(null);
    } else {
      RealmList<Theme> managedList = realmSource.realmGet$userStrengths();
      RealmList<Theme> unmanagedList = new RealmList<Theme>();
      // The new list is attached before it is filled, so items added below are visible through the
      // copy.
      unmanagedCopy.realmSet$userStrengths(unmanagedList);
      int nextDepth = currentDepth + 1;
      int size = managedList.size();
      for (int i = 0; i < size; i++) {
        Theme item = managedList.get(i);
        Theme unmanagedItem = ThemeRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedList.add(unmanagedItem);
      }
    }

    unmanagedCopy.realmSet$userStrengthsAsList(realmSource.realmGet$userStrengthsAsList());

    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the Realm path, the table name and the row index, so two proxies over the
    // same row hash alike even though they are separate objects.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its halves; for example, 4294967299 (2^32 + 3)
    // becomes 1 ^ 3 = 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another UserConnectionsRealmProxy can be equal, so a plain UserConnections never equals
    // a proxy, even with the same field values.
    if (o == null || getClass() != o.getClass()) return false;

    UserConnectionsRealmProxy aUserConnections = (UserConnectionsRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aUserConnections.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserConnections.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equality requires the same path, the same table and the same row index, which are the three
    // values hashCode combines, so equal proxies always share a hash.
    if (proxyState.getRow$realm().getIndex() != aUserConnections.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
