/*
 * Stores the given PendingStatePresenter in NotificationActionService's actionHandler field by
 * direct assignment.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.community.pollingAndNotification.NotificationActionService;

public final class NotificationInjector {

    public static void injectActionHandler(NotificationActionService target, PendingStatePresenter actionHandler) {
        target.actionHandler = actionHandler;
    }
}
