/*
 * Writes the SurveyPresenter into the activity's presenter field, replacing any earlier one.
 */
package unnamed;

import com.melvavik.strengthsfinder.modules.dashboard.primeuseractions.SurveyActivity;

public final class SurveyInjector {
    public static void injectSurveyPresenter(SurveyActivity target, SurveyPresenter injected) {
        target.presenter = injected;
    }
}
