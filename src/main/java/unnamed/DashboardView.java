/*
 * Declares the screens the dashboard can switch between, plus a few reload and lifecycle hooks;
 * the presenter picks one show method for each answer it receives.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;

/**
 * The dashboard tab. DashboardPresenter calls one of these to choose which state it shows.
 */
public interface DashboardView extends LoadingView {
    void showPurchaseFragment();

    void showPurchaseRestricted();

    /**
     * Receives only the message text of the reported error, not the throwable.
     */
    void showPurchaseError(String error);

    /**
     * Chosen when the access type is TOP5 in any letter case and themes exist.
     */
    void showUpgradeView(ArrayList<Theme> themeAsList);

    void showRetakeSurvey();

    void showWaitingForResult();

    void showUserStrengths(ArrayList<Theme> themeAsList);

    void showRetakeSurveyWithNeutralMessage();

    void showTakeSurvey();

    void showContinueSurvey();

    void checkConnectionAndReload();

    void showUserAgreement();

    void showFailure(Throwable throwable);

    void onViewReady();
}
