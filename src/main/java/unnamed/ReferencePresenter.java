/*
 * loadReferences shows progress and subscribes to the repository's References stream through
 * subscribe. Both onNext and onError hide progress before updating the view. Failures other than
 * AppException go through ErrorHandler.report to showError.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.References;

import rx.Observer;

/**
 * Loads the reference (every theme, grouped by domain) for ReferenceFragment.
 */
public class ReferencePresenter extends BasePresenter<ReferenceView> {
    private final StrengthsRepository repository;

    public ReferencePresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public void loadReferences() {
        view.showProgress(null);
        subscribe(repository.loadReferences(), new Observer<References>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                // An AppException is handled separately: onDataLoaded is called and no error
                // message is shown.
                if (e instanceof AppException) {
                    view.onDataLoaded();
                    return;
                }
                view.showError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(References references) {
                view.hideProgress();
                view.showReferences(references);
            }
        });
    }
}
