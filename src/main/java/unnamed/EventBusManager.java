/*
 * Gives screens one process-wide instance, whose registration calls go straight to greenrobot's
 * default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The screens' access to the app's event bus, the one that sync events are posted to.
 */
public class EventBusManager {
    /**
     * Built eagerly at class load, so getInstance never returns null.
     */
    private static final EventBusManager INSTANCE = new EventBusManager();
    private boolean paused;

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        // EventBus rejects a subscriber that is already registered, so callers check isRegistered
        // first.
        EventBus.getDefault().register(subscriber);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
