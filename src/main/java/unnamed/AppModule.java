/*
 * Holds the application context and a lazily built event bus, and hands these, the remote config,
 * its manager, the string map and the theme renderer to whatever asks for them.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvavik.strengthsfinder.context.StrengthsContext;

/**
 * Application-wide dependencies. The analytics bus is built once here, with its two listeners
 * subscribed, and is handed out both as the event bus and as the analytics tracker.
 */
public class AppModule {
    private final StrengthsContext context;

    private EventBus eventBus;

    public AppModule(StrengthsContext context) {
        this.context = context;
    }

    StrengthsContext provideStrengthsContext() {
        return context;
    }

    /**
     * Synchronized so that two first calls cannot both see null and build two buses, each with its
     * own pair of listeners; every later call returns the cached bus.
     */
    synchronized EventBus provideEventBus() {
        if (eventBus == null) {
            SimpleEventBus bus = new SimpleEventBus();
            bus.subscribe(new FirebaseListener(context));
            bus.subscribe(new AnswersListener(context));
            eventBus = bus;
        }
        return eventBus;
    }

    EventBus provideAnalyticsTracker() {
        return provideEventBus();
    }

    FirebaseRemoteConfig provideRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    RemoteConfigManager provideRemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigManager(remoteConfig, context);
    }

    /**
     * Uses the context passed in rather than the stored field, so the caller decides which context
     * the map is built from.
     */
    StringArrayMap provideStringArrayMap(StrengthsContext context) {
        return new StringArrayMap(context);
    }

    ThemeRenderer provideThemeRenderer(EventBus eventBus) {
        return new ThemeRenderer(eventBus);
    }
}
