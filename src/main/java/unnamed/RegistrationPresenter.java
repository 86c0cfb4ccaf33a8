/*
 * register shows loading and subscribes to the repository's register call, and each callback hides
 * loading before reporting to the view. An AppException leads to onMaintenance, and any other
 * error passes through ErrorHandler.report to onError.
 */
package unnamed;

import com.melvavik.strengthsfinder.models.RegistrationRequestPayload;

import rx.Subscriber;

/**
 * Registers a new account. The repository keeps the payload as the pending registration, which
 * the verification screen reads next.
 */
public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    private final StrengthsRepository repository;

    public RegistrationPresenter(StrengthsRepository repository) {
        this.repository = repository;
    }

    public RegistrationView getAttachedView() {
        return view;
    }

    public void register(RegistrationRequestPayload payload) {
        // showLoading gets null, the same argument that ReferencePresenter passes to showProgress.
        view.showLoading(null);
        subscribe(repository.register(payload), new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                if (e instanceof AppException) {
                    view.onMaintenance();
                    return;
                }
                view.onError(ErrorHandler.report(e));
            }

            @Override
            public void onNext(Object response) {
                view.hideLoading();
                view.onRegistrationSuccess();
            }
        });
    }
}
