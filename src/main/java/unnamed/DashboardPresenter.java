/*
 * Chains repository calls into one observable whose item is the view method to call, so each
 * branch only picks an Action1 and onNext applies it to the view after hiding progress. The chain
 * checks the agreement, then the interactions, and for completed users fetches the strengths. When
 * no access type is set it consults the store inventory once, validates a found purchase and
 * rereads the interactions. reloadProfile sends the acceptance and then runs the same chain again.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Interactions;
import com.melvavik.strengthsfinder.models.MelvavikIabWrapper;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

/**
 * Decides the dashboard's state from the server's answers: the user agreement, then the access
 * type and participation code of the interactions, then the user's strengths. Without access the
 * purchase offer is shown; a store purchase the server has not logged yet is validated first.
 */
public class DashboardPresenter extends BasePresenter<DashboardView> {
    private final StrengthsRepository repository;
    private final PurchaseManager purchaseManager;

    public DashboardPresenter(StrengthsRepository repository, PurchaseManager purchaseManager) {
        this.repository = repository;
        this.purchaseManager = purchaseManager;
    }

    public void loadDashboard() {
        view.showProgress(null);
        // The user info only starts the chain; its value is dropped and the agreement check
        // follows. Boolean.TRUE.equals treats a null answer as not accepted.
        subscribe(repository.fetchUserInfo()
                .flatMap(userInfo -> repository.hasAcceptedAgreement())
                .flatMap(accepted -> Boolean.TRUE.equals(accepted)
                        ? repository.fetchInteractions().flatMap(interactions -> stateFor(interactions, true))
                        : Observable.just((Action1<DashboardView>) DashboardView::showUserAgreement)),
                new Observer<Action1<DashboardView>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        // An AppException ends loading as if the data had loaded, with no error
                        // shown; any other failure is reported through ErrorHandler.
                        if (e instanceof AppException) {
                            view.onDataLoaded();
                            return;
                        }
                        view.showError(ErrorHandler.report(e));
                    }

                    @Override
                    public void onNext(Action1<DashboardView> state) {
                        view.hideProgress();
                        state.call(view);
                    }
                });
    }

    /**
     * validateStorePurchase is true only on the first pass. After a purchase is validated and the
     * interactions reread, the second pass gets false, so an access type that is still missing
     * shows the purchase screen instead of querying the store and validating again in a loop.
     */
    private Observable<Action1<DashboardView>> stateFor(Interactions interactions, boolean validateStorePurchase) {
        final String accessType = interactions.getAccessType();
        if (accessType == null) {
            return validateStorePurchase ? purchaseState() : Observable.just(DashboardView::showPurchaseFragment);
        }
        // Reached only with a non-null access type. Any status not listed here falls to the
        // take-survey state.
        switch (interactions.getParticipationStatus()) {
            case WEB_STARTED:
                return Observable.just(DashboardView::showContinueSurvey);
            case INSUFFICIENT_DATA:
                return Observable.just(DashboardView::showRetakeSurvey);
            case WEB_RESET:
            case RESPONDENT_TRANSFER:
                return Observable.just(DashboardView::showRetakeSurveyWithNeutralMessage);
            case WEB_SHORT_COMPLETE:
                return Observable.just(DashboardView::showWaitingForResult);
            case COMPLETE:
                return repository.fetchUserStrengths().map(strengths -> strengthsState(strengths.getThemeAsList(), accessType));
            default:
                return Observable.just(DashboardView::showTakeSurvey);
        }
    }

    /**
     * accessType is non-null here because stateFor returned earlier on null. For example "top5"
     * with five themes gives showUpgradeView, any other type with themes gives showUserStrengths,
     * and an empty list gives the waiting state whatever the type.
     */
    private Action1<DashboardView> strengthsState(ArrayList<Theme> themes, String accessType) {
        if (themes.isEmpty()) {
            return DashboardView::showWaitingForResult;
        }
        if (accessType.equalsIgnoreCase("TOP5")) {
            return dashboardView -> dashboardView.showUpgradeView(themes);
        }
        return dashboardView -> dashboardView.showUserStrengths(themes);
    }

    /**
     * Without billing the purchase is restricted. With no store purchase the offer is shown. A
     * store purchase is validated and logged with the server, which then decides the state again.
     */
    private Observable<Action1<DashboardView>> purchaseState() {
        return purchaseManager.loadInventory().flatMap((MelvavikIabWrapper wrapper) -> {
            if (wrapper.getIabError() != null) {
                return Observable.just(DashboardView::showPurchaseRestricted);
            }
            if (wrapper.getPurchaseList() == null || wrapper.getPurchaseList().isEmpty()) {
                return Observable.just(DashboardView::showPurchaseFragment);
            }
            // onErrorReturn sits inside this branch, so a failure in validation, in the reread or
            // in the strengths fetch becomes a purchase error state and never reaches onError; a
            // failure of loadInventory itself still does.
            return purchaseManager.validateAndLog(Observable.just(wrapper), repository)
                    .flatMap(logged -> repository.fetchInteractions())
                    .flatMap(interactions -> stateFor(interactions, false))
                    .onErrorReturn(e -> dashboardView -> dashboardView.showPurchaseError(ErrorHandler.report(e).getMessage()));
        });
    }

    public void onPurchaseRestricted() {
        // The restricted offer needs nothing more from the server.
    }

    /**
     * After the user agreement is accepted, the acceptance goes to the server, then the profile
     * and the dashboard are loaded again.
     */
    public void reloadProfile() {
        // No progress is shown here; loadDashboard shows its own once the acceptance completes,
        // and a failed acceptance only reports the error.
        subscribe(repository.acceptAgreement(), new Observer<Void>() {
            @Override
            public void onCompleted() {
                loadDashboard();
            }

            @Override
            public void onError(Throwable e) {
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(Void done) {
            }
        });
    }
}
