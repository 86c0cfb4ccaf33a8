/*
 * Static setters that fill a PersonalizedThemeActivity's presenter field with a ThemePresenter and
 * its eventTracker field with the event bus; they only assign.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.insights.PersonalizedThemeActivity;

public final class PersonalizedThemeInjector {
    public static void injectThemePresenter(final PersonalizedThemeActivity activity, ThemePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectEventBus(final PersonalizedThemeActivity activity, EventBus eventBus) {
        activity.eventTracker = eventBus;
    }
}
