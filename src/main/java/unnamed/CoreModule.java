/*
 * Dagger factory that builds a new StrengthsRepository on every get. It passes the session, API
 * client and remote config to the constructor, then sets the repository's EventBus through
 * SessionInjector.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreModule implements Factory<StrengthsRepository> {
    private final Provider<ApiSession> realmOpsProvider;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<RemoteConfigManager> remoteConfigProvider;
    private final Provider<EventBus> helperProvider;

    @Override
    public StrengthsRepository get() {
        return provide();
    }

    /**
     * Keeps providers rather than instances, so each build calls get on them again.
     */
    public CoreModule(Provider<ApiSession> realmOpsProvider, Provider<ApiClient> apiClientProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<EventBus> helperProvider) {
        this.realmOpsProvider = realmOpsProvider;
        this.apiClientProvider = apiClientProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * The helper is set after construction because the constructor takes only three dependencies.
     */
    public StrengthsRepository provide() {
        StrengthsRepository strengthsRepository = new StrengthsRepository(this.realmOpsProvider.get(), this.apiClientProvider.get(), this.remoteConfigProvider.get());
        SessionInjector.injectHelper(strengthsRepository, this.helperProvider.get());
        return strengthsRepository;
    }

    public static CoreModule create(Provider<ApiSession> realmOpsProvider, Provider<ApiClient> apiClientProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<EventBus> helperProvider) {
        return new CoreModule(realmOpsProvider, apiClientProvider, remoteConfigProvider, helperProvider);
    }

    /**
     * Builds a repository without going through SessionInjector, so its helper field is left
     * unset.
     */
    public static StrengthsRepository provideInstance(ApiSession realmOps, ApiClient apiClient, RemoteConfigManager remoteConfig) {
        return new StrengthsRepository(realmOps, apiClient, remoteConfig);
    }
}
