/*
 * The view drives the steps: onViewCreated, then onWebViewReady once its web view can load, then
 * onSurveyFinished. The presenter only relays between the repository and the view and keeps no
 * state besides the repository.
 */
package unnamed;

import rx.Observer;

/**
 * The survey screen: the user first confirms (the view's empty state), then the survey address is
 * asked of the server and loaded; reaching the completion address closes the screen.
 */
public class SurveyPresenter extends BasePresenter<SurveyView> {
    private final StrengthsRepository repository;

    public SurveyPresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public void onViewCreated() {
        view.onEmptyState();
    }

    public void onWebViewReady() {
        subscribe(repository.getSurveyUrl(), new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An AppException ends loading without an error message; every other failure is
                // reported through ErrorHandler.
                if (e instanceof AppException) {
                    view.onDataLoaded();
                    return;
                }
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(String url) {
                view.loadSurveyUrl(url);
            }
        });
    }

    public void onSurveyFinished() {
        view.closeScreen();
    }
}
