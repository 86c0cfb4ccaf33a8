// Stand-in for Realm Java's RealmConfiguration (Realm's native core cannot run here). Like Realm, it finds the
// mediator that the app holds for its model classes (unnamed.DefaultRealmModuleMediator) by name.
package unnamed;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    private final String path;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(String path, RealmProxyMediator schemaMediator) {
        this.path = path;
        this.schemaMediator = schemaMediator;
    }

    public String getPath() {
        return path;
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        public Builder() {
            if (BaseRealm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** The in-memory tables have no migrations: every schema starts empty. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            try {
                RealmProxyMediator mediator = (RealmProxyMediator) Class.forName("unnamed.DefaultRealmModuleMediator").newInstance();
                return new RealmConfiguration(new File(BaseRealm.applicationContext.getFilesDir(), "default.realm").getAbsolutePath(), mediator);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find unnamed.DefaultRealmModuleMediator", e);
            }
        }
    }
}
