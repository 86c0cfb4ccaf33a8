/*
 * Fetches the interactions first, and fetches the user strengths only when participation is
 * COMPLETE. Either path ends in a single deferred action that the observer applies to the view. An
 * AppException only calls onDataLoaded, and any other error is reported and shown.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.Interactions;
import com.melvavik.strengthsfinder.models.Theme;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

/**
 * Asks the server again for the results the dashboard is waiting for. Once the survey is complete,
 * Top 5 or all strengths are shown by the access type; a reset survey is reported as such.
 */
public class WaitingPresenter extends BasePresenter<WaitingView> {
    private final StrengthsRepository repository;

    public WaitingPresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public void loadThemes() {
        // The non-COMPLETE branch still goes through resultFor, with an empty list, so a WEB_RESET
        // status yields onReset and any other status yields an action that does nothing.
        subscribe(repository.fetchInteractions().flatMap(interactions ->
                        interactions.getParticipationStatus() == ResponseStatus.COMPLETE
                                ? repository.fetchUserStrengths().map(strengths -> resultFor(interactions, strengths.getThemeAsList()))
                                : Observable.just(resultFor(interactions, new ArrayList<>()))),
                new Observer<Action1<WaitingView>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An AppException skips the error report and only tells the view that
                        // loading has ended.
                        if (e instanceof AppException) {
                            view.onDataLoaded();
                            return;
                        }
                        view.showError(ErrorHandler.report(e));
                    }

                    @Override
                    public void onNext(Action1<WaitingView> result) {
                        result.call(view);
                    }
                });
    }

    /**
     * The checks run in order. WEB_RESET wins over everything, then an empty list yields a no-op,
     * then an access type of TOP5 in any case picks showTop5Themes; for example, "top5" with three
     * themes shows those three. Any other access type, including null, shows all themes.
     */
    private Action1<WaitingView> resultFor(Interactions interactions, ArrayList<Theme> themes) {
        if (interactions.getParticipationStatus() == ResponseStatus.WEB_RESET) {
            return WaitingView::onReset;
        }
        if (themes.isEmpty()) {
            return waitingView -> { };
        }
        if ("TOP5".equalsIgnoreCase(interactions.getAccessType())) {
            return waitingView -> waitingView.showTop5Themes(themes);
        }
        return waitingView -> waitingView.showAll34Themes(themes);
    }
}
